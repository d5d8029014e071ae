/*
 * Packs an action kind and a receiver into one callable object. The constructor hands the
 * receiver, an owner class and a method name chosen by the kind, plus that name with a "()V"
 * suffix, to the kk.h_2 superclass. When h() runs, dispatchAction casts the receiver to the
 * fragment type tied to the kind. It then either calls one of that fragment's methods or does the
 * work inline: starting talkback, starting or ending a voice call, passing a pending snapshot
 * string to SnapShotDownloadService's companion, or starting DownloadService for the selected
 * movie clip's file. The receiver must match that fragment type, or the cast throws
 * ClassCastException.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.model.ActionBarUpdateEvent;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment;
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment;
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailTopFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment;
import com.pelvavio.safieviewer.service.DownloadService;
import com.pelvavio.safieviewer.service.SnapShotDownloadService;

import app.auth3.MfaHelper;
import app.binding.TalkbackBinding;

import player.BluetoothScoController;
import player.StartScoCoroutine;

/**
 * A no-argument method of one of several camera and media fragments, captured as a function.
 * The action kind selects the method; invoking the function runs it on the bound receiver.
 */
public final class CameraActionFunction extends kk.h_2 implements functions.Action {

    /**
     * Fixed at construction and read again on every dispatch. Kinds 0 to 6 each have their own
     * branch in dispatchAction; any other value reaches the movie clip code after the switch.
     */
    public final int actionKind;

    public CameraActionFunction(final int actionKind, final Object receiver) {
        // The owner name is computed twice, once bare and once with the suffix. For kind 5, the
        // last two arguments become "startSnapShotDownload" and "startSnapShotDownload()V".
        super(
                0,
                receiver,
                ownerClass(actionKind),
                ownerName(actionKind),
                ownerName(actionKind) + "()V"
        );
        this.actionKind = actionKind;
    }

    /**
     * Kinds that act on the same fragment share a class: 1 and 2 give CameraTalkbackFragment, 3
     * and 4 give CameraVoiceCallFragment. Any id outside 0 to 7 falls back to CameraPhotoFragment.
     */
    @NonNull
    private static Class<?> ownerClass(final int id) {
        switch (id) {
            case 0:
                return CameraPhotoFragment.class;
            case 1:
            case 2:
                return CameraTalkbackFragment.class;
            case 3:
            case 4:
                return CameraVoiceCallFragment.class;
            case 5:
                return SnapShotDetailTopFragment.class;
            case 6:
                return SnapShotFragment.class;
            case 7:
                return MovieClipListFragment.class;
        }
        return CameraPhotoFragment.class;
    }

    /**
     * Kinds 0, 2 and 4, and any unmapped id, all yield "save". Kinds 5 and 6 share
     * "startSnapShotDownload".
     */
    @NonNull
    private static String ownerName(final int id) {
        switch (id) {
            case 0:
                return "save";
            case 1:
                return "startTalkBack";
            case 2:
                return "save";
            case 3:
                return "onAllowedRecordPermission";
            case 4:
                return "save";
            case 5:
                return "startSnapShotDownload";
            case 6:
                return "startSnapShotDownload";
            case 7:
                return "startDownload";
        }
        return "save";
    }

