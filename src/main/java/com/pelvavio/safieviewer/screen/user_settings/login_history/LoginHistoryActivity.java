/*
 * Hosts the login history screen: it sets the activity layout, turns on the action bar home button
 * when an action bar exists, and on a fresh start places a new LoginHistoryFragment into the
 * layoutLoginHistory container under the fragment's companion tag.
 */
package com.pelvavio.safieviewer.screen.user_settings.login_history;

import fragments.FragmentTransactionHelper;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;

import actionbar.ActionBarController;

import app.auth.LogTag;

public final class LoginHistoryActivity extends androidx.appcompat.app.a_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_history);
        ActionBarController actionBar = C();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }
        // Only a fresh start adds the fragment, because on recreation the fragment manager
        // restores the earlier one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            androidx.fragment.app.w0_2 fragmentManager = z();
            a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
            LogTag logTag = LoginHistoryFragment.Companion;
            transaction.j(R.id.layoutLoginHistory, new LoginHistoryFragment(), logTag.getTag());
            transaction.e(false);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        return u3_2.U(this, menuItem);
    }
}
