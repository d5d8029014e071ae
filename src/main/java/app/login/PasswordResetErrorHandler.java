package app.login;

import android.app.AlertDialog;
import android.content.Context;

import app.support.ErrorMessageMapper;

import com.pelvavio.safieviewer.R;

import functions.Function1;
import kotlin.Unit;

/**
 * The forced password reset's refusal (isChanging holds the server's error description): the known
 * descriptions in their own words, any other as the server gave it, none as a plain failure.
 */
public final class PasswordResetErrorHandler implements Function1<String, Unit> {
    public final Context context;

    public PasswordResetErrorHandler(Context context) {
        this.context = context;
    }

    @Override
    public final Unit invoke(String description) {
        if (description == null) {
            return Unit.INSTANCE;
        }
        Integer resId = ErrorMessageMapper.messageIdOf(description);
        String message = resId != null ? context.getString(resId) : description.isEmpty() ? context.getString(R.string.password_resetting_failure_message) : description;
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.common_ok, null).show();
        return Unit.INSTANCE;
    }
}
