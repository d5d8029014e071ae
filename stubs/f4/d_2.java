// Stand-in for androidx.media3.exoplayer.AudioFocusManager under its shipped name f4.d_2: c = the player control,
// a = abandon audio focus, on the real AudioManager.
package f4;

public final class d_2 {
    public Object c;
    public final android.media.AudioManager audioManager;

    public d_2(android.content.Context context) {
        this.audioManager = (android.media.AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public void a() {
        audioManager.abandonAudioFocus(null);
    }
}
