// Stand-in for the launcher returned by registerForActivityResult, under its shipped name d_2 (a c_2).
package androidx.activity.result;

public class d_2<I> extends c_2<I> {
    public d_2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
