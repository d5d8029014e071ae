/*
 * Builds the sign-up screen by inflating fragment_signup into a SettingsFormBaseBinding and wiring
 * its check box, save button, three text inputs and a status text that holds links. onCreateView
 * stores the binding in a field, and onViewCreated reads it and treats a missing binding as an
 * error. The SignupViewModel comes from a lazy ViewModelFactory and is read by both J and
 * onViewCreated, so they share one instance. Sign-up results are delivered through the view
 * model's resultLiveData to a SignupResultHandler, which receives both the fragment and the
 * binding.
 */
package com.pelvavio.safieviewer.screen.top;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.databinding.d_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.d0_2;

import com.pelvavio.safieviewer.R;

import actionbar.ActionBarController;

import app.auth.LogTag;

import app.binding.SettingsFormBaseBinding;

import app.ptz.CallbackWrapper;

import lazy.LazyMode;
import kotlin.Lazy;

import app.login.ErrorClearingWatcher;
import app.login.FragmentViewProvider;
import app.login.SignupViewModel;
import app.login.ViewClickHandler;
import app.login.ViewModelFactory;

import reflect.ClassNames;

import toggles.CheckedChangeHandler;

import app.ui.handlers.UiEventHandler;

import util.Checks;
import util.Lazies;

public final class SignupFragment extends b0_2 {
    public static final LogTag Companion;

    /**
     * Null until onCreateView runs; onViewCreated depends on it being set first.
     */
    public SettingsFormBaseBinding binding;
    /**
     * Built by modelFactory on the first getValue call, so J and onViewCreated see the same
     * SignupViewModel.
     */
    public final Lazy viewModel;

    static {
        LogTag logTag = new LogTag(23, 0);
        Companion = logTag;
    }

    /**
     * The class's simple name, read once when the class loads.
     */
    public static final String TAG = ClassNames.of(SignupFragment.class).getSimpleName();

    public SignupFragment() {
        ViewModelFactory modelFactory = new ViewModelFactory(this, new FragmentViewProvider(1, this), 6);
        this.viewModel = Lazies.lazy(LazyMode.NONE, modelFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter("inflater", inflater);
        int i = SettingsFormBaseBinding.settingsFlag;
        DataBinderMapperImpl mapper = d_2.a;
        // Inflated with attachToParent false, so the returned root is not added to viewGroup here.
        SettingsFormBaseBinding inflate = (SettingsFormBaseBinding) n_2.inflateInternal(inflater,
                R.layout.fragment_signup, viewGroup, false, null);
        Checks.checkNotNullExpression("inflate(...)", inflate);
        this.binding = inflate;
        View root = inflate.e;
        Checks.checkNotNullExpression("getRoot(...)", root);
        return root;
    }

    @Override
    public final void J() {
        this.m0 = true;
        SignupViewModel signupViewModel = (SignupViewModel) this.viewModel.getValue();
        signupViewModel.getClass();
        // onViewCreated observes whatever instance this field holds when it runs, so a fresh,
        // empty MutableLiveData keeps a later observer from receiving a result stored in the old
        // one.
        signupViewModel.resultLiveData = new androidx.lifecycle.MutableLiveData();
    }

    @Override
    public final void T() {
        this.m0 = true;
        FragmentActivity activity = l();
        // A host that is not an a_2, or that has no action bar controller, is left unchanged.
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitle(R.string.top_register_new_user_title);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter("view", view);
        SettingsFormBaseBinding settingsFormBaseBinding = this.binding;
        if (settingsFormBaseBinding != null) {
            // Lets links inside the status text respond to taps.
            settingsFormBaseBinding.statusText.setMovementMethod(LinkMovementMethod.getInstance());
            // The check box and save button handlers each get the whole binding, so they can read
            // or change the other fields.
            settingsFormBaseBinding.enabledCheck.setOnCheckedChangeListener(new CheckedChangeHandler(5, settingsFormBaseBinding));
            settingsFormBaseBinding.saveButton.setOnClickListener(new ViewClickHandler(this, 3, settingsFormBaseBinding));
            TextView textView = settingsFormBaseBinding.addressInput;
            Checks.checkNotNullExpression("edtLoginEmail", textView);
            // Each input gets its own watcher over the shared binding; the index (0, 1 or 2) is
            // the only difference between them.
            textView.addTextChangedListener(new ErrorClearingWatcher(settingsFormBaseBinding, 0));
            TextView textView2 = settingsFormBaseBinding.portInput;
            Checks.checkNotNullExpression("edtRegisterPassword", textView2);
            textView2.addTextChangedListener(new ErrorClearingWatcher(settingsFormBaseBinding, 1));
            TextView textView3 = settingsFormBaseBinding.nameInput;
            Checks.checkNotNullExpression("edtConfirmPassword", textView3);
            textView3.addTextChangedListener(new ErrorClearingWatcher(settingsFormBaseBinding, 2));
            ((SignupViewModel) this.viewModel.getValue()).resultLiveData.observe(v(), new CallbackWrapper(22, new app.login.SignupResultHandler(this, settingsFormBaseBinding)));
            return;
        }
        // Reached only when binding is still null; the throw null line stops the method if that
        // call returns.
        Checks.throwUninitializedProperty("binding");
        throw null;
    }
}
