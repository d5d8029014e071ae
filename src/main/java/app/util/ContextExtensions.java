package app.util;

import android.app.AlertDialog;
import android.content.Context;

import com.pelvavio.safieviewer.R;

import app.di3.AppSettingsRepository;

/**
 * The camera screens' dialogs on a Context, and what they do when the server rejects the token:
 * the session is cleared and the app restarts at the login, as the API error handling does.
 */
public final class ContextExtensions {
    private ContextExtensions() {
    }

    /** An OK dialog with the message and, when given, a title. */
    public static void showErrorDialog(Context context, int messageId, Integer titleId) {
        showMessageDialog(context, context.getString(messageId), titleId);
    }

    /** An OK dialog with the text and, when given, a title. */
    public static void showMessageDialog(Context context, String message, Integer titleId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.common_ok, null);
        if (titleId != null) {
            builder.setTitle(titleId);
        }
        builder.show();
    }

    /** Clears the session (logging out on the server) and restarts the app. */
    public static void handleInvalidToken(Context context) {
        AppSettingsRepository settings = (AppSettingsRepository) q8.l_2.koin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppSettingsRepository.class), null, null);
        settings.clearSession(true);
        common.Checks.restartApp(context);
    }
}
