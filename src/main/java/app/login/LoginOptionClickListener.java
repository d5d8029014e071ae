/*
 * Sends the two secondary login options to their screens. Kind 0 opens SSO login and any other
 * kind opens signup. Each click creates a new fragment and swaps it into the main container
 * through the login fragment's parent manager. The transaction goes on the back stack, so Back
 * returns to login.
 */
package app.login;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.auth.LogTag;
import app.camerasetup.DebugTag;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.top.LoginFragment;
import com.pelvavio.safieviewer.screen.top.LoginSsoFragment;
import com.pelvavio.safieviewer.screen.top.SignupFragment;

public final class LoginOptionClickListener implements View.OnClickListener {
    public final LoginFragment loginFragment;
    public final int kind;

    public LoginOptionClickListener(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind is fixed when the listener is built, so each button needs its own instance. Only 0
        // is handled as a special case.
        switch (kind) {
            case 0: {
                Fragment f0 = loginFragment;
                LoginFragment.Companion debugTag = LoginFragment.Companion;
                FragmentManager fragmentManager = f0.getParentFragmentManager();
                FragmentManager fm = fragmentManager;
                FragmentTransaction ft = fm.beginTransaction();
                LoginSsoFragment loginSsoFragment = new LoginSsoFragment();
                LoginSsoFragment nextFragment = loginSsoFragment;

                DebugTag tag = LoginSsoFragment.Companion;
                // Replace removes whatever fragment sits in R.id.layoutMain instead of stacking on
                // top of it. The tag lets the new fragment be found later by its companion's tag.
                ft.replace(R.id.layoutMain, nextFragment, tag.getTag());
                // The back stack entry uses the same name as the fragment tag, so a later pop by
                // name can target this entry.
                ft.addToBackStack(tag.getTag());
                ft.commit();
                break;
            }
            default: {
                Fragment f0 = loginFragment;
                LoginFragment.Companion debugTag = LoginFragment.Companion;
                FragmentManager fragmentManager = f0.getParentFragmentManager();
                FragmentManager fm = fragmentManager;
                FragmentTransaction ft = fm.beginTransaction();
                SignupFragment signupFragment = new SignupFragment();
                SignupFragment nextFragment = signupFragment;

                LogTag tag = SignupFragment.Companion;
                // Same steps as the SSO branch. Only the fragment class and the source of the tag
                // differ.
                ft.replace(R.id.layoutMain, nextFragment, tag.getTag());
                ft.addToBackStack(tag.getTag());
                ft.commit();
                break;
            }
        }
    }
}
