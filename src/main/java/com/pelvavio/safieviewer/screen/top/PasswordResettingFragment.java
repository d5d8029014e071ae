/*
 * Runs the new-password form: two password inputs with text watchers, a checkbox handled by
 * CheckedChangeHandler, a text view with clickable links and a submit button. onViewCreated wires
 * these and observes errorMessage, changeResult and isChanging from ChangePasswordViewModel. T
 * sets the action-bar title. getAuthRepository hands out the repository held in passwordChecker
 * and builds it on its first call.
 */
package com.pelvavio.safieviewer.screen.top;

import app.camera_list.ui.ContextEventHandler;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.a_2;
import androidx.appcompat.widget.x2_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.LiveData;

import app.ui.callbacks.UiCallbackLambda;

import app.camerasetup.DebugTag;

import hc.i0_2;

import hc.p0_2;

import kk.v_2;

import app.login.ViewModelFactory;
import app.login.FragmentViewProvider;
import app.login.ChangePasswordViewModel;
import app.login.ViewClickHandler;

import sb.b_2;

import app.binding.UserInputFormBinding;

import app.ptz.CallbackWrapper;

import app.di3.AppSettingsRepository;

import app.snapshot.DependencyProvider;

import app.ui.handlers.UiEventHandler;

import toggles.CheckedChangeHandler;

import kotlin.Lazy;
import yj.g_2;

/**
 * Form for setting a new password. Its view model is resolved lazily, and passwordChecker (the
 * settings repository that holds the one-time credentials) is created through DependencyProvider
 * selector 7.
 */
public final class PasswordResettingFragment extends b0_2 {
    public static final DebugTag Companion = new DebugTag(23, 0);
    public static final String TAG = v_2.a(PasswordResettingFragment.class).b();

    /**
     * Set in onCreateView. onViewCreated stops if it is null.
     */
    public UserInputFormBinding binding;

    public final Lazy passwordChecker;
    public final Lazy viewModel;

    public PasswordResettingFragment() {
        // This factory gets a FragmentViewProvider with selector 5, where the other login screens
        // pass a ParentActivityProvider.
        FragmentViewProvider viewProvider = new FragmentViewProvider(0, this);

        Lazy lazy = i0_2.S(g_2.NONE, new ViewModelFactory(this, viewProvider, 5));
        this.viewModel = lazy;
        // passwordChecker is built with g_2.SYNCHRONIZED, while viewModel uses g_2.NONE.
        passwordChecker = i0_2.S(g_2.SYNCHRONIZED, new DependencyProvider(this, 7));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        p0_2.r("inflater", inflater);
        int none = UserInputFormBinding.DEFAULT_VALUE;

        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;

        UserInputFormBinding binding = (UserInputFormBinding) n_2.inflateInternal(inflater, com.pelvavio.safieviewer.R.layout.fragment_password_resetting, container, false, null);
        p0_2.q("inflate(...)", binding);
        this.binding = binding;
        View root = binding.e;
        p0_2.q("getRoot(...)", root);
        return root;
    }

    @Override
    public final void T() {
        m0 = true;

        // Declared as Object and cast back at each use. It is non-null only when the host activity
        // is an a_2.
        Object supportActionBar = null;

        FragmentActivity fragmentActivity = this.l();

        if (fragmentActivity instanceof a_2) {
            supportActionBar = (a_2) fragmentActivity;
        } else {
            supportActionBar = null;
        }

        if ((a_2) supportActionBar != null) {
            b_2 actionBarController = ((a_2) supportActionBar).C();

            if (actionBarController != null) {
                actionBarController.F();
                actionBarController.C(com.pelvavio.safieviewer.R.string.top_register_password_resetting);
                // As on the forgot-password screen, y(true) follows the title.
                actionBarController.y(true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        p0_2.r("view", view);
        Context context = this.n();
        // Without a context nothing is wired. A null binding reaches N0 and the throw at the end
        // of this block instead.
        if (context != null) {
            UserInputFormBinding binding = this.binding;
            if (binding != null) {
                // LinkMovementMethod makes links in textView respond to taps; without it the link
                // text would show but not react.
                MovementMethod instance = LinkMovementMethod.getInstance();
                binding.textView.setMovementMethod(instance);

                // The handler holds the binding, with selector 4.
                CheckedChangeHandler passwordVisibilityListener = new CheckedChangeHandler(4, binding);

                binding.checkBox.setOnCheckedChangeListener(passwordVisibilityListener);

                ViewClickHandler viewClickHandler = new ViewClickHandler(this, 2, binding);

                binding.roundedButton.setOnClickListener(viewClickHandler);

                TextView amountTextField = binding.secondInput;
                p0_2.q("edtConfirmPassword", amountTextField);

                // The confirm field's watcher (11) holds the binding, while the password field's
                // watcher (12) holds this fragment, so the two are not interchangeable.
                amountTextField.addTextChangedListener(new x2_2(11, binding));

                TextView amountTextField2 = binding.firstInput;
                p0_2.q("edtRegisterPassword", amountTextField2);

                amountTextField2.addTextChangedListener(new x2_2(12, this));

                // All three streams use CallbackWrapper selector 21. errorMessage goes to a
                // UiCallbackLambda on this fragment and changeResult to a ContextEventHandler with
                // selector 8. isChanging goes to a PasswordResetErrorHandler built from the
                // context alone.
                LiveData errorMessage = ((ChangePasswordViewModel) viewModel.getValue()).errorMessage;
                m1_2 owner = v();
                UiCallbackLambda uiCallbackLambda = new UiCallbackLambda(24, this);

                errorMessage.observe(owner, new CallbackWrapper(21, uiCallbackLambda));

                LiveData changeResult = ((ChangePasswordViewModel) viewModel.getValue()).changeResult;
                m1_2 owner2 = v();

                ContextEventHandler contextEventHandler = new ContextEventHandler(context, 8);

                changeResult.observe(owner2, new CallbackWrapper(21, contextEventHandler));

                LiveData isChanging = ((ChangePasswordViewModel) viewModel.getValue()).isChanging;
                m1_2 owner3 = v();

                app.login.PasswordResetErrorHandler uiEventHandler2 = new app.login.PasswordResetErrorHandler(context);

                isChanging.observe(owner3, new CallbackWrapper(21, uiEventHandler2));

                return;
            }
            p0_2.N0("binding");
            throw null;

        }
    }

    /**
     * The first call builds the repository through the Lazy, and later calls return that same
     * instance.
     */
    public final AppSettingsRepository getAuthRepository() {
        return (AppSettingsRepository) this.passwordChecker.getValue();
    }
}
