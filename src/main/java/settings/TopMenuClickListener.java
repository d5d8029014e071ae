/*
 * A click maps the stored kind to an activity class and has the fragment start it with an explicit
 * Intent built from the stored context. No extras go with the Intent, so each screen opens with
 * nothing from this menu.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvavio.safieviewer.screen.user_settings.account_settings.AccountSettingsTopFragment;
import com.pelvavio.safieviewer.screen.user_settings.login_history.LoginHistoryActivity;
import com.pelvavio.safieviewer.screen.user_settings.my_page.MyPageActivity;
import com.pelvavio.safieviewer.screen.user_settings.withdraw.WithdrawActivity;

/**
 * The rows of the account-settings top menu: 0 my page, 1 login history, 2 (the constructor without a kind)
 * withdraw. Each opens its screen.
 */
public final class TopMenuClickListener implements View.OnClickListener {
    public final Context context;
    public final AccountSettingsTopFragment fragment;
    public final int kind;

    public TopMenuClickListener(Context context, AccountSettingsTopFragment fragment, int kind) {
        this.context = context;
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Takes the fragment first and the context second, the reverse of the main constructor, and
     * always fixes kind 2.
     */
    public TopMenuClickListener(AccountSettingsTopFragment fragment, Context context) {
        this(context, fragment, 2);
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        switch (this.kind) {
            case 0:
                screen = MyPageActivity.class;
                break;
            case 1:
                screen = LoginHistoryActivity.class;
                break;
            // Covers kind 2 and any other unlisted kind, so an unexpected kind opens the withdraw
            // screen and does not fail.
            default:
                screen = WithdrawActivity.class;
                break;
        }
        // Fragment.startActivity needs the fragment to be attached to its host when the row is
        // tapped.
        this.fragment.startActivity(new Intent(this.context, screen));
    }
}
