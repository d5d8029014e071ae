package handlers;

import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import app.login.LoginDialogDismissListener;
import app.main.support.DeviceRegistrationViewModel;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.LoginResult;
import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment;
import com.pelvavio.safieviewer.screen.top.PasswordResettingFragment;

import hc.e1_2;

import kk.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer bodies merged into one class; kind 20 is the one-time password screen's sign-in result.
 * A null result is ignored. Every other result first gives the form back; OK tells the activity's
 * DeviceRegistrationViewModel, which shows the main tabs; a forced password reset (428) opens its
 * screen; WAF_ERROR and CANCELLED show nothing; every other result shows its dialog (as the login
 * screen does), and dismissing it returns to the login screen.
 */
public final class InputStateHandler implements Function1<LoginResult, Unit> {
    public final LoginInputOtpFragment fragment;
    public final int kind;
    public final Context context;

    public InputStateHandler(LoginInputOtpFragment fragment, int kind, Context context) {
        this.fragment = fragment;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Unit invoke(LoginResult result) {
        if (result == null) {
            return Unit.INSTANCE;
        }
        fragment.setBusy(false);
        switch (result) {
            case OK: {
                ViewModelStoreOwner activity = fragment.requireActivity();
                DeviceRegistrationViewModel viewModel = (DeviceRegistrationViewModel) e1_2.m0(v_2.a(DeviceRegistrationViewModel.class),
                        activity.getViewModelStore(), fragment.f(), null, e1_2.L(fragment), null);
                viewModel.fireTrigger();
                break;
            }
            case USER_INFO_PRECONDITION: {
                PasswordResettingFragment next = new PasswordResettingFragment();
                String tag = PasswordResettingFragment.Companion.tag();
                fragment.getParentFragmentManager().beginTransaction().replace(R.id.layoutMain, next, tag).addToBackStack(tag).commit();
                break;
            }
            case WAF_ERROR:
            case CANCELLED:
                break;
            case NETWORK_ERROR:
                new AlertDialog.Builder(context).setTitle(R.string.alert_title_network_error).setMessage(R.string.alert_message_network_disconnection)
                        .setPositiveButton(R.string.common_ok, null).setOnDismissListener(new LoginDialogDismissListener(fragment, 0)).show();
                break;
            case FORBIDDEN:
                new AlertDialog.Builder(context).setMessage(R.string.alert_message_login_forbidden)
                        .setPositiveButton(R.string.common_ok, null).setOnDismissListener(new LoginDialogDismissListener(fragment, 1)).show();
                break;
            case INVALID_CLIENT_IP:
                new AlertDialog.Builder(context).setMessage(R.string.alert_message_invalid_client_ip)
                        .setPositiveButton(R.string.common_ok, null).setOnDismissListener(new LoginDialogDismissListener(fragment, 1)).show();
                break;
            default:
                new AlertDialog.Builder(context).setMessage(R.string.alert_message_login_failure)
                        .setPositiveButton(R.string.common_ok, null).setOnDismissListener(new LoginDialogDismissListener(fragment, 2)).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
