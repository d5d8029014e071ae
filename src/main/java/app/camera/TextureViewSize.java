package app.camera;

/** A size for the video's texture view, in pixels (ViewState.fitToVideoSize). */
public final class TextureViewSize {
    public final int width;
    public final int height;

    public TextureViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
