package app.movieclip;

/**
 * What a tap on a clip row asks for. The order is the one the clip menu handler branches on:
 * 0 rename, 1 download, 2 delete, 3 play.
 */
public enum ClipAction {
    EDIT,
    DOWNLOAD,
    REMOVE,
    PLAY
}
