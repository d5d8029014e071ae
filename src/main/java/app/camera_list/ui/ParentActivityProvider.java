/*
 * Returns either the stored fragment or a host object taken from it, chosen by an index fixed at
 * construction. h returns the fragment itself for indices 0, 10, 11, 14 to 18, 21, 24 and 26 to
 * 28. Every other index, including any outside 0 to 28, goes to requireHostActivity.
 * requireHostActivity returns fragment.a0() in every case and in default, so its result does not
 * depend on the index.
 */
package app.camera_list.ui;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.e0_2;

public final class ParentActivityProvider extends kk.j_2 implements jk.a_2 {

    /**
     * Read by both switches; it never changes after the constructor.
     */
    public final int index;
    public final b0_2 fragment;

    public ParentActivityProvider(int fragmentIndex, b0_2 parentFragment) {
        super(0);
        index = fragmentIndex;
        fragment = parentFragment;
    }

    /**
     * Called from h only for indices that do not return the fragment; whatever the index, the
     * result is that of owner.a0(), and anything that call throws reaches the caller of h.
     */
    public final e0_2 requireHostActivity() {
        androidx.fragment.app.b0_2 owner = fragment;
        switch (index) {
            case 1:
                return owner.a0();
            case 2:
                return owner.a0();
            case 3:
                return owner.a0();
            case 4:
                return owner.a0();
            case 5:
                return owner.a0();
            case 6:
                return owner.a0();
            case 7:
                return owner.a0();
            case 8:
                return owner.a0();
            case 9:
                return owner.a0();
            case 12:
                return owner.a0();
            case 13:
                return owner.a0();
            case 19:
                return owner.a0();
            case 20:
                return owner.a0();
            case 22:
                return owner.a0();
            case 23:
                return owner.a0();
            case 25:
                return owner.a0();
            default:
                // Indices 0, 10, 11 and the others not listed here land in default but give the
                // same result as the listed cases.
                return owner.a0();
        }
    }

    // Depending on the index, yields the fragment itself or its host activity
    @Override
    public Object h() {
        androidx.fragment.app.b0_2 owner = fragment;
        // Example: index 10 returns the fragment, index 12 returns requireHostActivity(), and
        // index 29 or -1 falls to default and does the same as 12.
        switch (index) {
            case 0:
                return owner;
            case 1:
                return requireHostActivity();
            case 2:
                return requireHostActivity();
            case 3:
                return requireHostActivity();
            case 4:
                return requireHostActivity();
            case 5:
                return requireHostActivity();
            case 6:
                return requireHostActivity();
            case 7:
                return requireHostActivity();
            case 8:
                return requireHostActivity();
            case 9:
                return requireHostActivity();
            case 10:
                return owner;
            case 11:
                return owner;
            case 12:
                return requireHostActivity();
            case 13:
                return requireHostActivity();
            case 14:
                return owner;
            case 15:
                return owner;
            case 16:
                return owner;
            case 17:
                return owner;
            case 18:
                return owner;
            case 19:
                return requireHostActivity();
            case 20:
                return requireHostActivity();
            case 21:
                return owner;
            case 22:
                return requireHostActivity();
            case 23:
                return requireHostActivity();
            case 24:
                return owner;
            case 25:
                return requireHostActivity();
            case 26:
                return owner;
            case 27:
                return owner;
            case 28:
                return owner;
            default:
                return requireHostActivity();
        }
    }
}
