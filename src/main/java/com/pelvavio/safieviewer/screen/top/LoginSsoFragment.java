/*
 * Drives the single sign-on input form. onCreateView inflates fragment_login_sso into an
 * InputFormBinding. onViewCreated sets the action-bar title, focuses the input and wires the
 * submit button and a text watcher. It then observes three LiveData fields of a
 * LoginInputViewModel that is resolved lazily. The listener and observers receive the binding,
 * this fragment or the context, so they act on the form currently shown.
 */
package com.pelvavio.safieviewer.screen.top;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.appcompat.widget.x2_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.LiveData;

import app.ui.callbacks.UiCallbackLambda;

import app.camerasetup.DebugTag;

import com.google.android.material.textfield.TextInputEditText;

import hc.i0_2;
import hc.p0_2;

import kk.v_2;

import app.share.FragmentClickListener;

import app.camera_list.ui.ParentActivityProvider;

import app.login.ViewModelFactory;
import app.login.LoginInputViewModel;

import sb.b_2;

import app.binding.InputFormBinding;

import app.ptz.CallbackWrapper;

import kotlin.Lazy;
import yj.g_2;

import app.ui.handlers.UiEventHandler;

public final class LoginSsoFragment extends b0_2 {
    public static final DebugTag Companion = new DebugTag(22, 0);
    public static final String TAG = v_2.a(LoginSsoFragment.class).b();
    /**
     * Set in onCreateView. onViewCreated stops if it is still null.
     */
    public InputFormBinding binding;
    public final Lazy viewModel;

    public LoginSsoFragment() {
        ParentActivityProvider parentActivityProvider = new ParentActivityProvider(27, this);

        // The factory gets selector 3 and a ParentActivityProvider. The view model is created on
        // the first getValue in onViewCreated.
        Lazy lazy = i0_2.S(g_2.NONE, new ViewModelFactory(this, parentActivityProvider, 3));
        this.viewModel = lazy;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        p0_2.r("inflater", inflater);
        int none = InputFormBinding.NONE;

        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;

        InputFormBinding binding = (InputFormBinding) n_2.inflateInternal(inflater, com.pelvavio.safieviewer.R.layout.fragment_login_sso, container, false, null);
        p0_2.q("inflate(...)", binding);
        this.binding = binding;

        View root = binding.e;
        p0_2.q("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        p0_2.r("view", view);
        // The title is set before the binding and context checks, so it is applied even when the
        // rest of the setup is skipped.
        a_2 supportActionBar = null;

        Object obj = this.l();
        if (obj instanceof a_2) {
            supportActionBar = (a_2) obj;
        }

        if (supportActionBar != null) {
            b_2 actionBarController = supportActionBar.C();
            if (actionBarController != null) {
                actionBarController.F();
                actionBarController.C(com.pelvavio.safieviewer.R.string.top_login_sso);
            }
        }

        InputFormBinding binding = this.binding;
        if (binding == null) {
            p0_2.N0("binding");
            throw null;
        }

        // With no context nothing below runs, so there is no focus, listener or observer.
        Context context = this.n();
        if (context != null) {
            TextInputEditText editText = binding.inputField;

            editText.requestFocus();

            // The click listener holds the binding, this fragment and the context, with selector
            // 7.
            FragmentClickListener h = new FragmentClickListener(binding, this, context, 7);

            binding.submitButton.setOnClickListener(h);
            p0_2.q("editTextId", editText);

            editText.addTextChangedListener(new x2_2(9, binding));

            // All three streams use CallbackWrapper selector 19. inputState gets a
            // UiCallbackLambda (22) bound to this fragment and resetState gets one (23) bound to
            // the binding. backupState gets a UiEventHandler that also holds the context.
            LiveData inputState = ((LoginInputViewModel) viewModel.getValue()).inputState;
            m1_2 owner = v();

            UiCallbackLambda uiCallbackLambda = new UiCallbackLambda(22, this);

            inputState.observe(owner, new CallbackWrapper(19, uiCallbackLambda));

            LiveData resetState = ((LoginInputViewModel) viewModel.getValue()).resetState;
            m1_2 owner2 = v();

            UiCallbackLambda uiCallbackLambda2 = new UiCallbackLambda(23, binding);

            resetState.observe(owner2, new CallbackWrapper(19, uiCallbackLambda2));

            LiveData backupState = ((LoginInputViewModel) viewModel.getValue()).backupState;
            m1_2 owner3 = v();

            UiEventHandler uiEventHandler = new UiEventHandler(context, 21, this);

            backupState.observe(owner3, new CallbackWrapper(19, uiEventHandler));
        }
    }
}
