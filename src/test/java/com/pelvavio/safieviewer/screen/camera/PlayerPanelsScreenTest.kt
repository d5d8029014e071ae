package com.pelvavio.safieviewer.screen.camera

import androidx.fragment.app.Fragment
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.domain.model.StreamingURL
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 7, jobs 5, 6 and 7: the player's controller buttons open the PTZ, talkback and capture panels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class PlayerPanelsScreenTest {
    private val app = ViewerScreen()

    @After
    fun close() = app.close()

    private fun controller(deviceId: String): Pair<BaseStreamingFragment, StreamingControllerFragment> {
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        val fragment = app.player(app.tapCamera(deviceId))
        app.await { fragment.playerManager.streamingUrl as? StreamingURL.Hls }
        return fragment to app.await { fragment.childFragmentManager.fragments.firstOrNull { it is StreamingControllerFragment } as StreamingControllerFragment? }
    }

    private inline fun <reified T : Fragment> panel(fragment: BaseStreamingFragment): T =
        app.await { fragment.childFragmentManager.fragments.firstOrNull { it is T } as T? }

    @Test
    fun thePtzButtonOpensThePanelWhoseStepMovesTheCamera() {
        val (fragment, controller) = controller("dev-a2")
        controller.binding.secondRow.buttonIcon.performClick()
        val ptz = panel<CameraPTZFragment>(fragment)
        // Once the camera's position has come, the pan step left is enabled; one step moves the camera.
        val control = app.await { all(ptz).firstOrNull { it is PTZControlFragment && it.binding?.pauseButton?.isEnabled == true } as PTZControlFragment? }
        control.binding.pauseButton.performClick()
        app.await { app.state.device("dev-a2").getAsJsonObject("ptz").get("pan").asFloat.takeIf { it != 10f } }
    }

    private fun all(parent: Fragment): List<Fragment> = parent.childFragmentManager.fragments.flatMap { listOf(it) + all(it) }

    @Test
    fun theTalkbackButtonOpensTheTalkbackPanel() {
        val (fragment, controller) = controller("dev-a1")
        controller.binding.fourthRow.buttonIcon.performClick()
        panel<CameraTalkbackFragment>(fragment)
    }

    @Test
    fun theSnapshotButtonOpensTheCapturePanelWhichCapturesTheMoment() {
        val (fragment, controller) = controller("dev-a1")
        controller.binding.thirdRow.buttonIcon.performClick()
        val photo = panel<CameraPhotoFragment>(fragment)
        photo.binding.imageView.performClick()
        app.await { photo.childFragmentManager.findFragmentByTag("CameraCaptureDialogFragment") }
    }
}
