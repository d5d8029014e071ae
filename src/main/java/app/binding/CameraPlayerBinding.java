/*
 * Abstract binding that keeps references to the views of a screen built around a media3
 * PlayerView, a TextureView, a custom timeline view, several panels and icons, and two fragment
 * containers. Its single constructor forwards NO_FLAGS, the root view and the first argument to
 * androidx.databinding.n_2, then stores every passed object in its own public final field. Nothing
 * here reads or changes the views; a subclass supplies them and other code works through the
 * fields.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.screen.camera.timeline.TimeLineScrollViewPortrait;

public abstract class CameraPlayerBinding extends androidx.databinding.n_2 {

    /**
     * Passed as the superclass's first argument; the other abstract bindings in this package pass
     * the same value as a literal 0.
     */
    public static final int NO_FLAGS = 0;

    @Nullable
    public final ConstraintLayout bottomPanel;
    @Nullable
    public final LinearLayout controlsBar;
    @NonNull
    public final Group controlGroup;
    @Nullable
    public final TextView dateText;
    @Nullable
    public final RecyclerView eventList;
    @NonNull
    public final FragmentContainerView eventFragment;
    /**
     * A child binding object rather than a View; the constructor stores the instance the caller
     * built without inspecting it.
     */
    @NonNull
    public final InstallationConstructionBinding overlayBinding;
    @Nullable
    public final ImageView playIcon;
    @Nullable
    public final PlayerView playerView;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final Group headerGroup;
    @Nullable
    public final ProgressBar loadingBar;
    @Nullable
    public final ImageView noSignalIcon;
    @Nullable
    public final ConstraintLayout sidePanel;
    @Nullable
    public final ImageView snapshotImage;
    @Nullable
    public final View divider1;
    @Nullable
    public final View divider2;
    @Nullable
    public final View divider3;
    /**
     * Separate from playerView: the constructor receives and stores both a TextureView and a
     * PlayerView, and this class configures neither.
     */
    @NonNull
    public final TextureView videoSurface;
    /**
     * Same type as eventFragment, and the constructor takes timelineFragment first; swapping the
     * two at a call site compiles but binds each field to the other container.
     */
    @NonNull
    public final FragmentContainerView timelineFragment;
    /**
     * Typed as the app's own TimeLineScrollViewPortrait, so the view passed in must be that class
     * or a subclass of it.
     */
    @Nullable
    public final TimeLineScrollViewPortrait timeline;
    @Nullable
    public final TextView timeText;
    @Nullable
    public final TextView statusText;
    @Nullable
    public final Button retryButton;
    @Nullable
    public final ConstraintLayout topPanel;
    @Nullable
    public final ImageView zoomInIcon;
    @Nullable
    public final ImageView zoomOutIcon;

    /**
     * Parameter order differs from field declaration order, and many parameters share a type: five
     * ImageViews, three ConstraintLayouts, three TextViews, three plain Views and two each of
     * Group and FragmentContainerView. A subclass passing two same-typed views in the wrong order
     * still compiles, so match arguments to parameter names when editing a call.
     */
    public CameraPlayerBinding(
            @Nullable Object memorically,
            @NonNull View root,
            @NonNull Group headerGroup,
            @NonNull Group controlGroup,
            @NonNull ImageView zoomInIcon,
            @NonNull ImageView zoomOutIcon,
            @NonNull ImageView playIcon,
            @NonNull ImageView snapshotImage,
            @NonNull Button retryButton,
            @NonNull ImageView noSignalIcon,
            @NonNull FragmentContainerView timelineFragment,
            @NonNull FragmentContainerView eventFragment,
            @NonNull InstallationConstructionBinding overlayBinding,
            @NonNull ConstraintLayout topPanel,
            @NonNull ConstraintLayout sidePanel,
            @NonNull ConstraintLayout bottomPanel,
            @NonNull LinearLayout controlsBar,
            @NonNull FrameLayout playerContainer,
            @NonNull PlayerView playerView,
            @NonNull ProgressBar loadingBar,
            @NonNull RecyclerView eventList,
            @NonNull TextView dateText,
            @NonNull TextView timeText,
            @NonNull TextureView videoSurface,
            @NonNull TimeLineScrollViewPortrait timeline,
            @NonNull TextView statusText,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull View divider3) {
        // The nullable first argument goes last to the superclass, after the flags and the root
        // view.
        super(NO_FLAGS, root, memorically);
        this.headerGroup = headerGroup;
        this.controlGroup = controlGroup;
        this.zoomInIcon = zoomInIcon;
        this.zoomOutIcon = zoomOutIcon;
        this.playIcon = playIcon;
        this.snapshotImage = snapshotImage;
        this.retryButton = retryButton;
        this.noSignalIcon = noSignalIcon;
        this.timelineFragment = timelineFragment;
        this.eventFragment = eventFragment;
        this.overlayBinding = overlayBinding;
        this.topPanel = topPanel;
        this.sidePanel = sidePanel;
        this.bottomPanel = bottomPanel;
        this.controlsBar = controlsBar;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.loadingBar = loadingBar;
        this.eventList = eventList;
        this.dateText = dateText;
        this.timeText = timeText;
        this.videoSurface = videoSurface;
        this.timeline = timeline;
        this.statusText = statusText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

}
