// Stand-in for the static helpers R8 merged into com.google.android.gms.internal.measurement.u3_2 (shipped name):
// Kotlin stdlib and kotlinx helpers handed on to the real ones (P = CoroutineContext.plus, f0 = Result
// throwOnFailure, x = Result createFailure, S/T = roundToInt), RxJava's Exceptions.throwIfFatal (e0),
// zxing-android-embedded's Util.validateMainThread (h0), and the app's activity helpers whose behaviour the
// callers show (G = hide the status bar, the mirror of the portrait branch in StreamingActivity.onResume;
// U = onOptionsItemSelected: Up does what Back does; F = hide the soft keyboard; the API error reactions the error
// consumers of many screens share: W = an error message with an OK button, X = the logout error dialog with the message
// (GlobalLogoutErrorDialogFragment, whose OK signs out), Y = the token refresh dialog (GlobalRefreshTokenDialogFragment);
// both dialogs are made through the activity's FragmentFactory by class name).
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import kotlin.coroutines.CoroutineContext;

public final class u3_2 {
    private u3_2() {
    }

    /** CoroutineContext.plus. */
    public static CoroutineContext P(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** Result.throwOnFailure: rethrows the exception a failed result holds. */
    public static void f0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure: a failed Result holding the exception. */
    public static Object x(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** RxJava Exceptions.throwIfFatal. */
    public static void e0(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }

    /** Float.roundToInt. */
    public static int S(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Double.roundToInt. */
    public static int T(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** zxing-android-embedded Util.validateMainThread. */
    public static void h0() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /** Hides the status bar: the insets controller from API 30 on, the visibility flags below. */
    @SuppressWarnings("deprecation")
    public static void G(Activity activity) {
        if (Build.VERSION.SDK_INT < 30) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            WindowInsetsController controller = activity.getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        }
    }

    /** onOptionsItemSelected: the Up button goes back as Back does (the activity's back dispatcher, so the screens'
     *  back stack and back callbacks apply); other items are not handled here. */
    @SuppressWarnings("deprecation")
    public static boolean U(Activity activity, MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }

    /** Closes the soft keyboard of the focused view, if any. */
    public static void F(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** An API error message in a dialog with one OK button. */
    public static void W(Activity activity, String message) {
        new android.app.AlertDialog.Builder(activity).setMessage(message).setPositiveButton(com.pelvavio.safieviewer.R.string.common_ok, null).show();
    }

    /** The logout error dialog with the message (under ARG_ERROR_TEXT, where the dialog reads it). */
    public static void X(androidx.fragment.app.FragmentActivity activity, String message) {
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("ARG_ERROR_TEXT", message);
        showDialog(activity, "GlobalLogoutErrorDialogFragment", arguments);
    }

    /** The dialog that refreshes the session's token. */
    public static void Y(androidx.fragment.app.FragmentActivity activity) {
        showDialog(activity, "GlobalRefreshTokenDialogFragment", null);
    }

    private static void showDialog(androidx.fragment.app.FragmentActivity activity, String name, android.os.Bundle arguments) {
        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
        androidx.fragment.app.Fragment dialog = manager.getFragmentFactory().instantiate(activity.getClassLoader(), "com.pelvavio.safieviewer.screen.common." + name);
        dialog.setArguments(arguments);
        ((androidx.fragment.app.DialogFragment) dialog).show(manager, name);
    }
}
