/*
 * Supplies one dependency on demand, chosen by the index fixed at construction and resolved from
 * the scope that KoinComponentAccess.scopeOf returns for the stored ComponentCallbacks owner. A
 * caller holds an instance as an Action and calls invoke() whenever it needs the object. Every
 * call does a fresh lookup keyed by the class passed through v_2.a, and nothing is cached here.
 * Many indices resolve the same type, so the index says which lookup to run, not a distinct
 * object.
 */
package app.snapshot;

import android.content.ComponentCallbacks;

import app.api.DeviceService;
import app.di3.AppSettingsRepository;
import app.functions.Action;
import app.ui3.EventChannels;

import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.usecase.FetchRawFileUseCase;

import hc.KoinComponentAccess;
import kk.v_2;

public final class DependencyProvider extends kk.j_2 implements Action {
    /**
     * Picks the branch in invoke(). It is final, so a given instance always resolves the same
     * type.
     */
    public final int index;
    /**
     * Scope owner passed to KoinComponentAccess.scopeOf on every invoke() call.
     */
    public final ComponentCallbacks owner;

    public DependencyProvider(ComponentCallbacks componentCallbacks, int index) {
        super(0);
        this.index = index;
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ComponentCallbacks componentCallbacks = this.owner;
        // Index to type: 0, 1, 2, 11, 19 to 24 and 26 give EventChannels; 3 gives DeviceService;
        // 4, 7, 9, 10, 12, 14 to 18 and 27 give AppSettingsRepository; 5 gives CommonPreference;
        // 6, 8, 13 and 25 give AnalyticsManager; 28 gives FetchRawFileUseCase.
        switch (index) {
            case 0:
                // Each branch repeats the full scope lookup, so what comes back is whatever the
                // scope hands out at the moment invoke() runs.
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(EventChannels.class), null);
            case 1:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(EventChannels.class), null);
            case 2:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(EventChannels.class), null);
            case 3:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(DeviceService.class), null);
            case 4:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 5:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(CommonPreference.class), null);
            case 6:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 7:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 8:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 9:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 10:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 11:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(EventChannels.class), null);
            case 12:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 13:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 14:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 15:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 16:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 17:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 18:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 19:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(EventChannels.class), null);
            case 20:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(EventChannels.class), null);
            case 21:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(EventChannels.class), null);
            case 22:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(EventChannels.class), null);
            case 23:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(EventChannels.class), null);
            case 24:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(EventChannels.class), null);
            case 25:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 26:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(EventChannels.class), null);
            case 27:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 28:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(FetchRawFileUseCase.class), null);
            // Any index not listed above, such as 29 or -1, lands here and resolves
            // CommonPreference, the same type as case 5.
            default:
                return KoinComponentAccess.scopeOf(componentCallbacks).a(null, v_2.a(CommonPreference.class), null);
        }
    }
}
