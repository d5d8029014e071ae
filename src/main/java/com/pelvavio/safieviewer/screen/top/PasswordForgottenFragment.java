/*
 * Shows the forgot-password form: an email field filled from the "default_email" argument, a reset
 * button, and observers for reset progress and result. The PasswordResetViewModel is resolved
 * lazily through a factory with a ParentActivityProvider. onViewCreated wires the form and T sets
 * the title. J replaces both LiveData fields of the view model with new empty objects, so a later
 * onViewCreated subscribes to objects that carry no earlier value.
 */
package com.pelvavio.safieviewer.screen.top;

import app.camera_list.ui.ContextEventHandler;
import app.camera_list.ui.ParentActivityProvider;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.appcompat.widget.x2_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import app.auth.LogTag;

import hc.i0_2;
import hc.p0_2;

import app.login.ViewModelFactory;
import app.login.PasswordResetViewModel;
import app.login.ViewClickHandler;

import sb.b_2;

import tk.j_2;

import app.binding.PasswordForgottenBindingBase;

import app.ptz.CallbackWrapper;

import app.ui.CallbackLambda;

import kotlin.Lazy;
import yj.g_2;

public final class PasswordForgottenFragment extends b0_2 {
    
    public static final LogTag Companion = new LogTag(22, 0);
    /**
     * Set in onCreateView. onViewCreated stops if it is null.
     */
    public PasswordForgottenBindingBase binding;
    
    public final Lazy viewModel;

    public PasswordForgottenFragment() {
        ParentActivityProvider parentActivityProvider = new ParentActivityProvider(28, this);

        // Selector 4 is passed to the factory, and the view model is created on the first
        // getValue.
        Lazy lazy = i0_2.S(g_2.NONE, new ViewModelFactory(this, parentActivityProvider, 4));
        this.viewModel = lazy;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        p0_2.r("inflater", inflater);
        int none = PasswordForgottenBindingBase.layoutIndex;

        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;

        PasswordForgottenBindingBase binding = (PasswordForgottenBindingBase) n_2.inflateInternal(inflater, com.pelvavio.safieviewer.R.layout.fragment_password_forgotten, container, false, null);
        p0_2.q("inflate(...)", binding);
        this.binding = binding;

        View root = binding.e;
        p0_2.q("getRoot(...)", root);
        return root;
    }

    @Override
    public final void J() {

        m0 = true;

        PasswordResetViewModel viewModel;

        // A new MutableLiveData holds no value until one is set. Observers attached in the next
        // onViewCreated therefore do not receive the last progress or result again. This works
        // because onViewCreated reads both fields anew each time.
        viewModel = ((PasswordResetViewModel) this.viewModel.getValue());

        MutableLiveData isResettingLiveData = new MutableLiveData();
        viewModel.isResetting = isResettingLiveData;

        MutableLiveData resetResultLiveData = new MutableLiveData();
        viewModel.resetResult = resetResultLiveData;
    }

    @Override
    public final void T() {
        m0 = true;

        FragmentActivity fragmentActivity = this.l();
        a_2 activityToCompat = null;
        if (fragmentActivity instanceof a_2) {
            activityToCompat = (a_2) fragmentActivity;
        }

        b_2 brokerHelper = null;
        if (activityToCompat != null) {
            brokerHelper = activityToCompat.C();
            if (brokerHelper != null) {
                brokerHelper.F();
                brokerHelper.C(com.pelvavio.safieviewer.R.string.password_forgotten);

                // y(true) is called only on this path, after the title.
                brokerHelper.y(true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        p0_2.r("view", view);
        // Without a context the form is left unwired.
        Context context = this.n();
        if (context != null) {
            PasswordForgottenBindingBase binding = this.binding;
            if (binding == null) {
                p0_2.N0("binding");
                throw null;
            }

            String string = null;
            // If the bundle is null or lacks the key, string stays null, and setText(null) leaves
            // the field empty.
            BaseBundle bundle2 = this.N;

            if (bundle2 != null) {
                string = bundle2.getString("default_email");
            }

            TextInputEditText amountTextField = binding.emailField;
            amountTextField.setText(string);
            p0_2.q("edtPasswordForgottenEmail", amountTextField);

            // The watcher is added after the prefill, so setting the default email does not pass
            // through it. The button's first state is computed right below instead.
            amountTextField.addTextChangedListener(new x2_2(10, binding));

            String string2 = String.valueOf(amountTextField.getText());
            // The button is enabled exactly when j_2.q1 returns false for the text. Reading the
            // text after the prefill keeps the state in line with the default email.
            boolean b = j_2.q1(string2);
            CommonRoundedButton commonRoundedButton = binding.resetButton;

            commonRoundedButton.setEnabled(!b);

            // The click handler holds the binding and this fragment, with selector 1.
            ViewClickHandler viewClickHandler = new ViewClickHandler(binding, 1, this);

            commonRoundedButton.setOnClickListener(viewClickHandler);

            // Both streams use CallbackWrapper selector 20. isResetting goes to a CallbackLambda
            // holding the context, the binding and this fragment. resetResult goes to a
            // ContextEventHandler holding only the context.
            LiveData isResetting = ((PasswordResetViewModel) viewModel.getValue()).isResetting;
            m1_2 owner = v();

            CallbackLambda callbackLambda = new CallbackLambda(18, context, binding, this);

            isResetting.observe(owner, new CallbackWrapper(20, callbackLambda));

            LiveData resetResult = ((PasswordResetViewModel) viewModel.getValue()).resetResult;
            m1_2 owner2 = v();

            ContextEventHandler contextEventHandler = new ContextEventHandler(context, 7);

            resetResult.observe(owner2, new CallbackWrapper(20, contextEventHandler));
        }
    }
}
