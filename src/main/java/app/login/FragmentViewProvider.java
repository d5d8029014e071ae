package app.login;

import androidx.fragment.app.Fragment;

import jk.a_2;

import kk.j_2;

/**
 * The screens' view-model owner producers merged into one class (kind 0 password resetting, 1 sign-up,
 * 2 user settings, ... 16 withdraw): each screen's view model lives in the screen's own store, so every
 * kind hands back the fragment it was built with.
 */
public final class FragmentViewProvider extends j_2 implements a_2 {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewProvider(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object h() {
        return this.fragment;
    }
}
