/*
 * Runs the portrait streaming screen for one camera device. createBinding inflates the player
 * layout and hands its views to the base fragment. onViewCreated places a controller child
 * fragment and subscribes observers for the view model's LiveData streams, all bound to the same
 * owner that getLifecycleOwner returns. A PlayerControlsTransition outlives each view, so
 * initViews can put back the last layout mode. binding3 exists only from createBinding until J
 * sets it to null, and most methods here use it without a null check, so they must run inside that
 * window.
 */
package com.pelvavio.safieviewer.screen.camera;

import app.camera.DialogResultKeys;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.m1_2;

import app.camera.ActionBarUpdateObserver;
import app.camera.CalendarPickAction;
import app.camera.CameraViewModel;
import app.camera.EventDialogAction;
import app.camera.FetchDeviceStatusJob;
import app.camera.InstallationStateHandler;
import app.camera.LayoutMode;
import app.camera.PlayerBackDayAction;
import app.camera.PlayerControlsTransition;
import app.camera.PlayerForwardDayAction;
import app.camera.PtzAvailableObserver;
import app.camera.ScaleDialogAction;
import app.camera.StreamingEventHandler;
import app.camera.StreamingFragmentCallback;
import app.camera.StreamingMenuHandler;
import app.camera.StreamingViewHolder;
import app.camera.TextureViewSize;
import app.camera.ViewState;

import app.ptz.PtzCenteringTouchListener;
import app.remote.SessionManager;
import app.ui.callbacks.LiveDataObserver;
import app.ui.click.ClickDispatcher;
import app.ui2.CameraLambda;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.DeviceStatusKt;
import com.pelvavio.safieviewer.data.model.DeviceViewStatus;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Owner;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.PelvavioCamera;
import com.pelvavio.safieviewer.domain.model.StreamingURL;
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsActivity;
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcObjects;
import com.pelvavio.safieviewer.screen.camera.timeline.TimeLineScrollViewPortrait;
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment;

import coroutines.Launcher;

import alert.AlertDialogBuilder;

import app.binding.CameraPlayerBinding;

import java.util.Calendar;
import java.util.Objects;

import app.dialogs.DialogUtils;

import color.ColorHolder;

import actionbar.ActionBarController;

import v1.BTHeadsetCallback;

final public class StreamingPortraitFragment extends BaseStreamingFragment {

    public static final int INITIAL_MODE = 0;
    public Calendar[] calendars;
    /**
     * Assigned in createBinding and cleared at the end of J; there is no null guard in
     * onPositionUpdated, onVisibilityChanged, setPtzTouchEnabled, updateFullScreenLayout,
     * startVoiceCall or canTakeSnapshot.
     */
    public CameraPlayerBinding binding3;

    /**
     * Starts false and is written only by onPlaybackPaused; O uses it to refuse device settings
     * while the current stream is WebRTC.
     */
    public boolean isWebRtcAllowed;
    /**
     * Created on the first initViews and never set back to null, so its layoutState carries the
     * mode from one view into the next; J clears only its two holder callbacks.
     */
    public PlayerControlsTransition layoutHelper;
    public Menu optionsMenu;