    /**
     * Every case from 0 to 6 returns inside the switch, so only kinds outside that range reach the
     * movie clip download after it.
     */
    public final void dispatchAction() {
        switch (actionKind) {
            case 0: {
                CameraPhotoFragment cameraPhotoFragment = (CameraPhotoFragment) receiver;
                final DialogResultKeys result = CameraPhotoFragment.Companion;
                cameraPhotoFragment.saveSnapshot();
                return;
            }
            case 1: {
                CameraTalkbackFragment cameraTalkbackFragment = (CameraTalkbackFragment) receiver;
                // Talkback starts only when the flag is false. The flag is set first, so a
                // repeated call while talkback is active does nothing.
                if (!cameraTalkbackFragment.isTalkbackActive) {
                    cameraTalkbackFragment.isTalkbackActive = true;
                    // Posts UpdateShowingState(false, false) to the camera view model's
                    // volumeLiveData before any talkback work is launched.
                    cameraTalkbackFragment.getCameraViewModel().volumeLiveData.k(
                            new ActionBarUpdateEvent.UpdateShowingState(false, false)
                    );
                    final TalkbackViewModel talkbackViewModel = cameraTalkbackFragment.getTalkbackViewModel();
                    final String deviceId = cameraTalkbackFragment.getDevice().getDeviceId();
                    hc.p0_2.r("deviceId", deviceId);
                    // The coroutine gets the talkback view model and the current device id, and it
                    // is launched on that view model's scope.
                    final TalkbackStartCoroutine startCoroutine = new TalkbackStartCoroutine(talkbackViewModel, deviceId, null);
                    ei.c0_2.I(talkbackViewModel.scope, null, 0, startCoroutine, 3);
                    // Starts the fragment's timer, then sends a StartTalkback analytics event.
                    cameraTalkbackFragment.timer.start();
                    ((AnalyticsManager) cameraTalkbackFragment.analyticsManager.getValue())
                            .sendEvent(AnalyticsManager.Event.StartTalkback.getString());
                    // The binding is read again before each use. The toggle shows the talkback-off
                    // image, the description shows the end text, and the help and close buttons
                    // are disabled.
                    TalkbackBinding binding = cameraTalkbackFragment.binding;
                    hc.p0_2.o(binding);
                    binding.talkbackToggleButton.setImageResource(R.drawable.ic_btn_talkback_off);
                    TalkbackBinding binding2 = cameraTalkbackFragment.binding;
                    hc.p0_2.o(binding2);
                    final String endString = cameraTalkbackFragment.s(R.string.camera_footer_talkback_description_end);
                    binding2.descriptionText.setText(endString);
                    TalkbackBinding binding3 = cameraTalkbackFragment.binding;
                    hc.p0_2.o(binding3);
                    binding3.helpButton.setEnabled(false);
                    TalkbackBinding binding4 = cameraTalkbackFragment.binding;
                    hc.p0_2.o(binding4);
                    binding4.closeButton.setEnabled(false);
                    // Ends the start sequence by posting Event(false) to thumbnailStateLiveData
                    // and index 1 to the camera view model.
                    cameraTalkbackFragment.getCameraViewModel().thumbnailStateLiveData.k(new Event<>(false));
                    cameraTalkbackFragment.getCameraViewModel().postIndex(1);
                }
                return;
            }
            case 2: {
                CameraTalkbackFragment cameraTalkbackFragment = (CameraTalkbackFragment) receiver;
                final String tag = CameraTalkbackFragment.TAG;
                // Kind 2 only delegates to fetchDeviceSerial on the talkback fragment.
                cameraTalkbackFragment.fetchDeviceSerial();
                return;
            }
            case 3: {
                CameraVoiceCallFragment cameraVoiceCallFragment = (CameraVoiceCallFragment) receiver;
                // A connected call is ended: the call is reset, StopVoiceCall is logged and the
                // end-call dialog is shown. Otherwise the else branch starts a call.
                if (cameraVoiceCallFragment.isCallConnected) {
                    final VoiceCallViewModel viewModel = cameraVoiceCallFragment.getViewModel();
                    viewModel.resetCall();
                    ((AnalyticsManager) cameraVoiceCallFragment.secondaryState.getValue())
                            .sendEvent(AnalyticsManager.Event.StopVoiceCall.getString());
                    cameraVoiceCallFragment.showEndCallDialog();
                } else {
                    // Bluetooth SCO is launched on the streaming controller's scope before the
                    // call coroutine is launched on the view model's scope.
                    final BluetoothScoController scoController = cameraVoiceCallFragment.getCallController().streamingController;
                    ei.c0_2.I(scoController.scope, null, 0, new StartScoCoroutine(scoController, null), 3);
                    final VoiceCallViewModel viewModel = cameraVoiceCallFragment.getViewModel();
                    // An empty Optional goes to connectingState before VoiceCallStartAction is
                    // launched, and StartVoiceCall is logged last.
                    viewModel.connectingState.i(new Optional());
                    ei.c0_2.I(viewModel.scope, null, 0, new VoiceCallStartAction(viewModel, null), 3);
                    ((AnalyticsManager) cameraVoiceCallFragment.secondaryState.getValue())
                            .sendEvent(AnalyticsManager.Event.StartVoiceCall.getString());
                }
                return;
            }
            case 4: {
                CameraVoiceCallFragment cameraVoiceCallFragment = (CameraVoiceCallFragment) receiver;
                final DialogResultKeys result = CameraVoiceCallFragment.DEFAULT_RANGE;
                // Kind 4 only delegates to startVoiceCall on the voice call fragment.
                cameraVoiceCallFragment.startVoiceCall();
                return;
            }
            case 5: {
                SnapShotDetailTopFragment snapShotDetailTopFragment = (SnapShotDetailTopFragment) receiver;
                // If n() returns null, nothing happens and pendingUrl keeps its value for a later
                // call.
                final Context context = snapShotDetailTopFragment.n();
                if (context != null) {
                    final boolean isEmpty;
                    final String url = snapShotDetailTopFragment.pendingUrl;
                    // Null and "" both count as nothing pending, so no download starts for them.
                    if (url != null && !url.isEmpty()) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }
                    if (!isEmpty) {
                        final MfaHelper downloader = SnapShotDownloadService.companion;
                        final String targetUrl = snapShotDetailTopFragment.pendingUrl;
                        hc.p0_2.o(targetUrl);
                        downloader.startDownload(context, targetUrl);
                        // Clearing pendingUrl after startDownload means a second call finds
                        // nothing pending and does not start the same download again.
                        snapShotDetailTopFragment.pendingUrl = "";
                    }
                }
                return;
            }
            case 6: {
                SnapShotFragment snapShotFragment = (SnapShotFragment) receiver;
                final Context context = snapShotFragment.n();
                if (context != null) {
                    final boolean isEmpty;
                    // Kind 6 follows the same steps as kind 5 but reads and clears the fragment's
                    // keyword field.
                    final String keyword = snapShotFragment.keyword;
                    if (keyword != null && !keyword.isEmpty()) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }
                    if (!isEmpty) {
                        final MfaHelper downloader = SnapShotDownloadService.companion;
                        final String targetKeyword = snapShotFragment.keyword;
                        hc.p0_2.o(targetKeyword);
                        downloader.startDownload(context, targetKeyword);
                        snapShotFragment.keyword = "";
                    }
                }
                return;
            }
        }
        // Any other kind downloads the selected movie clip
        MovieClipListFragment movieClipListFragment = (MovieClipListFragment) receiver;
        final Context context = movieClipListFragment.n();
        if (context != null) {
            // The selected clip, its URL and the file string are each checked in turn. A null at
            // any step ends the method without starting a service.
            final MovieClip clip = movieClipListFragment.selectedMovieClip;
            if (clip != null) {
                final MovieClip.URL url = clip.getUrl();
                if (url != null) {
                    final String file = url.getFile();
                    if (file != null) {
                        // The file string is parsed into the intent's data Uri, and
                        // DownloadService is started with that intent.
                        final Intent intent = new Intent(context, DownloadService.class);
                        intent.setData(Uri.parse(file));
                        context.startService(intent);
                    }
                }
            }
        }
    }

    /**
     * Every kind returns the same constant yj.w_2.a after its action has run.
     */
    @Override
    public final Object h() {
        dispatchAction();
        return yj.w_2.a;
    }
}
