/*
 * Handles a one-shot PTZ availability event for the portrait streaming fragment. When PTZ is
 * available, it records an analytics event, restarts playback if needed, enables touch centering
 * where the device supports it, and pushes a PTZ panel fragment onto the child back stack. Then,
 * unless the layout is already animating or in a modal mode, it shrinks the player to 30 percent
 * of the root height and grows the function area to the rest. Unavailable and API-error states
 * show an OK dialog instead.
 */
package app.camera;

import android.content.Context;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.PTZAvailableState;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment;

import app.binding.CameraPlayerBinding;
import app.dialogs.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PtzAvailableObserver extends Lambda implements Function1 {
    public final StreamingPortraitFragment fragment;
    public final Context context;

    public PtzAvailableObserver(Context context, StreamingPortraitFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        StreamingPortraitFragment fragment = this.fragment;
        Context context = this.context;
        Event event = (Event) p1;
        // A null event, or one whose content comes back null, does nothing.
        if (event != null) {
            PTZAvailableState p1_ = (PTZAvailableState) event.getContentIfNotHandled();
            if (p1_ != null) {
                if (p1_ instanceof PTZAvailableState.Available) {
                    fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.MenuPTZ.getString());
                    fragment.restartPlaybackIfStopped();
                    // Touch centering is only switched on here, never off, so a device without
                    // centering keeps whatever touch setting it already had.
                    if (fragment.getDevice().hasPtzCentering()) {
                        fragment.setPtzTouchEnabled(true);
                    }
                    // The transaction is committed before the animation guards, so the PTZ panel
                    // is added even when the layout animation is skipped below.
                    FragmentManager fragmentManager_ = fragment.getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction_ = fragmentManager_.beginTransaction();
                    var tag_ = CameraPTZFragment.Companion;
                    Device device_ = fragment.getDevice();
                    CameraPTZFragment cameraPtzFragment_ = new CameraPTZFragment();
                    Bundle bundle_ = new Bundle();
                    // The panel receives the device through its arguments under the key "device",
                    // which requires Device to be Serializable.
                    bundle_.putSerializable("device", device_);
                    cameraPtzFragment_.setArguments(bundle_);
                    transaction_.replace(R.id.layout_function_container, cameraPtzFragment_, null);
                    // The back-stack entry is named with the PTZ fragment's tag.
                    transaction_.addToBackStack(tag_.getTag());
                    transaction_.commit();
                    PlayerControlsTransition layoutHelper_ = fragment.layoutHelper;
                    CameraPlayerBinding binding_ = fragment.binding3;
                    // Both guards return before any layout state is changed or saved.
                    if (layoutHelper_.animating) {
                        return Unit.INSTANCE;
                    }
                    ViewState state_ = layoutHelper_.layoutState;
                    if (state_.modalMode != LayoutMode.NONE) {
                        return Unit.INSTANCE;
                    }
                    // Setting the flag before the animators start makes a repeated event return at
                    // the guard above while it stays true.
                    layoutHelper_.animating = true;
                    // The current layout is saved under PTZ_LARGE before any view moves.
                    layoutHelper_.saveLayoutState(binding_, LayoutMode.PTZ_LARGE);
                    // the player shrinks to 30% of the root height, the PTZ panel takes the rest
                    int rootHeight_ = state_.rootHeight;
                    // For a root height of 1000 px the player target is 300 px, and the function
                    // area gets 1000 - 300 = 700 px. Each cast to int drops the fraction.
                    int height_ = rootHeight_ - (int) (rootHeight_ * 0.3);
                    View playerContainer_ = binding_.topPanel;
                    PlayerControlsTransition.animateSlideNoCallback(playerContainer_, playerContainer_.getHeight(), (int) (rootHeight_ * 0.3), 350L).start();
                    // The video surface is fitted to the same 30 percent height. A null result
                    // leaves the texture as it is, while the other panels still animate.
                    TextureViewSize size_ = state_.fitToVideoSize((int) (state_.rootHeight * 0.3));
                    if (size_ != null) {
                        TextureView texture_ = binding_.videoSurface;
                        PlayerControlsTransition.animateSlideNoCallback(texture_, texture_.getHeight(), size_.height, 350L).start();
                        PlayerControlsTransition.animateTextureWidth(texture_, texture_.getWidth(), size_.width, 350L).start();
                    }
                    View thumbnailContainer_ = binding_.bottomPanel;
                    // The thumbnail panel, the timeline and the controller container all collapse
                    // to zero height over the same 350 ms.
                    PlayerControlsTransition.animateSlideNoCallback(thumbnailContainer_, thumbnailContainer_.getHeight(), 0, 350L).start();
                    View timeline_ = binding_.timeline;
                    PlayerControlsTransition.animateSlideNoCallback(timeline_, timeline_.getHeight(), 0, 350L).start();
                    View controllerContainer_ = binding_.timelineFragment;
                    PlayerControlsTransition.animateSlideNoCallback(controllerContainer_, controllerContainer_.getHeight(), 0, 350L).start();
                    View functionContainer_ = binding_.eventFragment;
                    // Only this last animator takes the helper's expand listener; all the others
                    // use the no-callback variant.
                    PlayerControlsTransition.animateSlide(functionContainer_, functionContainer_.getHeight(), height_, 350L, layoutHelper_.expandListener).start();
                    return Unit.INSTANCE;
                } else {
                    // Any other state, or a non-available state not matched here, shows nothing.
                    if (p1_ instanceof PTZAvailableState.Unavailable) {
                        DialogUtils.showDialog(context,
                            R.string.api_error_description_failed_to_request_to_the_camserver_ptz,
                            R.string.common_ok, null);
                    } else if (p1_ instanceof PTZAvailableState.ApiError) {
                        // The API-error branch gives the builder the state's message id and an OK
                        // button with no click handler.
                        g.k_2 builder_ = new g.k_2(context);
                        builder_.c(((PTZAvailableState.ApiError) p1_).toErrorMessageId());
                        builder_.setPositiveButton(R.string.common_ok, null).l();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
