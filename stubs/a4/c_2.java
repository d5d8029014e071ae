// Stand-in for androidx.media3.common.text.CueGroup under its shipped name a4.c_2: J = EMPTY_TIME_ZERO, handing on to
// the real one.
package a4;

public final class c_2 {
    public static final c_2 J = new c_2(androidx.media3.common.text.CueGroup.EMPTY_TIME_ZERO);

    public final androidx.media3.common.text.CueGroup cueGroup;

    public c_2(androidx.media3.common.text.CueGroup cueGroup) {
        this.cueGroup = cueGroup;
    }
}
