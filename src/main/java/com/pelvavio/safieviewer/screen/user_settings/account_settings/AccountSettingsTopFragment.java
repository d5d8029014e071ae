/*
 * Shows the signed-in email and three menu rows for the account settings top screen. onCreateView
 * stores an IconRowBinding, onViewCreated fills its label and attaches TopMenuClickListener
 * instances, and J nulls the binding again. The email is read from a SessionManager obtained
 * lazily through a DependencyProvider.
 */
package com.pelvavio.safieviewer.screen.user_settings.account_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.databinding.d_2;
import androidx.fragment.app.b0_2;

import com.pelvavio.safieviewer.R;

import app.binding.IconRowBinding;

import lazy.LazyMode;
import kotlin.Lazy;

import app.remote.SessionManager;

import settings.TopMenuClickListener;

import app.snapshot.DependencyProvider;

import util.Checks;
import util.Lazies;

public final class AccountSettingsTopFragment extends b0_2 {
    public static final int defaultValue;
    /**
     * Null outside the span from onCreateView to J; onViewCreated asserts it is set.
     */
    public IconRowBinding binding;
    public final Lazy sessionProvider;

    static {
        defaultValue = 0;
    }

    public AccountSettingsTopFragment() {
        Lazy S6;
        S6 = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 12));
        this.sessionProvider = S6;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter("inflater", inflater);
        DataBinderMapperImpl mapper = d_2.a;
        IconRowBinding inflate = (IconRowBinding) n_2.inflateInternal(inflater,
                R.layout.fragment_account_settings_top, viewGroup, false, null);
        this.binding = inflate;
        Checks.checkNotNull(inflate);
        View root = inflate.e;
        Checks.checkNotNullExpression("getRoot(...)", root);
        return root;
    }

    @Override
    public final void J() {
        this.m0 = true;
        // Releases the inflated views; onCreateView sets the field again before it is next read.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter("view", view);
        Context context = n();
        if (context == null) {
            // Without a context the label and row listeners are left unset.
            return;
        }
        IconRowBinding iconRowBinding = this.binding;
        Checks.checkNotNull(iconRowBinding);
        // Formats the email from the SessionManager into the account info string.
        String t2 = t(R.string.user_setting_account_info_with_name, ((SessionManager) this.sessionProvider.getValue()).getEmail());
        iconRowBinding.labelView.setText(t2);
        // Rows get listener index 0 and 1 in the order second, then first; the third row uses the
        // two-argument constructor.
        iconRowBinding.secondRow.setOnClickListener(new TopMenuClickListener(context, this, 0));
        iconRowBinding.firstRow.setOnClickListener(new TopMenuClickListener(context, this, 1));
        iconRowBinding.thirdRow.setOnClickListener(new TopMenuClickListener(this, context));
    }
}
