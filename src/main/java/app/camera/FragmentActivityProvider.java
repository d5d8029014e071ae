/*
 * Supplies, through h, either the fragment's activity or the fragment itself, chosen by index.
 * Indexes 0, 1, 3, 5, 7, 9 and 10 return the activity; 2, 4, 6, 8 and every other value return the
 * fragment.
 */
package app.camera;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import jk.a_2;
import kk.j_2;

public final class FragmentActivityProvider extends j_2 implements a_2 {
    public final int index;
    public final Fragment fragment;

    public FragmentActivityProvider(int i, Fragment fragment) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    /**
     * Every index ends in requireActivity, so this throws IllegalStateException when the fragment
     * is not attached to an activity.
     */
    public final FragmentActivity getActivity() {
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity();
            case 1:
                return this.fragment.requireActivity();
            case 3:
                return this.fragment.requireActivity();
            case 5:
                return this.fragment.requireActivity();
            case 7:
                return this.fragment.requireActivity();
            case 9:
                return this.fragment.requireActivity();
            default:
                return this.fragment.requireActivity();
        }
    }

    /**
     * Index 10, for example, has no case in getActivity but reaches its default, which also calls
     * requireActivity.
     */
    @Override // jk.a_2
    public final Object h() {
        switch (this.index) {
            case 0:
                return getActivity();
            case 1:
                return getActivity();
            case 2:
                return this.fragment;
            case 3:
                return getActivity();
            case 4:
                return this.fragment;
            case 5:
                return getActivity();
            case 6:
                return this.fragment;
            case 7:
                return getActivity();
            case 8:
                return this.fragment;
            case 9:
                return getActivity();
            case 10:
                return getActivity();
            default:
                return this.fragment;
        }
    }
}
