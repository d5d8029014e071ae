package settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvavio.safieviewer.screen.user_settings.account_settings.AccountSettingsFragment;
import com.pelvavio.safieviewer.screen.user_settings.account_settings.ChangeMailAddressDialog;
import com.pelvavio.safieviewer.screen.user_settings.withdraw.WithdrawActivity;

import app.remote.SessionManager;

/**
 * The rows of the account-settings screen: 0 the mail address (the change-e-mail dialog, given the current
 * address under ARG_MAIL_ADDRESS, which the dialog reads, its OK sending the new address through the view model), 1 the password (the change-password
 * screen, which checks the form and sends the change; nothing else starts it),
 * 2 withdraw (the withdraw screen).
 */
public final class AccountClickListener implements View.OnClickListener {
    public final AccountSettingsFragment fragment;
    public final Context context;
    public final int kind;

    public AccountClickListener(AccountSettingsFragment fragment, Context context, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ChangeMailAddressDialog dialog = new ChangeMailAddressDialog();
                Bundle arguments = new Bundle();
                arguments.putString("ARG_MAIL_ADDRESS", ((SessionManager) this.fragment.sessionProvider.getValue()).getEmail());
                dialog.setArguments(arguments);
                app.viewmodel.settings.AccountViewModel model = this.fragment.getViewModel();
                dialog.helper = mail -> coroutines.Coroutines.launch(model.scope, null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> app.viewmodel.settings.ChangeMailAddressCoroutineKt.changeMailAddress(model, (String) mail, (kotlin.coroutines.Continuation) continuation), 3);
                dialog.r0(this.fragment.m(), "ChangeMailAddressDialog");
                return;
            }
            case 1:
                this.fragment.startActivity(new Intent(this.context, com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordActivity.class));
                return;
            default:
                this.fragment.startActivity(new Intent(this.context, WithdrawActivity.class));
        }
    }
}
