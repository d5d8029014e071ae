/*
 * Builds the password-change form, validates its fields and forwards the update to a view model.
 * onCreateView looks up every required child view and stores them in a ChangePasswordBinding,
 * failing with the first missing view's resource name. onViewCreated attaches a click listener to
 * the update button and text watchers to the new and confirm fields. It also observes the view
 * model's loading, error and success events for the view's lifetime. The two static helpers read
 * the binding and restyle the form; they dereference it with checkNotNull, so calling them after
 * onDestroyView throws.
 */
package com.pelvavio.safieviewer.screen.user_settings.password;

import app.camera_list.ui.ContextEventHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import hc.Intrinsics;
import hc.LazyKt;

import app.login.ViewModelFactory;
import app.login.FragmentViewProvider;

import actionbar.ActionBarController;

import app.auth3.MfaHelper;

import w2.ViewBindings;

import app.binding.ChangePasswordBinding;

import app.account.CallbackObserver;
import app.account.ChangePasswordViewModel;
import app.account.PasswordErrorHandler;
import app.account.PasswordTextWatcher;

import app.camera.notification.SaveClickListener;

import app.ui.handlers.UiEventHandler;

import q2.ColorHolder;
import q2.ContextColorResolver;

import kotlin.Lazy;
import yj.LazyThreadSafetyMode;

public final class ChangePasswordFragment extends b0_2 {
    /**
     * The hosting activity switches on this value's variant to choose the fragment's tag.
     */
    public static final MfaHelper TYPE_INFO = new MfaHelper(7, 0);
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null whenever no view exists.
     */
    public ChangePasswordBinding binding;
    public final Lazy viewModel;

    public ChangePasswordFragment() {
        final FragmentViewProvider viewProvider = new FragmentViewProvider(15, this);
        // Created on the first getViewModel() call without locking, so it must be first read on
        // one thread. The main thread is where onViewCreated reads it.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, viewProvider, 20));
    }

    /**
     * Marks the confirm field and shows the mismatch alert when the two passwords differ;
     * otherwise it resets the field to white and hides the alert.
     */
    public static final void validatePasswordMatch(final ChangePasswordFragment changePasswordFragment) {
        final Context context = changePasswordFragment.getContext();
        // A detached fragment has no context, and the method then changes nothing.
        if (context != null) {
            final ChangePasswordBinding binding = changePasswordFragment.binding;
            Intrinsics.checkNotNull(binding);
            String newPassword = String.valueOf(binding.editInputNewPassword.getText());
            final ChangePasswordBinding binding1 = changePasswordFragment.binding;
            Intrinsics.checkNotNull(binding1);
            String confirmPassword = String.valueOf(binding1.editInputConfirmPassword.getText());
            // An empty confirm field counts as no mismatch, so the alert stays hidden until the
            // user types. For example, new "abc" with confirm "" stays white; "abc" with "abd"
            // turns the box to the mismatch colour and shows the alert.
            if (confirmPassword.length() != 0 && !Intrinsics.areEqual(newPassword, confirmPassword)) {
                final ChangePasswordBinding binding2 = changePasswordFragment.binding;
                Intrinsics.checkNotNull(binding2);
                Object colorHolder = ColorHolder.INSTANCE;
                int color = ContextColorResolver.resolveColor(context, R.color.password_not_match);
                binding2.layoutInputConfirmPasswordContainer.setBoxBackgroundColor(color);
                final ChangePasswordBinding binding3 = changePasswordFragment.binding;
                Intrinsics.checkNotNull(binding3);
                // 0 is View.VISIBLE.
                binding3.txtAlertPasswordNotMatch.setVisibility(0);
            } else {
                final ChangePasswordBinding binding2 = changePasswordFragment.binding;
                Intrinsics.checkNotNull(binding2);
                Object colorHolder = ColorHolder.INSTANCE;
                int color = ContextColorResolver.resolveColor(context, R.color.white);
                binding2.layoutInputConfirmPasswordContainer.setBoxBackgroundColor(color);
                final ChangePasswordBinding binding4 = changePasswordFragment.binding;
                Intrinsics.checkNotNull(binding4);
                // 4 is View.INVISIBLE, which keeps the alert's space in the layout, so the form
                // does not shift when the alert toggles.
                binding4.txtAlertPasswordNotMatch.setVisibility(4);
            }
        }
    }

