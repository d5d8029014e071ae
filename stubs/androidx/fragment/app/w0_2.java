// Stand-in for the FragmentManager an activity gives (FragmentActivity.getSupportFragmentManager), under its
// shipped name w0_2 (a v0_2).
package androidx.fragment.app;

public class w0_2 extends v0_2 {
    public w0_2(FragmentManager manager) {
        super(manager);
    }
}
