/*
 * Groups the streaming screen's views into one immutable holder: a root view plus seventeen other
 * views, each kept as a final reference from the constructor. equals, hashCode and toString walk
 * all eighteen fields in declaration order, which gives the holder value semantics over the view
 * references. DeviceEventFilterCallback reaches it through a fragment's binding field and uses its
 * timelineScrollView.
 */
package app.camera;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import timeline.TimelineView;
import hc.p0_2;

/**
 * Built once with every view and has no setters, so a different set of views needs a new instance.
 */
public final class StreamingViewHolder {

    /**
     * First in every comparison, hash and string, so changing the field order changes the results
     * of all three.
     */
    public final View root;

    /**
     * Receives setDeviceEventTypes and setEventFilter calls from DeviceEventFilterCallback.
     */
    public final TimelineView timelineScrollView;

    public final RecyclerView recyclerViewThumb;

    public final View viewControllersClickArea;

    public final TextureView textureStreaming;

    public final PlayerView playerStreaming;

    public final ConstraintLayout layoutStreamingControllers;

    public final ImageView imageFullScreen;

    public final Button imagePlaySpeed;

    public final ImageView imagePlayIcon;

    public final ImageView imageThumbnail;

    public final ProgressBar progressStreaming;

    public final TextView textLiveOrVod;

    public final ImageView imageBack15Icon;

    public final ImageView imageForward15Icon;

    public final TextView textImageQuality;

    public final FrameLayout layoutTextureFrame;

    public final TextView txtNoPermission;

    /**
     * Stores each argument unchanged and checks none for null. Because hashCode calls hashCode on
     * every field, any null argument makes hashCode throw NullPointerException.
     */
    public StreamingViewHolder(View view, TimelineView timelineScrollView, RecyclerView recyclerViewThumb, View viewControllersClickArea, TextureView textureStreaming, PlayerView playerStreaming, ConstraintLayout layoutStreamingControllers, ImageView imageFullScreen, Button imagePlaySpeed, ImageView imagePlayIcon, ImageView imageThumbnail, ProgressBar progressStreaming, TextView textLiveOrVod, ImageView imageBack15Icon, ImageView imageForward15Icon, TextView textImageQuality, FrameLayout layoutTextureFrame, TextView txtNoPermission) {
        this.root = view;
        this.timelineScrollView = timelineScrollView;
        this.recyclerViewThumb = recyclerViewThumb;
        this.viewControllersClickArea = viewControllersClickArea;
        this.textureStreaming = textureStreaming;
        this.playerStreaming = playerStreaming;
        this.layoutStreamingControllers = layoutStreamingControllers;
        this.imageFullScreen = imageFullScreen;
        this.imagePlaySpeed = imagePlaySpeed;
        this.imagePlayIcon = imagePlayIcon;
        this.imageThumbnail = imageThumbnail;
        this.progressStreaming = progressStreaming;
        this.textLiveOrVod = textLiveOrVod;
        this.imageBack15Icon = imageBack15Icon;
        this.imageForward15Icon = imageForward15Icon;
        this.textImageQuality = textImageQuality;
        this.layoutTextureFrame = layoutTextureFrame;
        this.txtNoPermission = txtNoPermission;
    }

