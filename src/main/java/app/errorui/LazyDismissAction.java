/*
 * Obtains a value lazily on the first handle, casts it to SessionManager, calls clearSession(true)
 * on it and then restarts the app through Checks.restartApp with the given context. The error
 * passed to the constructor is only null-checked and not kept. getKoin supplies the Koin instance
 * from CommonUtils for this KoinComponent.
 */
package app.errorui;

import android.content.Context;
import android.view.View;

import com.pelvavio.safieviewer.domain.model.ApiErrorResult;

import app.auth2.LazyDependency;

import app.media.CommonUtils;

import app.remote.SessionManager;

import common.Checks;
import common.Extensions;

import component.KoinComponent;

import inject.KoinInstance;

import kotlin.Lazy;
import stdlib.LazyThreadSafetyMode;

/**
 * Clears the session and restarts the app.
 */
public final class LazyDismissAction implements ViewAction, KoinComponent {

    public final Lazy lazyTarget;

    public LazyDismissAction(ApiErrorResult error) {
        Checks.checkNotNullParameter("error", error);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED makes the lazy value be created at most once even when several threads ask
        // for it at the same time.
        this.lazyTarget = Extensions.lazy(mode, new LazyDependency(this, 1));
    }

    @Override
    public final void handle(Context context, View rootView) {
        Checks.checkNotNullParameter("context", context);
        SessionManager sessionManager = (SessionManager) lazyTarget.getValue();

        // The session is cleared before the restart is requested.
        sessionManager.clearSession(true);
        Checks.restartApp(context);
    }

    @Override
    public final KoinInstance getKoin() {
        return CommonUtils.getKoinApplication();
    }
}
