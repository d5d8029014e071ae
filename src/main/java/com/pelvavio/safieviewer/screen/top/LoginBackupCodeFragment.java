/*
 * Shows the backup-code sign-in screen as Compose content inside a data-bound host layout and
 * passes the view model's events to handlers tied to this fragment. The view model is resolved
 * lazily through a ViewModelFactory with a ParentActivityProvider. Two more values come from
 * BackupCodeArgReader selectors 1 and 0. onCreateView inflates the layout and sets the composable
 * content, and onViewCreated subscribes to four LiveData streams. J drops the binding, and T sets
 * the action-bar title when the host activity is an a_2.
 */
package com.pelvavio.safieviewer.screen.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.LiveData;

import app.auth.LogTag;

import hc.i0_2;
import hc.p0_2;

import kk.v_2;

import app.login.BackupCodeArgReader;
import app.login.LoginComposables;
import app.login.LoginEventObserver;
import app.login.LoginViewModel;
import app.login.ViewModelFactory;

import app.binding.ComposeHostBinding;

import app.camera_list.ui.ParentActivityProvider;

import app.ptz.CallbackWrapper;

import sb.b_2;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

import util.TimeFormatUtils;

public final class LoginBackupCodeFragment extends b0_2 {
    public static final LogTag Companion = new LogTag(20, 0);
    public static final String TAG = v_2.a(LoginBackupCodeFragment.class).b();

    /**
     * Set in onCreateView and nulled in J, so it only holds a view between those calls.
     */
    public ComposeHostBinding binding;
    public final Lazy viewModel;

    public final m_2 codeProvider;
    public final m_2 errorProvider;

    public LoginBackupCodeFragment() {
        ParentActivityProvider parentProvider = new ParentActivityProvider(21, this);
        ViewModelFactory factory = new ViewModelFactory(this, parentProvider, 0);
        // The view model is created on the first getValue, which happens in onViewCreated.
        Lazy lazy = i0_2.S(g_2.NONE, factory);
        this.viewModel = lazy;

        BackupCodeArgReader argReader = new BackupCodeArgReader(this, 1);
        m_2 facade = new m_2(argReader);
        this.codeProvider = facade;

        BackupCodeArgReader argReader2 = new BackupCodeArgReader(this, 0);
        m_2 facade2 = new m_2(argReader2);
        this.errorProvider = facade2;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        p0_2.r("inflater", inflater);

        int none = ComposeHostBinding.NONE;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;

        ComposeHostBinding binding = (ComposeHostBinding) n_2.inflateInternal(inflater, com.pelvavio.safieviewer.R.layout.fragment_login_backup_code, container, false, null);
        this.binding = binding;
        p0_2.o(binding);

        // The caller attaches this root; the Compose content goes into composeView inside it.
        View root = binding.e;
        p0_2.q("getRoot(...)", root);

        ComposeHostBinding composeHostBinding = this.binding;
        p0_2.o(composeHostBinding);

        // The composition strategy is set before setContent so it governs the content set next.
        TimeFormatUtils strategy = TimeFormatUtils.DISPOSE_ON_DETACHED;

        ComposeView composeView = composeHostBinding.composeView;
        composeView.setViewCompositionStrategy(strategy);
        composeView.setContent(LoginComposables.otpScreenContent);

        return root;
    }

    @Override
    public final void J() {
        this.m0 = true;

        // Dropping the reference keeps this fragment object from holding the old view tree after
        // J.
        this.binding = null;
    }

    @Override
    public final void T() {
        this.m0 = true;

        FragmentActivity activity;
        a_2 appCompatActivity = null;

        activity = this.l();
        // The title is set only when the host is an a_2 and its C() returns non-null. Other hosts
        // are left unchanged.
        boolean b = activity instanceof a_2;
        if (b) {
            appCompatActivity = (a_2) activity;
        }

        if (appCompatActivity != null) {
            b_2 brokerHelper = appCompatActivity.C();
            if (brokerHelper != null) {
                brokerHelper.F();

                brokerHelper.C(com.pelvavio.safieviewer.R.string.login_backup_code_header);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        p0_2.r("view", view);

        // Each stream gets a LoginEventObserver with its own selector: 0 for loginResult, 1 for
        // backupCodeEvent, 2 for signupResult and 3 for errorMessage. Each observer is wrapped in
        // CallbackWrapper selector 16, and all four observations are tied to the owner returned by
        // v().
        LiveData liveData = ((LoginViewModel) this.viewModel.getValue()).loginResult;
        m1_2 owner = v();

        LoginEventObserver unitResponseCodec = new LoginEventObserver(this, 0);

        liveData.observe(owner, new CallbackWrapper(16, unitResponseCodec));

        LiveData liveData2 = ((LoginViewModel) this.viewModel.getValue()).backupCodeEvent;
        m1_2 owner2 = v();

        LoginEventObserver unitResponseCodec2 = new LoginEventObserver(this, 1);

        liveData2.observe(owner2, new CallbackWrapper(16, unitResponseCodec2));

        LiveData liveData3 = ((LoginViewModel) this.viewModel.getValue()).signupResult;
        m1_2 owner3 = v();

        LoginEventObserver unitResponseCodec3 = new LoginEventObserver(this, 2);

        liveData3.observe(owner3, new CallbackWrapper(16, unitResponseCodec3));

        LiveData liveData4 = ((LoginViewModel) this.viewModel.getValue()).errorMessage;
        m1_2 owner4 = v();
        LoginEventObserver eventObserver = new LoginEventObserver(this, 3);

        liveData4.observe(owner4, new CallbackWrapper(16, eventObserver));
    }
}
