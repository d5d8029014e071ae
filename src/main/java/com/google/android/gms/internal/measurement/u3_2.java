package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import io.reactivex.rxjava3.exceptions.Exceptions;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.math.MathKt;

/**
 * Static helpers the shipped build merged under one name: Kotlin runtime helpers (coroutine
 * context plus, Result failure handling, rounding), RxJava's fatal-error check, a main-thread
 * check, and small Activity helpers shared by the screens. The library members hand on to the
 * libraries' own functions.
 */
public final class u3_2 {
    private u3_2() {
    }

    /** The two contexts combined (CoroutineContext.plus), e.g. a Job plus a dispatcher. */
    public static CoroutineContext P(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** Throws the exception held by a failed Result value (Result.throwOnFailure). */
    public static void f0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed Result value holding the exception (createFailure). */
    public static Object x(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Rethrows errors that must not be swallowed (RxJava's Exceptions.throwIfFatal). */
    public static void e0(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static int S(float value) {
        return MathKt.roundToInt(value);
    }

    public static int T(double value) {
        return MathKt.roundToInt(value);
    }

    /** Throws unless called on the main thread. */
    public static void h0() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /**
     * The action bar's Up button goes back like the back key; other items are not handled here.
     */
    public static boolean U(Activity activity, MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Hides the status bar, through the visibility flags below API 30 and the insets controller
     * from API 30 on (the reverse of what a portrait screen does to show it again).
     */
    public static void G(Activity activity) {
        if (Build.VERSION.SDK_INT < 30) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }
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
}