    @Override
    public final StreamingViewHolder createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false, since the fragment framework adds the returned root
        // to the container itself.
        binding3 = (CameraPlayerBinding) n_2.inflateInternal(inflater, R.layout.fragment_streaming_portrait, container, false, null);
        // The holder takes the shared views by position, so reordering these arguments would hand
        // the base fragment the wrong views.
        return new StreamingViewHolder(binding3.getRoot(), binding3.timeline, binding3.eventList, binding3.divider2,
                binding3.videoSurface, binding3.playerView, binding3.bottomPanel, binding3.playIcon,
                binding3.retryButton, binding3.snapshotImage, binding3.noSignalIcon, binding3.loadingBar,
                binding3.timeText, binding3.zoomInIcon, binding3.zoomOutIcon, binding3.dateText,
                binding3.playerContainer, binding3.statusText);
    }

    @Override
    public final void initViews() {
        // J clears binding3 but keeps layoutHelper, so on a later view creation this branch
        // reapplies the previous mode instead of starting over.
        if (layoutHelper == null) {
            layoutHelper = new PlayerControlsTransition();
        } else {
            if (layoutHelper.layoutState.modalMode == LayoutMode.PTZ_LARGE) {
                binding3.timeline.removeCallbacks();
            }

            // Restore the layout of the previous mode
            applyLayoutMode(layoutHelper, binding3);
        }

        // Both holder callbacks are built again on every view creation because J nulls them. The
        // frame-resolution listener on the WebRtcObjects singleton is set here and cleared in J,
        // so that listener never outlives this fragment's view.
        layoutHelper.toHolder = new StreamingFragmentCallback(this, 2);
        layoutHelper.fromHolder = new StreamingFragmentCallback(this, 3);

        WebRtcObjects.INSTANCE.setAfterOnFrameResolutionChangedListener$app_productionRelease(new StreamingFragmentCallback(this, 4));
    }

    /**
     * Applies the saved mode's heights to a freshly inflated binding; any mode other than MIDDLE
     * or PTZ_LARGE leaves the inflated heights untouched.
     */
    private static void applyLayoutMode(PlayerControlsTransition helper, CameraPlayerBinding binding) {
        ViewState viewState = helper.layoutState;
        LayoutMode mode = viewState.modalMode;

        // Example with playerContainerHeight 800, controllerContainerHeight 200 and
        // timelineDateContainerHeight 50: the top panel gets 400, the date controller and timeline
        // fragment collapse to 0, and the event fragment gets 200 + 50 + 800 - 400 = 650.
        if (mode == LayoutMode.MIDDLE) {
            View hiddenPanel = PlayerControlsTransition.findDateController(binding);
            binding.topPanel.getLayoutParams().height = (int) (viewState.playerContainerHeight * 0.5);
            binding.timelineFragment.getLayoutParams().height = 0;
            binding.timeline.getLayoutParams().height = viewState.timelineContainerHeight - viewState.timelineDateContainerHeight;
            hiddenPanel.getLayoutParams().height = 0;
            int playerHeight = viewState.playerContainerHeight;
            binding.eventFragment.getLayoutParams().height =
                    viewState.controllerContainerHeight + viewState.timelineDateContainerHeight + playerHeight - (int) (playerHeight * 0.5);

            // fitToVideoSize can return null; in that case the video surface keeps its inflated
            // size.
            TextureViewSize size = viewState.fitToVideoSize((int) (playerHeight * 0.5));
            if (size != null) {
                binding.videoSurface.getLayoutParams().height = size.height;
                binding.videoSurface.getLayoutParams().width = size.width;
            }
        } else if (mode == LayoutMode.PTZ_LARGE) {
            // Example with rootHeight 1000: the top panel gets 300 and the event fragment gets
            // 700, while the bottom panel, timeline and timeline fragment collapse to 0.
            final int topPanelHeight = (int) (viewState.rootHeight * 0.3);
            final int playerHeight = viewState.rootHeight - topPanelHeight;

            binding.topPanel.getLayoutParams().height = topPanelHeight;
            binding.bottomPanel.getLayoutParams().height = 0;
            binding.timeline.getLayoutParams().height = 0;
            binding.timelineFragment.getLayoutParams().height = 0;
            binding.eventFragment.getLayoutParams().height = playerHeight;

            TextureViewSize size = viewState.fitToVideoSize(topPanelHeight);
            if (size != null) {
                binding.videoSurface.getLayoutParams().height = size.height;
                binding.videoSurface.getLayoutParams().width = size.width;
            }
        }
    }

    @Override
    public final void setupPlayer() {

        // A device with no installation hides the overlay and returns before any listener or
        // observer is attached.
        if (!getDevice().getHasInstallation()) {
            binding3.overlayBinding.rootView.setVisibility(View.GONE);
            return;
        } else {
            binding3.overlayBinding.rootView.setVisibility(View.VISIBLE);
        }

        final CameraViewModel viewModel = getViewModel();
        final var _this = this;

        // A null owner counts as not matching the session email, so the message is shown instead
        // of the button.
        Owner owner = getDevice().getOwner();
        // The owner of the device gets the button, other users get the message.
        if (owner == null ? false : Objects.equals(owner.getMailAddress(), ((SessionManager) viewModel.tokenProvider).getEmail())) {
            ((TextView) binding3.overlayBinding.txtInstallingNow).setVisibility(View.INVISIBLE);
            ((Button) binding3.overlayBinding.btnInstallationDone).setVisibility(View.VISIBLE);

        } else {
            ((TextView) binding3.overlayBinding.txtInstallingNow).setVisibility(View.VISIBLE);
            ((Button) binding3.overlayBinding.btnInstallationDone).setVisibility(View.INVISIBLE);
        }

        // Without a context the method returns after setting visibility, so neither the click
        // listener nor the thumbnail observer gets registered.
        Context context = StreamingPortraitFragment.this.n();
        if (context == null) return;

        ((Button) binding3.overlayBinding.btnInstallationDone).setOnClickListener(new ClickDispatcher(context, 5, _this));
        viewModel.thumbnailLiveData.e(_this.v(), new LiveDataObserver(11, new InstallationStateHandler(context, _this)));
    }

    @Override
    public final void onPlayerReady() {
        updateFullScreenLayout();
    }

    @Override
    public final void onPositionUpdated(long position) {
        binding3.timeline.setRightArrowVisibility(position);
    }

    @Override
    public final m1_2 getLifecycleOwner() {
        // The IllegalStateException is caught and null is returned, so callers must handle a null
        // owner.
        try {
            return StreamingPortraitFragment.this.v();
        } catch (IllegalStateException e) {
            Log.e("StreamingPortraitFragment", "getViewLifecycleOwner() error:" + e);
            return null;
        }
    }

    @Override
    public final String getScreenTitle() {
        return AnalyticsManager.Event.PlayerFullScreenOn.getString();
    }

    @Override
    public final int getLayoutResId() {
        return View.VISIBLE;
    }

    @Override
    public final int getHiddenVisibility() {
        return View.GONE;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TimeLineScrollViewPortrait timeLineScrollView = binding3.timeline;
        timeLineScrollView.setLeftArrowListener(new PlayerBackDayAction(this));
        timeLineScrollView.setCalendarListener(new CalendarPickAction(this));
        timeLineScrollView.setRightArrowListener(new PlayerForwardDayAction(this));
        timeLineScrollView.setScaleListener(new ScaleDialogAction(this));
        timeLineScrollView.setCameraEventListener(new EventDialogAction(this));

        // The controller fragment is replaced on every view creation, receiving the device under
        // ARG_DEVICE and tagged with the companion's tag; commit is asynchronous, so the child is
        // not attached yet when this method returns.
        DialogResultKeys controllerCompanion = StreamingControllerFragment.COMPANION;
        Device device = getDevice();
        Fragment fragment = new StreamingControllerFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_DEVICE", device);
        fragment.setArguments(arguments);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.layout_controller_container, fragment, controllerCompanion.getTag());
        transaction.commit();

        final var _this = this;
        CameraViewModel viewModel = getViewModel();
        // All of these observers share one owner, so they stop when that owner's lifecycle ends
        // and are added again on the next onViewCreated.
        viewModel.errorLiveData.e(_this.v(), new LiveDataObserver(11, new StreamingEventHandler(_this, 0)));
        viewModel.presetLiveData.e(_this.v(), new LiveDataObserver(11, new StreamingEventHandler(_this, 1)));
        viewModel.snapshotLiveData.e(_this.v(), new LiveDataObserver(11, new StreamingEventHandler(_this, 2)));
        viewModel.recordedLiveData.e(_this.v(), new LiveDataObserver(11, new StreamingMenuHandler(_this)));
        viewModel.actionLiveData.e(_this.v(), new LiveDataObserver(11, new StreamingEventHandler(_this, 3)));
        viewModel.seekLiveData.e(_this.v(), new LiveDataObserver(11, new StreamingEventHandler(_this, 4)));

        // The title and up button are set, and the volume observer registered, only when the
        // activity is an a_2 and its C() returns non-null.
        String name = getDevice().getSetting().getName();
        FragmentActivity activity = l();
        final var actionBarControlCompat = (activity instanceof a_2) ? (a_2) activity : null;
        if (actionBarControlCompat != null) {
            ActionBarController actionBar = actionBarControlCompat.C();
            if (actionBar != null) {
                actionBar.setTitle(name);
                actionBar.setDisplayHomeAsUpEnabled(true);
                viewModel.volumeLiveData.e(_this.v(), new LiveDataObserver(11, new ActionBarUpdateObserver(actionBar, _this)));
            }
        }

        viewModel.micLiveData.e(_this.v(), new LiveDataObserver(11, new StreamingEventHandler(_this, 5)));
        viewModel.thumbnailStateLiveData.e(_this.v(), new LiveDataObserver(11, new CameraLambda("StreamingPortraitFragment#subscribePlayer", 28, _this)));
        viewModel.webRtcLiveData.e(_this.v(), new LiveDataObserver(11, new StreamingEventHandler(_this, 6)));
        Context context = _this.n();
        // When the event container already holds a CameraPTZFragment on entry, the touch overlay
        // is switched on so the new binding matches that fragment.
        if (context != null) {
            viewModel.eventListLiveData.e(_this.v(), new LiveDataObserver(11, new PtzAvailableObserver(context, _this)));
            if (binding3.eventFragment.getFragment() instanceof CameraPTZFragment) {
                setPtzTouchEnabled(true);
            }
        }

        m().e0("REQUEST_KEY_BACK_TO_CONTROLLER", v(), new StreamingFragmentCallback(_this, 0));

        CameraViewModel statusViewModel = getViewModel();
        String deviceId = getDevice().getDeviceId();
        // The status fetch runs in the view model's scope for this device id, so it belongs to the
        // view model rather than to the view.
        Launcher.launch(statusViewModel.scope, new BTHeadsetCallback(2), 0, new FetchDeviceStatusJob(statusViewModel, deviceId, null), 2);
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        h0();
    }

    @Override
    public final void J() {
        super.J();
        // After this, binding3 is null. Any method that touches it, such as onPositionUpdated,
        // setPtzTouchEnabled, updateFullScreenLayout or canTakeSnapshot, must not run until the
        // view is created again.
        WebRtcObjects.INSTANCE.setAfterOnFrameResolutionChangedListener$app_productionRelease(null);

        // Clear the listeners
        layoutHelper.toHolder = null;
        layoutHelper.fromHolder = null;

        // Nulled last, after the callbacks that hold this fragment have been detached.
        binding3 = null;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // Reads binding3 directly, so a call after J would fail.
        binding3.timeline.setEventButtonBackground(isVisible);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first stops items from being added twice when the menu is rebuilt.
        menu.clear();
        inflater.inflate(R.menu.menu_camera_settings, menu);
        MenuItem settingsItem = menu.findItem(R.id.menu_device_settings);
        // If the settings item is missing, the method returns before storing the menu.
        if (settingsItem == null) return;
        // An IP_BLOCKING device hides the settings item, but the icon is still tinted and the menu
        // still stored.
        if (DeviceStatusKt.viewStatus(getDevice()) == DeviceViewStatus.IP_BLOCKING) {
            settingsItem.setVisible(false);
        }
        // set icon color.
        Context context = StreamingPortraitFragment.this.n();
        if (context != null) {
            Drawable drawable = context.getDrawable(R.drawable.icn_setting_green);
            if (drawable != null) {
                drawable.setTint(ColorHolder.getColor(context, R.color.white));
                settingsItem.setIcon(drawable);
            }
        }
        this.optionsMenu = menu;
    }

    @Override
    public final boolean O(MenuItem item) {
        // A null activity returns true, which reports the item as handled even though nothing
        // happens.
        final FragmentActivity activity = l();
        if (activity == null) return true;
        int menuId = item.getItemId();
        if (menuId == android.R.id.home) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else if (menuId == R.id.menu_device_settings) {
            // Each guard returns false without opening settings: no event yet, an event with no
            // URL, or a WebRTC URL while isWebRtcAllowed is false. For example, a WebRtc URL
            // arriving before any onPlaybackPaused call is refused.
            final Event streamingEvent = (Event) getViewModel().streamingUrlLiveData.d();
            if (streamingEvent == null) {
                return false;
            }
            StreamingURL streamingUrl = (StreamingURL) streamingEvent.peekContent();
            if (streamingUrl == null) {
                return false;
            }
            boolean isWebRtc = streamingUrl instanceof StreamingURL.WebRtc;
            if (isWebRtc && !isWebRtcAllowed) {
                return false;
            }
            // Demo viewers get an OK-only dialog and true, and no analytics event is sent.
            if (((CommonPreference) getLazyHolder()).getDemoViewer()) {
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.setMessage(R.string.demo_not_available_message);
                builder.setPositiveButton(R.string.common_ok, null).show();
                return true;
            }

            // The intent is not started here; it is posted to alertLiveData wrapped in an Event,
            // leaving the activity start to whatever observes that stream.
            getAnalyticsManager().sendEvent(AnalyticsManager.Event.PlayerDeviceSettings.getString());
            CameraViewModel viewModel = getViewModel();
            Context context = c0();
            Device device = getDevice();
            Intent intent = new Intent(context, DeviceSettingsActivity.class);
            intent.putExtra("device", device);
            viewModel.alertLiveData.i(new Event<>(intent));
            return true;
        }
        return false;
    }

    /**
     * Enabling disables divider2 and shows divider3 with a new PtzCenteringTouchListener each
     * call; disabling re-enables divider2 and hides divider3, removing its touch listener.
     */
    public final void setPtzTouchEnabled(boolean enabled) {
        if (enabled) {
            binding3.divider2.setEnabled(false);
            binding3.divider3.setVisibility(View.VISIBLE);

            PtzCenteringTouchListener listener = new PtzCenteringTouchListener();
            listener.streamingHolder = new StreamingFragmentCallback(this, 1);
            binding3.divider3.setOnTouchListener(listener);
        } else {
            binding3.divider2.setEnabled(true);
            binding3.divider3.setVisibility(View.GONE);
            binding3.divider3.setOnTouchListener(null);
        }
    }

    /**
     * With no snapshot available, both groups are hidden. Otherwise exactly one group shows: a
     * portrait camera shows controlGroup, and anything else, including a null camera, shows
     * headerGroup.
     */
    public final void updateFullScreenLayout() {
        if (!canTakeSnapshot()) {
            binding3.headerGroup.setVisibility(View.GONE);
            binding3.controlGroup.setVisibility(View.GONE);
            return;
        }

        PelvavioCamera camera = getViewModel().pelvavioCamera;
        if (camera != null ? camera.isPortrait() : false) {
            binding3.controlGroup.setVisibility(View.VISIBLE);
            binding3.headerGroup.setVisibility(View.GONE);
        } else {
            binding3.controlGroup.setVisibility(View.GONE);
            binding3.headerGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCameraLoaded(PelvavioCamera pelvavioCamera) {
        updateErrorMessage();
        String name = pelvavioCamera.getDevice().getSetting().getName();
        FragmentActivity activity = l();
        ActionBarController actionBar = null;
        final var actionBarControlCompat = (activity instanceof a_2) ? (a_2) activity : null;
        if (actionBarControlCompat != null) {
            actionBar = actionBarControlCompat.C();
            if (actionBar != null) {
                actionBar.setTitle(name);
            }
        }
        BaseBundle arguments = N;
        // Starts the voice call automatically only when N carries ARG_TYPE "voicecall" and
        // realtime is still false. Setting realtime to true afterwards stops later camera loads
        // from starting it again.
        if ((!getViewModel().realtime) && "voicecall".equals(arguments != null ? arguments.getString("ARG_TYPE", null) : null)) {
            startVoiceCall(true);
            getViewModel().realtime = true;
        }
    }

    public final void startVoiceCall(boolean isActivateWhenReconnect) {
        // Without voice-call permission, a dialog is shown if a context exists, and no fragment is
        // added.
        if (!getDevice().hasVoiceCallPermission()) {
            Context c = n();
            if (c == null) return;
            DialogUtils.showDialog(c, R.string.permission_error_specified_device, R.string.common_ok, null);
        } else {
            getAnalyticsManager().sendEvent(AnalyticsManager.Event.MenuVoiceCall.getString());
            DialogResultKeys voiceCallCompanion = CameraVoiceCallFragment.Companion;
            Device device = getDevice();
            String serial = getDevice().getSerial();
            Fragment fragment = new CameraVoiceCallFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("ARG_DEVICE", device);
            arguments.putBoolean("ARG_IS_AUTO_CALL", isActivateWhenReconnect);
            arguments.putString("ARG_SERIAL", serial);
            fragment.setArguments(arguments);
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Adding to the back stack lets back navigation pop the voice call and restore the
            // function container's previous content.
            transaction.replace(R.id.layout_function_container, fragment, voiceCallCompanion.getTag());
            transaction.addToBackStack(voiceCallCompanion.getTag());
            transaction.commit();
            // Runs right after the asynchronous commit, so the voice call fragment may not be
            // attached yet when the controls are shown.
            PlayerControlsTransition.showControls(layoutHelper, binding3);
        }
    }

    /**
     * Returns true only if all of these hold: the camera's device has snapshot permission, the
     * player is playing, the camera reports isCals, and the event container holds a photo, voice
     * call or talkback fragment. For example, a playing CALS camera showing CameraPhotoFragment
     * gives true, while the same camera paused gives false.
     */
    public final boolean canTakeSnapshot() {
        boolean isAvailable = false;
        PelvavioCamera camera = getViewModel().pelvavioCamera;
        Device device = camera != null ? camera.getDevice() : null;
        if (device == null || !device.hasSnapShotPermission()) {
            return false;
        }
        Fragment currentFragment = binding3.eventFragment.getFragment();
        boolean isStatic = (currentFragment instanceof CameraPhotoFragment) || (currentFragment instanceof CameraVoiceCallFragment) || (currentFragment instanceof CameraTalkbackFragment);
        if (getPlayerManager().isPlaying()) {
            PelvavioCamera pelvavioCamera2 = getViewModel().pelvavioCamera;
            if ((pelvavioCamera2 != null ? pelvavioCamera2.isCals() : false) && isStatic) {
                isAvailable = true;
            }
        }

        return isAvailable;
    }

    @Override
    public final void onPlaybackPaused(boolean onPlayback) {
        // The flag simply mirrors the argument; O reads it when deciding whether to open settings
        // for a WebRTC stream.
        this.isWebRtcAllowed = onPlayback;
    }

}
