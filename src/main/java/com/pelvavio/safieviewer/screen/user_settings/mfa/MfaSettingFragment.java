/*
 * Shows the multi-factor authentication setting as a switch row and loads its current state.
 * onCreateView inflates fragment_mfa_settings through data binding and keeps the binding, which
 * onViewCreated needs, so the two must run in that order. onViewCreated sends switch clicks to
 * ClickDispatcher and subscribes two MfaSettingObserver instances to the view model's infoEvents
 * and emptyInfo channels. R() starts LoadMfaInfoCoroutine on the model's scope. T() shows the
 * action bar with the MFA title.
 */
package com.pelvavio.safieviewer.screen.user_settings.mfa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import actionbar.ActionBarController;

import app.auth3.MfaSettingObserver;
import app.auth3.MfaSettingViewModel;
import app.auth3.MfaSettingsHelper;

import app.binding.SwitchRowBinding2;

import coroutines.Launcher;

import lazy.LazyMode;
import kotlin.Lazy;

import app.share3.ClickDispatcher;

import util.Checks;
import util.LazyFactory;

import app.login.FragmentViewProvider;
import app.login.ViewModelFactory;

public final class MfaSettingFragment extends b0_2 {
    public static final MfaSettingsHelper factory = new MfaSettingsHelper(2, 0);
    /**
     * Stays null until onCreateView stores it; onViewCreated fails through
     * Checks.throwUninitialized if it is still null.
     */
    public SwitchRowBinding2 binding;
    /**
     * Resolved on the first getValue() from a ViewModelFactory given this screen and an owner
     * provider; R() and onViewCreated both read the same instance.
     */
    public final Lazy viewModel;

    public MfaSettingFragment() {
        FragmentViewProvider ownerProvider = new FragmentViewProvider(9, this);
        viewModel = LazyFactory.create(LazyMode.NONE, new ViewModelFactory(this, ownerProvider, 14));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter("inflater", inflater);
        // Reading these statics initializes the binding classes.
        int state = SwitchRowBinding2.LAYOUT_FLAG;
        DataBinderMapperImpl mapper = d_2.a;
        SwitchRowBinding2 binding = (SwitchRowBinding2) n_2.inflateInternal(
                inflater,
                com.pelvavio.safieviewer.R.layout.fragment_mfa_settings,
                container,
                false,
                null
        );
        Checks.checkExpression("inflate(...)", binding);
        // Stored before the root is returned, because onViewCreated reads this field rather than
        // taking the binding from its arguments.
        this.binding = binding;
        View root = binding.e;
        Checks.checkExpression("getRoot(...)", root);
        return root;
    }

    @Override
    public final void R() {
        m0 = true;
        // Each run of R() launches a new load; a run that repeats starts another coroutine instead
        // of reusing one. The lambda ignores its scope argument and passes only the model and
        // continuation on.
        MfaSettingViewModel model = (MfaSettingViewModel) viewModel.getValue();
        Launcher.launch(model.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, c) -> app.auth3.LoadMfaInfoCoroutineKt.LoadMfaInfoCoroutine(model, c), 3);
    }

    @Override
    public final void T() {
        m0 = true;
        FragmentActivity activity = l();
        a_2 appCompatActivity;
        if (activity instanceof a_2) {
            appCompatActivity = (a_2) activity;
        } else {
            appCompatActivity = null;
        }
        // When the host is not an a_2 or has no action bar controller, the title step is skipped
        // and no error is raised.
        if (appCompatActivity != null) {
            ActionBarController actionBarController = appCompatActivity.C();
            if (actionBarController != null) {
                actionBarController.show();
                actionBarController.setTitle(com.pelvavio.safieviewer.R.string.mfa_setting_bar_title);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        SwitchRowBinding2 binding = this.binding;
        // A null binding here means onCreateView has not stored one. The throw null after
        // throwUninitialized ends the branch either way.
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The switch row gets no change handling of its own here; its clicks go to ClickDispatcher
        // in mode 27 with this screen.
        ClickDispatcher clickListener = new ClickDispatcher(27, this);
        binding.switchView.setOnClickListener(clickListener);
        // Both observers use v() as their owner. Mode 0 handles infoEvents and mode 1 handles
        // emptyInfo, and both write into the same binding.
        Lazy viewModel = this.viewModel;
        ((MfaSettingViewModel) viewModel.getValue()).infoEvents.e(
                v(),
                new MfaSettingObserver(binding, 0)
        );
        ((MfaSettingViewModel) viewModel.getValue()).emptyInfo.e(
                v(),
                new MfaSettingObserver(binding, 1)
        );
    }
}
