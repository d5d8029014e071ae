/*
 * Tests ShareViewModel with its real use cases, built on a ServiceRepositoryImpl over the StandIn
 * server's ShareApi, without any UI. The helpers clear the LiveData they wait on before each call,
 * so StandIn.await returns only the value posted by that call. The test then checks the shares and
 * pending invitations that the model's list load reports.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings

import app.api.ShareApi
import app.remote.ServiceRepositoryImpl
import app.share.ShareViewModel
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.SharedUser
import com.pelvavio.safieviewer.domain.usecase.impl.CreateShareUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.DeleteShareSuspendedUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.DeleteShareUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchSharePermissionUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchSharedUserUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SetShareModifyUseCaseImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sharing a camera through the app's ShareViewModel, as the share screens drive it. */
@RunWith(RobolectricTestRunner::class)
class SharesTest {
    /**
     * Starts the server and signs in. stop releases both after each test.
     */
    private val standIn = StandIn()
    /**
     * ShareApi comes from StandIn's Retrofit, which is pointed at the local server.
     */
    private val repository = ServiceRepositoryImpl(standIn.api<ShareApi>(), standIn.session)
    private val viewModel = ShareViewModel(
        FetchSharedUserUseCaseImpl(standIn.auth, standIn.session, repository),
        DeleteShareSuspendedUseCaseImpl(standIn.auth, standIn.session, repository),
        FetchSharePermissionUseCaseImpl(standIn.auth, standIn.session, repository),
        CreateShareUseCaseImpl(standIn.auth, standIn.session, repository),
        SetShareModifyUseCaseImpl(standIn.auth, standIn.session, repository),
        DeleteShareUseCaseImpl(standIn.auth, standIn.session, repository),
    )

    @After
    fun stop() = standIn.stop()

    /** The list screen's load: shares and pending invitations of the camera. */
    private fun listed(): SharedUser {
        // Cleared first, so the wait below ends on this load's result and not on an earlier one.
        viewModel.permissions.value = null
        // Starts the list load for dev-a1, which fills permissions.
        viewModel.setShareSuspended("dev-a1", false)
        return standIn.await { viewModel.permissions }
    }

    private fun share(address: String) {
        // Both holders are cleared, because a share call ends by setting either one of them.
        viewModel.deleteResult.value = null
        viewModel.isLoading.value = null
        // The permissions go out as one comma-joined string.
        viewModel.createShare("dev-a1", address, "hello", "view,timeline")
        // Returns whichever holder gets a value first. When the limit is reached, the error
        // arrives in isLoading as an Event.
        standIn.await<Any> { if (viewModel.deleteResult.value != null) viewModel.deleteResult else viewModel.isLoading }
    }

    @Test
    fun sharingStopsAtTheCameraLimit() {
        // dev-a1's plan allows 5 shares; one is taken
        for (i in 1..4) share("guest$i@viewer.example")
        // One seeded share plus four new ones makes five, so this sixth share is refused.
        share("guest5@viewer.example")
        // peekContent reads the Event's message for the check.
        assertEquals("share limit reached", (viewModel.isLoading.value as Event<*>).peekContent())
        // the five: the share taken up (mfa@) and the four invitations, pending as the guests have no account
        val listed = listed()
        // The guests' shares are listed as suspended, next to the one active share.
        assertEquals(listOf(1, 4), listOf(listed.share.size, listed.suspended.size))
    }
}
