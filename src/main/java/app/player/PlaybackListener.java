package app.player;

/**
 * The listener a VideoCustomView tells of its pause and start (through the PlayerListener it is given).
 */
public interface PlaybackListener {
}
