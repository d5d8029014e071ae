package com.pelvavio.safieviewer.screen.camera.device_settings

import app.api.MaintenanceApi
import app.api.SupportShareApi
import app.inquiry.InquiryViewModel
import app.inquiry.sendInquiry
import app.remote.SessionServiceAdapter
import app.remote.UserRepository
import com.google.gson.JsonObject
import com.pelvavio.safieviewer.domain.usecase.impl.SendInquiryUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An inquiry about a camera, sent as the inquiry screen's send dialog launches it. */
@RunWith(RobolectricTestRunner::class)
class InquiryTest {
    private val standIn = StandIn()
    private val viewModel = InquiryViewModel(
        SendInquiryUseCaseImpl(standIn.auth, standIn.session,
            SessionServiceAdapter(standIn.api<MaintenanceApi>(), standIn.session),
            UserRepository(standIn.api<SupportShareApi>(), standIn.session)),
        null,
    )

    @After
    fun stop() = standIn.stop()

    @Test
    fun inquiryWithSupportShareReachesTheServer() {
        runBlocking { sendInquiry(viewModel, "The picture is dark at night", "device", "dev-a1", true) }
        assertNotNull(viewModel.inquirySent.value)
        val inquiry = standIn.server.state.seed.getAsJsonArray("inquiries").last() as JsonObject
        assertEquals("dev-a1", inquiry.get("deviceid").asString)
        val shares = standIn.server.state.device("dev-a1").getAsJsonArray("shares")
        assertEquals("support@viewer.example", (shares.last() as JsonObject).get("mail_address").asString)
    }
}
