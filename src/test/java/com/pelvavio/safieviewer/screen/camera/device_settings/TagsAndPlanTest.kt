package com.pelvavio.safieviewer.screen.camera.device_settings

import app.api.DeviceService
import app.api.DeviceTagService
import app.devicesettings.tags.DeviceFetchViewModel
import app.devicesettings.tags.ItemInfo
import app.devicesettings.tags.TagListUpdateCoroutine
import app.remote.DeviceApiClient
import app.remote.StreamRepository
import app.subscription.fetchSubscriptionList
import app.support.Orientation
import com.google.gson.JsonParser
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tag list a camera's tag screen loads. */
@RunWith(RobolectricTestRunner::class)
class TagsAndPlanTest {
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    private fun tagViewModel() = DeviceFetchViewModel(
        standIn.session,
        FetchDeviceUseCaseImpl(standIn.auth, standIn.session, DeviceApiClient(standIn.session, standIn.api<DeviceService>())),
        StreamRepository(standIn.api<DeviceTagService>(), standIn.session),
    )

    @Test
    fun tagListSplitsPrivateAndPublicTags() {
        standIn.server.state.device("dev-a1").add("tags", JsonParser.parseString(
            """[{"name":"home","property":"private"},{"name":"shop","property":"public"},{"name":"yard","property":"private"}]"""))
        val viewModel = tagViewModel()
        // As the tag list screen does: the device id goes into searchText, then reloadTags.
        viewModel.searchText = "dev-a1"
        viewModel.reloadTags()
        standIn.await<Any> { viewModel.loadingLive }
        assertEquals(listOf("home", "yard"), viewModel.tags.map { (it as Device.Tag).name })
        assertEquals(listOf("shop"), viewModel.filteredTags.map { (it as Device.Tag).name })
    }

    private fun tagsOf(id: String) = standIn.server.state.device(id).getAsJsonArray("tags")
        .map { it.asJsonObject.get("name").asString to it.asJsonObject.get("property").asString }

    @Test
    fun addChangeAndDeleteATag() {
        val viewModel = tagViewModel()
        viewModel.searchText = "dev-a1"
        // The add-tag screen, opened from the list's public add button.
        viewModel.visibility = Orientation.PUBLIC
        runBlocking { viewModel.addTag("porch") }
        assertTrue(("porch" to "public") in tagsOf("dev-a1"))
        // As the list launches them: the confirmation dialog makes it private, then a row's delete removes it.
        ei.c0_2.I(viewModel.scope, null, 0, TagListUpdateCoroutine(viewModel, "porch", "private", null), 3)
        standIn.await<Any> { viewModel.saveResult }
        assertTrue(("porch" to "private") in tagsOf("dev-a1"))
        ei.c0_2.I(viewModel.scope, null, 0, ItemInfo(viewModel, "porch", "private", null), 3)
        standIn.await<Any> { viewModel.deviceInfoLive }
        assertTrue(tagsOf("dev-a1").none { it.first == "porch" })
    }

    @Test
    fun aRefusedTagGoesToTheErrorMessage() {
        val viewModel = tagViewModel()
        viewModel.searchText = "dev-a1"
        runBlocking { viewModel.addTag("home") }
        // The server already has "home" on this camera: its error text reaches the screen's dialog as sent.
        assertTrue(((viewModel.errorMessage.value as Event<*>).peekContent() as String).contains("tag already set"))
    }
}