    /**
     * Enables the update button only if all three rule checkboxes are checked and the confirm text
     * equals the new text. Any unchecked box or any difference leaves checked false. When both
     * fields are empty the texts are equal, so the checkboxes alone decide.
     */
    public static final void updateButtonEnabled(final ChangePasswordFragment changePasswordFragment) {
        ChangePasswordBinding binding;
        boolean checked;
        final String string2;
        binding = changePasswordFragment.binding;
        Intrinsics.checkNotNull(binding);
        checked = false;
        final ChangePasswordBinding binding2 = changePasswordFragment.binding;
        Intrinsics.checkNotNull(binding2);
        if (binding2.checkCharacterLimit.isChecked()) {
            final ChangePasswordBinding binding3 = changePasswordFragment.binding;
            Intrinsics.checkNotNull(binding3);
            if (binding3.checkHalfAlphanumericAndSymbol.isChecked()) {
                final ChangePasswordBinding binding4 = changePasswordFragment.binding;
                Intrinsics.checkNotNull(binding4);
                if (binding4.checkIncludeAlphanumericAndNumeric.isChecked()) {
                    final ChangePasswordBinding binding5 = changePasswordFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    string2 = String.valueOf(binding5.editInputConfirmPassword.getText());
                    final ChangePasswordBinding binding6 = changePasswordFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    if (Intrinsics.areEqual(string2, String.valueOf(binding6.editInputNewPassword.getText()))) {
                        checked = true;
                    }
                }
            }
        }
        // The first binding read is used here, after the nested checks have settled the flag.
        binding.btnUpdatePassword.setEnabled(checked);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final String str;
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        final View inflate = layoutInflater.inflate(R.layout.fragment_change_password, viewGroup, false);
        // i always holds the id of the view being looked up, so a failed lookup can report exactly
        // which id was missing.
        int i = R.id.btn_update_password;
        final CommonRoundedButton commonRoundedButton = (CommonRoundedButton) ViewBindings.findChildViewById(inflate, i);
        if (commonRoundedButton == null) {
        } else {
            i = R.id.check_character_limit;
            final CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, i);
            if (checkBox == null) {
            } else {
                i = R.id.check_half_alphanumeric_and_symbol;
                final CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                if (checkBox2 == null) {
                } else {
                    i = R.id.check_include_alphanumeric_and_numeric;
                    final CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                    if (checkBox3 == null) {
                    } else {
                        i = R.id.edit_input_confirm_password;
                        final TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
                        if (textInputEditText == null) {
                        } else {
                            i = R.id.edit_input_current_password;
                            final TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
                            if (textInputEditText2 == null) {
                            } else {
                                i = R.id.edit_input_new_password;
                                final TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
                                if (textInputEditText3 == null) {
                                } else {
                                    i = R.id.layout_input_confirm_password_container;
                                    final TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (textInputLayout == null) {
                                    } else {
                                        i = R.id.layout_input_current_password_container;
                                        final TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (textInputLayout2 == null) {
                                        } else {
                                            i = R.id.layout_input_new_password_container;
                                            final TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (textInputLayout3 == null) {
                                            } else {
                                                i = R.id.progress_update_password;
                                                final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                                                if (progressBar == null) {
                                                } else {
                                                    i = R.id.txt_alert_password_not_match;
                                                    final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView == null) {
                                                    } else {
                                                        i = R.id.txt_password_annotation;
                                                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView2 == null) {
                                                        } else {
                                                            // Reached only when every lookup succeeded; the
                                                            // layout's root is a ConstraintLayout, and the
                                                            // binding keeps it as its root.
                                                            final ConstraintLayout root = (ConstraintLayout) inflate;
                                                            this.binding = new ChangePasswordBinding(root, commonRoundedButton, checkBox, checkBox2, checkBox3, textInputEditText, textInputEditText2, textInputEditText3, textInputLayout, progressBar, textView);
                                                            Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; i still holds the id that failed, and its
        // resource name goes into the exception.
        str = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not hold a destroyed view, and so later
        // helper calls fail fast on checkNotNull.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        final FragmentActivity activity = this.getActivity();
        final a_2 appCompatActivity;
        // A host that is not an a_2 activity has no action bar controller to set, so the title
        // step is skipped.
        if (activity instanceof a_2) {
            appCompatActivity = (a_2) activity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            final ActionBarController supportActionBar = appCompatActivity.C();
            if (supportActionBar != null) {
                // Resets the shared action bar before setting this screen's title, so state set by
                // a previously shown screen does not carry over.
                supportActionBar.reset();
                supportActionBar.setTitle(R.string.password_change_title);
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        final Context context;
        Intrinsics.checkNotNullParameter("view", view);
        context = this.getContext();
        // Without a context no listeners or observers are attached, and the form stays inert.
        if (context == null) {
        } else {
            final ChangePasswordBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            final CommonRoundedButton btnUpdatePassword = binding.btnUpdatePassword;
            Intrinsics.checkNotNullExpressionValue("btnUpdatePassword", btnUpdatePassword);
            // The click listener receives the context and this fragment; 2 selects its behaviour.
            btnUpdatePassword.setOnClickListener(new SaveClickListener(2, context, this));
            final ChangePasswordBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            final TextView editInputNewPassword = binding2.editInputNewPassword;
            Intrinsics.checkNotNullExpressionValue("editInputNewPassword", editInputNewPassword);
            // The new-password and confirm fields each get a PasswordTextWatcher on this fragment,
            // with modes 1 and 0 respectively.
            editInputNewPassword.addTextChangedListener(new PasswordTextWatcher(this, 1));
            final ChangePasswordBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            final TextView editInputConfirmPassword = binding3.editInputConfirmPassword;
            Intrinsics.checkNotNullExpressionValue("editInputConfirmPassword", editInputConfirmPassword);
            editInputConfirmPassword.addTextChangedListener(new PasswordTextWatcher(this, 0));
            // Observing with the view lifecycle owner removes these observers when the view is
            // destroyed, so callbacks never touch a null binding. This also avoids duplicate
            // observers when the view is recreated.
            this.getViewModel().loadingState.observe(this.getViewLifecycleOwner(), new CallbackObserver(0, new app.account.PasswordChangedHandler(this)));
            this.getViewModel().errorEvent.observe(this.getViewLifecycleOwner(), new CallbackObserver(0, new PasswordErrorHandler(this, context)));
            this.getViewModel().successEvent.observe(this.getViewLifecycleOwner(), new CallbackObserver(0, new ContextEventHandler(context, 15)));
        }
    }

    /**
     * Triggers creation of the view model on first call; later calls return the same instance.
     */
    public final ChangePasswordViewModel getViewModel() {
        return (ChangePasswordViewModel) viewModel.getValue();
    }
}
