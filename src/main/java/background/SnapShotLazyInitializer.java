package background;

import android.content.ComponentCallbacks;

import app.functions.Action;

import com.pelvavio.safieviewer.domain.usecase.FetchRawFileUseCase;

import hc.KoinComponentAccess;

import kk.v_2;

/**
 * The snapshot download service's lazy dependency (kind 2, the one the service builds): the
 * FetchRawFileUseCase from the service's Koin scope, as DependencyProvider gives it to the clip
 * download service.
 */
public final class SnapShotLazyInitializer implements Action {
    public final ComponentCallbacks service;
    public final int kind;

    public SnapShotLazyInitializer(ComponentCallbacks service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return KoinComponentAccess.scopeOf(this.service).a(null, v_2.a(FetchRawFileUseCase.class), null);
    }
}
