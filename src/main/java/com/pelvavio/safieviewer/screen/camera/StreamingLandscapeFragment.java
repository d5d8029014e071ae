package com.pelvavio.safieviewer.screen.camera;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.m1_2;

import app.camera.StreamingViewHolder;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.PelvavioCamera;

import app.binding.StreamingPlayerBinding;

/**
 * Streaming screen in landscape orientation.
 */
public final class StreamingLandscapeFragment extends BaseStreamingFragment {
    public StreamingPlayerBinding binding2;

    /**
     * Hides the installation view when the camera has no installation.
     */
    @Override
    public final void setupPlayer() {
        if (!getDevice().getHasInstallation()) {
            binding2.controlsRow.setVisibility(View.GONE);
        }
    }


    /**
     * Centers the thumbnail list on the player width.
     */
    @Override
    public final void onPlayerReady() {
        // A thumbnail's width is its height at a 16:9 ratio, plus spacing_xxs on each side. For
        // example, a height of 54 px gives 96 px, and a spacing of 4 px makes 104 px. A 1000 px
        // player then gives an offset of (1000 - 104) / 2 = 448, with integer division dropping
        // any half pixel.
        final float ratio = 16.0f / 9.0f;
        final Resources resources = getResources();
        final float width = resources.getDimension(R.dimen.timeline_thumbnail_height) * ratio;
        final int thumbnailWidth =
            (int) (resources.getDimension(R.dimen.spacing_xxs) * 2 + width);
        // getWidth() is 0 before the player has been laid out, which makes the offset negative.
        thumbnailCenterOffset =
            (binding2.playerView.getWidth() - thumbnailWidth) / 2;

        // The offset is still stored in the field when no adapter exists yet; it is just not
        // passed on.
        if (listThumbnailAdapter == null) return;
        getListThumbnailAdapter().edgeWidth = thumbnailCenterOffset;
        getListThumbnailAdapter().notifyDataSetChanged();
    }

    /**
     * Releases the binding when the view is destroyed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // setupPlayer, onAfterCreate and onViewCreated dereference binding2, so none of them may
        // run after this.
        binding2 = null;
    }

    /**
     * Callback invoked upon loading a camera.
     *
     * @param camera the camera which has been loaded
     */
    @Override
    public final void onCameraLoaded(@NonNull PelvavioCamera camera) {
        updateErrorMessage();
    }

    /**
     * Shows the camera name.
     *
     * @param view  the created view
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Display device names
        String deviceName = getDevice().getSetting().getName();
        binding2.dateText.setText(deviceName);
    }

    /**
     * @return the view lifecycle owner, or null if not available.
     */
    @Override
    public final m1_2 getLifecycleOwner() {
        try {
            return v();
        } catch (IllegalStateException e) {
            Log.e("StreamingLandscapeFragment", "getViewLifecycleOwner() error:" + e);
        }
        return null;
    }

    @Override
    public final int getLayoutResId() {
        return 1;
    }

    @Override
    public final int getHiddenVisibility() {
        // INVISIBLE keeps the hidden views' space in the layout, unlike GONE.
        return View.INVISIBLE;
    }

    /**
     * Inflates the layout and collects the views used for streaming.
     *
     * @param inflater The LayoutInflater object used to inflate the layout
     * @param container The parent view of the layout, if any
     * @return the views used for streaming
     */
    @Override
    public final StreamingViewHolder createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding2 = (StreamingPlayerBinding) DataBindingUtil.inflate(inflater,
            R.layout.fragment_streaming_landscape, container, false, null);
        View root = binding2.getRoot();

        return new StreamingViewHolder(root, binding2.timeline, binding2.eventList,
            binding2.divider, binding2.textureView, binding2.playerView,
            binding2.rootLayout, binding2.zoomInButton, binding2.snapshotButton,
            binding2.zoomOutButton, binding2.fullscreenButton, binding2.loadingProgress,
            binding2.durationText, binding2.backwardButton, binding2.forwardButton,
            binding2.timeText, binding2.playerContainer, binding2.statusText
        );
    }

    /**
     * @return the analytics event name for this screen
     */
    @Override
    public final String getScreenTitle() {
        return AnalyticsManager.Event.PlayerFullScreenOff.getString();
    }
}
