/*
 * Holds measured layout sizes for the camera screen, the video's pixel size and the modal layout
 * mode. It is compared and hashed by all eleven fields. fitToVideoSize keeps the video's aspect
 * ratio at a requested height and falls back to the root width when that would be too wide. Every
 * field is public and mutable, so changing one also changes equals and hashCode results.
 */
package app.camera;

import android.util.Log;

public final class ViewState {
    public int controllerContainerHeight;
    public int modalContainerHeight;
    public LayoutMode modalMode;
    public int playerContainerHeight;
    public int rootHeight;
    public int rootWidth;
    public int thumbnailContainerHeight;
    public int timelineContainerHeight;
    public int timelineDateContainerHeight;
    /**
     * videoWidth and videoHeight start at -1, meaning unset; fitToVideoSize returns null until
     * both are set.
     */
    public int videoHeight;
    public int videoWidth;

    public ViewState() {
        LayoutMode layoutMode = LayoutMode.NONE;
        this.rootWidth = 0;
        this.rootHeight = 0;
        this.playerContainerHeight = 0;
        this.thumbnailContainerHeight = 0;
        this.timelineContainerHeight = 0;
        this.timelineDateContainerHeight = 0;
        this.controllerContainerHeight = 0;
        this.modalContainerHeight = 0;
        this.videoWidth = -1;
        this.videoHeight = -1;
        this.modalMode = layoutMode;
    }

    /**
     * Example: a 1920x1080 video at height 540 gives width 960. A root width of 1080 fits, so the
     * result is 960x540. A root width of 720 does not fit, so the result is 720x405.
     */
    public final TextureViewSize fitToVideoSize(int videoHeight) {
        if (this.videoWidth == -1 || this.videoHeight == -1) {
            Log.w(PlayerControlsTransition.TAG, "video size is unset");
            return null;
        }
        // Float math, then truncation toward zero, so the width can come out one pixel short.
        int calcOptimalWidth = (int)(((float) videoHeight * ((float) this.videoWidth / (float) this.videoHeight)));
        if (this.rootWidth >= calcOptimalWidth) {
            return new TextureViewSize(calcOptimalWidth, videoHeight);
        }
        int i = this.rootWidth;
        // Here the requested height is dropped and the height is recomputed from the root width
        // and the video's ratio.
        return new TextureViewSize(i, (int) ((float) i * ((float) this.videoHeight / (float) this.videoWidth)));
    }

    /**
     * All eleven fields are compared, with modalMode compared by enum identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        if (this.rootWidth != ((ViewState) obj).rootWidth) {
            return false;
        }
        if (this.rootHeight != ((ViewState) obj).rootHeight) {
            return false;
        }
        if (this.playerContainerHeight != ((ViewState) obj).playerContainerHeight) {
            return false;
        }
        if (this.thumbnailContainerHeight != ((ViewState) obj).thumbnailContainerHeight) {
            return false;
        }
        if (this.timelineContainerHeight != ((ViewState) obj).timelineContainerHeight) {
            return false;
        }
        if (this.timelineDateContainerHeight != ((ViewState) obj).timelineDateContainerHeight) {
            return false;
        }
        if (this.controllerContainerHeight != ((ViewState) obj).controllerContainerHeight) {
            return false;
        }
        if (this.modalContainerHeight != ((ViewState) obj).modalContainerHeight) {
            return false;
        }
        if (this.videoWidth != ((ViewState) obj).videoWidth) {
            return false;
        }
        if (this.videoHeight != ((ViewState) obj).videoHeight) {
            return false;
        }
        if (this.modalMode != ((ViewState) obj).modalMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.rootWidth);
        // modalMode starts as NONE, so this call fails only if the field is later set to null.
        return (((((((((((((((((((result * 31) + Integer.hashCode(this.rootHeight)) * 31) + Integer.hashCode(this.playerContainerHeight)) * 31) + Integer.hashCode(this.thumbnailContainerHeight)) * 31) + Integer.hashCode(this.timelineContainerHeight)) * 31) + Integer.hashCode(this.timelineDateContainerHeight)) * 31) + Integer.hashCode(this.controllerContainerHeight)) * 31) + Integer.hashCode(this.modalContainerHeight)) * 31) + Integer.hashCode(this.videoWidth)) * 31) + Integer.hashCode(this.videoHeight)) * 31) + this.modalMode.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.rootWidth;
        int i2 = this.rootHeight;
        int i3 = this.playerContainerHeight;
        int i4 = this.thumbnailContainerHeight;
        int i5 = this.timelineContainerHeight;
        int i6 = this.timelineDateContainerHeight;
        int i7 = this.controllerContainerHeight;
        int i8 = this.modalContainerHeight;
        int i9 = this.videoWidth;
        int i10 = this.videoHeight;
        return "ViewState(rootWidth=" + i + ", rootHeight=" + i2 + ", playerContainerHeight=" + i3 + ", thumbnailContainerHeight=" + i4 + ", timelineContainerHeight=" + i5 + ", timelineDateContainerHeight=" + i6 + ", controllerContainerHeight=" + i7 + ", modalContainerHeight=" + i8 + ", videoWidth=" + i9 + ", videoHeight=" + i10 + ", modalMode=" + this.modalMode + ")";
    }
}
