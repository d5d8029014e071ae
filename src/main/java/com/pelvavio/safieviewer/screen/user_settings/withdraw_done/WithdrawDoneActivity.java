/*
 * Hosts the screen shown after withdrawal. It disables the action bar home button and, on a fresh
 * start, adds a WithdrawDoneFragment into layout_withdraw_done. The fragment's tag is chosen from
 * WithdrawDoneFragment.Companion.
 */
package com.pelvavio.safieviewer.screen.user_settings.withdraw_done;

import app.auth3.MfaHelper;
import app.fragments.FragmentTransactionHelper;

import android.os.Bundle;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.FragmentManager;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordFragment;

import actionbar.ActionBarController;

public final class WithdrawDoneActivity extends a_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_withdraw_done);
        ActionBarController actionBarController = C();
        // Home is disabled here, while WithdrawActivity enables it.
        if (actionBarController != null) {
            actionBarController.setHomeButtonEnabled(false);
        }
        // This runs only without saved state, since a recreated activity gets its fragment
        // restored and must not add another.
        if (bundle == null) {
            FragmentManager supportFragmentManager = z().manager;
            androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
            MfaHelper companion = WithdrawDoneFragment.Companion;
            WithdrawDoneFragment fragment = new WithdrawDoneFragment();
            String tag;
            // The shared companion type picks the fragment tag from its kind
            switch (companion.variant) {
                // Only a variant of 7 gives the tag "ChangePasswordFragment". Any other value
                // falls through to the default tag.
                case 7:
                    {
                        tag = "ChangePasswordFragment";
                        break;
                    }
                default:
                    tag = "WithdrawDoneFragment";
                    break;
            }
            transaction.j(R.id.layout_withdraw_done, fragment, tag);
            transaction.e(false);
        }
    }
}
