/*
 * Builds the account settings screen: it shows the signed-in email and wires rows for changing the
 * email and password, MFA settings and withdrawal. onCreateView stores a MailSettingsBindingBase,
 * and onViewCreated fills it, attaches listeners, and observes six AccountViewModel fields with
 * v(). Once those observers exist, onViewCreated starts fetchUserInformation in the view model's
 * scope. The email comes from a SessionManager that is built lazily from a DependencyProvider.
 */
package com.pelvavio.safieviewer.screen.user_settings.account_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.databinding.d_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import com.pelvavio.safieviewer.R;

import actionbar.ActionBarController;

import app.binding.MailSettingsBindingBase;

import coroutines.Coroutines;

import app.devicesettings.EventDialogObserver;
import app.devicesettings.FragmentEventObserver;

import lazy.LazyMode;
import kotlin.Lazy;

import app.login.FragmentViewProvider;
import app.login.ViewModelFactory;

import app.remote.SessionManager;

import settings.AccountClickListener;
import app.viewmodel.settings.AccountViewModel;
import app.viewmodel.settings.FetchUserInformationCoroutineKt;

import app.share3.ClickDispatcher;

import app.snapshot.DependencyProvider;
import app.snapshot.SnapShotObserver;

import util.Checks;
import util.Lazies;

public final class AccountSettingsFragment extends b0_2 {
    public static final int defaultCode;
    /** The same constant under the names other callers read. */
    public static final int DEFAULT_VALUE = 0, Companion = 0;
    /**
     * Set by onCreateView; onViewCreated treats null as an uninitialized-property error.
     */
    public MailSettingsBindingBase binding;
    /**
     * Yields the SessionManager whose email fills mailAddressText.
     */
    public final Lazy sessionProvider;
    /**
     * Read only through getViewModel, so every observer and the fetch share one AccountViewModel.
     */
    public final Lazy viewModel;

    static {
        defaultCode = 0;
    }

    public AccountSettingsFragment() {
        Lazy S6;
        S6 = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 10));
        this.sessionProvider = S6;
        ViewModelFactory modelFactory = new ViewModelFactory(this, new FragmentViewProvider(3, this), 8);
        this.viewModel = Lazies.lazy(LazyMode.NONE, modelFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter("inflater", inflater);
        int y = MailSettingsBindingBase.NONE;
        DataBinderMapperImpl mapper = d_2.a;
        MailSettingsBindingBase inflate = (MailSettingsBindingBase) n_2.inflateInternal(inflater,
                R.layout.fragment_account_settings, viewGroup, false, null);
        Checks.checkNotNullExpression("inflate(...)", inflate);
        this.binding = inflate;
        View root = inflate.e;
        Checks.checkNotNullExpression("getRoot(...)", root);
        return root;
    }

    @Override
    public final void T() {
        // The title is set only when the host is an a_2 that has an action bar controller.
        this.m0 = true;
        FragmentActivity activity = l();
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitle(R.string.user_setting_account_setting);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter("view", view);
        Context context = n();
        if (context == null) {
            // Without a context no listeners or observers are set and no fetch starts.
            return;
        }
        MailSettingsBindingBase mailSettingsBindingBase = this.binding;
        if (mailSettingsBindingBase != null) {
            String email = ((SessionManager) this.sessionProvider.getValue()).getEmail();
            // Shows the email held by the SessionManager at view creation; the screen does not
            // reread it here.
            mailSettingsBindingBase.mailAddressText.setText(email);
            // The mail address, password and withdraw rows share one listener class, told apart by
            // index 0, 1 and 2; the MFA row uses ClickDispatcher instead.
            mailSettingsBindingBase.mailAddressRow.setOnClickListener(new AccountClickListener(this, context, 0));
            mailSettingsBindingBase.passwordRow.setOnClickListener((View.OnClickListener) new AccountClickListener(this, context, 1));
            mailSettingsBindingBase.mfaSettingRow.setOnClickListener((View.OnClickListener) new ClickDispatcher(24, this));
            mailSettingsBindingBase.withdrawRow.setOnClickListener((View.OnClickListener) new AccountClickListener(this, context, 2));
            // The update-result observer gets context, fragment and binding, and the error,
            // message and loading observers each get the context with their own index.
            getViewModel().userInfo.e(v(), new FragmentEventObserver(mailSettingsBindingBase, 8, this));
            getViewModel().updateResult.e(v(), new SnapShotObserver(context, this, mailSettingsBindingBase, 2));
            getViewModel().navigation.e(v(), new FragmentEventObserver(context, this));
            getViewModel().error.e(v(), new EventDialogObserver(context, 14));
            getViewModel().message.e(v(), new EventDialogObserver(context, 15));
            getViewModel().loading.e(v(), new EventDialogObserver(context, 16));
            AccountViewModel viewModel = getViewModel();
            // Started after all six observers are registered.
            Coroutines.launch(viewModel.scope, null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> FetchUserInformationCoroutineKt.fetchUserInformation(viewModel, (kotlin.coroutines.Continuation) continuation), 3);
            return;
        }
        // Reached only when onCreateView has not stored a binding.
        Checks.throwUninitializedProperty("binding");
        throw null;
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }
}