    /**
     * Identity short-circuits to true. Otherwise the fields are compared with p0_2.j one at a
     * time, and the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(other instanceof StreamingViewHolder)) {
            return false;
        }
        StreamingViewHolder streamingViewHolder = (StreamingViewHolder) other;
        // Adding a field means adding a check here, in hashCode and in toString, keeping the same
        // order.
        if (!p0_2.j(this.root, streamingViewHolder.root)) {
            return false;
        }
        if (!p0_2.j(this.timelineScrollView, streamingViewHolder.timelineScrollView)) {
            return false;
        }
        if (!p0_2.j(this.recyclerViewThumb, streamingViewHolder.recyclerViewThumb)) {
            return false;
        }
        if (!p0_2.j(this.viewControllersClickArea, streamingViewHolder.viewControllersClickArea)) {
            return false;
        }
        if (!p0_2.j(this.textureStreaming, streamingViewHolder.textureStreaming)) {
            return false;
        }
        if (!p0_2.j(this.playerStreaming, streamingViewHolder.playerStreaming)) {
            return false;
        }
        if (!p0_2.j(this.layoutStreamingControllers, streamingViewHolder.layoutStreamingControllers)) {
            return false;
        }
        if (!p0_2.j(this.imageFullScreen, streamingViewHolder.imageFullScreen)) {
            return false;
        }
        if (!p0_2.j(this.imagePlaySpeed, streamingViewHolder.imagePlaySpeed)) {
            return false;
        }
        if (!p0_2.j(this.imagePlayIcon, streamingViewHolder.imagePlayIcon)) {
            return false;
        }
        if (!p0_2.j(this.imageThumbnail, streamingViewHolder.imageThumbnail)) {
            return false;
        }
        if (!p0_2.j(this.progressStreaming, streamingViewHolder.progressStreaming)) {
            return false;
        }
        if (!p0_2.j(this.textLiveOrVod, streamingViewHolder.textLiveOrVod)) {
            return false;
        }
        if (!p0_2.j(this.imageBack15Icon, streamingViewHolder.imageBack15Icon)) {
            return false;
        }
        if (!p0_2.j(this.imageForward15Icon, streamingViewHolder.imageForward15Icon)) {
            return false;
        }
        if (!p0_2.j(this.textImageQuality, streamingViewHolder.textImageQuality)) {
            return false;
        }
        if (!p0_2.j(this.layoutTextureFrame, streamingViewHolder.layoutTextureFrame)) {
            return false;
        }
        // The final comparison returns p0_2.j's result directly instead of another if.
        return p0_2.j(this.txtNoPermission, streamingViewHolder.txtNoPermission);
    }

    /**
     * Folds the hashes from left to right: start with root, then for each later field multiply by
     * 31 and add its hash, letting int overflow wrap. With only two fields hashing to 2 and 3, the
     * fold is 2 * 31 + 3 = 65; here seventeen multiplications run.
     */
    public int hashCode() {
        int iHashCode = ((((((((((((((((((((((((((((((((this.root.hashCode() * 31) + this.timelineScrollView.hashCode()) * 31) + this.recyclerViewThumb.hashCode()) * 31) + this.viewControllersClickArea.hashCode()) * 31) + this.textureStreaming.hashCode()) * 31) + this.playerStreaming.hashCode()) * 31) + this.layoutStreamingControllers.hashCode()) * 31) + this.imageFullScreen.hashCode()) * 31) + this.imagePlaySpeed.hashCode()) * 31) + this.imagePlayIcon.hashCode()) * 31) + this.imageThumbnail.hashCode()) * 31) + this.progressStreaming.hashCode()) * 31) + this.textLiveOrVod.hashCode()) * 31) + this.imageBack15Icon.hashCode()) * 31) + this.imageForward15Icon.hashCode()) * 31) + this.textImageQuality.hashCode()) * 31) + this.layoutTextureFrame.hashCode()) * 31;
        // The last field is added after the final multiply, matching the two-field example above.
        return iHashCode + this.txtNoPermission.hashCode();
    }

    /**
     * Prints every field as name=value in declaration order, each value coming from that view's
     * own toString.
     */
    public String toString() {
        return "StreamingViewHolder(root=" + this.root + ", timelineScrollView=" + this.timelineScrollView + ", recyclerViewThumb=" + this.recyclerViewThumb + ", viewControllersClickArea=" + this.viewControllersClickArea + ", textureStreaming=" + this.textureStreaming + ", playerStreaming=" + this.playerStreaming + ", layoutStreamingControllers=" + this.layoutStreamingControllers + ", imageFullScreen=" + this.imageFullScreen + ", imagePlaySpeed=" + this.imagePlaySpeed + ", imagePlayIcon=" + this.imagePlayIcon + ", imageThumbnail=" + this.imageThumbnail + ", progressStreaming=" + this.progressStreaming + ", textLiveOrVod=" + this.textLiveOrVod + ", imageBack15Icon=" + this.imageBack15Icon + ", imageForward15Icon=" + this.imageForward15Icon + ", textImageQuality=" + this.textImageQuality + ", layoutTextureFrame=" + this.layoutTextureFrame + ", txtNoPermission=" + this.txtNoPermission + ")";
    }
}
