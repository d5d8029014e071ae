/*
 * Inflates the withdrawal view, wires its button, and observes the WithdrawViewModel's error,
 * loading and completion streams with v() as the owner. onCreateView must run before
 * onViewCreated, because it sets the binding that onViewCreated reads. When the completion stream
 * delivers content, the fragment starts WithdrawDoneActivity. T sets the action bar title each
 * time it runs.
 */
package com.pelvavio.safieviewer.screen.user_settings.withdraw;

import app.account.CallbackObserver;
import app.binding.ButtonRowProvider;
import app.camera_list.ui.ContextEventHandler;
import app.login.FragmentViewProvider;
import app.login.ViewClickHandler;
import app.login.ViewModelFactory;
import app.snapshot.DependencyProvider;
import app.ui.handlers.UiEventHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import runtime.Intrinsics;
import runtime.LazyKt;

import actionbar.ActionBarController;

import bindings.ViewBindings;

import withdrawal.ProgressHandler;
import withdrawal.WithdrawViewModel;

import kotlin.Lazy;
import lazy.LazyThreadSafetyMode;

public final class WithdrawFragment extends b0_2 {
    public static final int DEFAULT_RESULT = 0;
    /**
     * Set by onCreateView and holds the root layout and the withdraw button. onViewCreated reads
     * it and throws if it is still unset.
     */
    public ButtonRowProvider binding;
    /**
     * NONE does no locking, so the first read must come from a single thread. onViewCreated reads
     * the view model three times and gets the same instance each time.
     */
    public final Lazy<WithdrawViewModel> lazyProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new FragmentViewProvider(16, this), 21));
    public final Lazy injectedService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 27));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        View view = layoutInflater.inflate(R.layout.fragment_withdraw, container, false);
        // i holds the view ID currently being checked, so the exception names the first view that
        // is missing. For example, if the button is found but text_withdraw_attention is absent, i
        // holds that ID when the throw is reached.
        int i = R.id.button_withdraw;
        CommonRoundedButton commonRoundedButton = (CommonRoundedButton) ViewBindings.findChildViewById(view, R.id.button_withdraw);
        if (commonRoundedButton != null) {
            i = R.id.text_withdraw_attention;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.text_withdraw_attention)) != null) {
                i = R.id.text_withdraw_message;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_withdraw_message)) != null) {
                    // The two text views are only checked for presence. The binding keeps just the
                    // root and the button.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    this.binding = new ButtonRowProvider(constraintLayout, commonRoundedButton, 0);
                    Intrinsics.checkNotNullExpressionValue("getRoot(...)", constraintLayout);
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void T() {
        ActionBarController actionBarController;
        m0 = true;
        FragmentActivity activity = l();
        // If the host is not an a_2, or has no action bar controller, the title is left unchanged.
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (appCompatActivity != null && (actionBarController = appCompatActivity.C()) != null) {
            actionBarController.reset();
            actionBarController.setTitle(R.string.account_setting_withdraw_title);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        Context context = n();
        // Without a context nothing is wired, so the button and all three observers stay inactive
        // for this view.
        if (context == null) {
            return;
        }
        ButtonRowProvider bn = this.binding;
        if (bn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bn.button.setOnClickListener(new ViewClickHandler(context, 9, this));
        ((WithdrawViewModel) this.lazyProvider.getValue()).errorEvent.e(v(), new CallbackObserver(1, new UiEventHandler(this, 27, context)));
        ((WithdrawViewModel) this.lazyProvider.getValue()).loadingState.e(v(), new CallbackObserver(1, new ProgressHandler(context)));
        ((WithdrawViewModel) this.lazyProvider.getValue()).completeEvent.e(v(), new CallbackObserver(1, (functions.Function1<Object, Object>) event -> { if (((com.pelvavio.safieviewer.data.model.Event) event).getContentIfNotHandled() != null) startActivity(new android.content.Intent(context, com.pelvavio.safieviewer.screen.user_settings.withdraw_done.WithdrawDoneActivity.class)); return kotlin.Unit.INSTANCE; }));
    }
}
