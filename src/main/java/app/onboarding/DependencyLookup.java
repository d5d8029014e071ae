/*
 * Deferred lookup of a service: each call to h passes the stored component callbacks to e1_2.L and
 * requests, from what that returns, the class chosen by kind. Nothing is cached here, so every
 * call performs the lookup again. Kinds 0 to 28 each have a case, and any other value falls
 * through to EventChannels. Several kinds request the same class, and the separate cases differ
 * only by number.
 */
package app.onboarding;

import android.content.ComponentCallbacks;

import app.di3.AppSettingsRepository;
import app.ui3.EventChannels;

import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;

import customtabs2.CustomTabsHelper;

import hc.e1_2;

import kk.v_2;

public final class DependencyLookup extends kk.j_2 implements jk.a_2 {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and all others take the default.
     */
    public final int kind;
    /**
     * The component the lookup starts from on every call. It is held for as long as this object
     * lives.
     */
    public final ComponentCallbacks callbacks;

    public DependencyLookup(ComponentCallbacks callbacks, int kind) {
        super(0);
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object h() {
        int i = this.kind;
        ComponentCallbacks callbacks = this.callbacks;
        switch (i) {
            case 0:
                // Kinds 0, 2, 5, 7, 9 and 26 all request CommonPreference. In every case the first
                // and last arguments are passed as null.
                return e1_2.L(callbacks).a(null, v_2.a(CommonPreference.class), null);
            case 1:
                // Kinds 1, 11, 14, 17, 22, 23, 24, 27 and 28, plus the default, request
                // EventChannels.
                return e1_2.L(callbacks).a(null, v_2.a(EventChannels.class), null);
            case 2:
                return e1_2.L(callbacks).a(null, v_2.a(CommonPreference.class), null);
            case 3:
                // Kinds 3, 6, 8, 12, 13, 16, 18, 19, 20 and 25 request AnalyticsManager.
                return e1_2.L(callbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 4:
                // Kinds 4 and 21 request AppSettingsRepository.
                return e1_2.L(callbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 5:
                return e1_2.L(callbacks).a(null, v_2.a(CommonPreference.class), null);
            case 6:
                return e1_2.L(callbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 7:
                return e1_2.L(callbacks).a(null, v_2.a(CommonPreference.class), null);
            case 8:
                return e1_2.L(callbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 9:
                return e1_2.L(callbacks).a(null, v_2.a(CommonPreference.class), null);
            case 10:
                // Kinds 10 and 15 request CustomTabsHelper.
                return e1_2.L(callbacks).a(null, v_2.a(CustomTabsHelper.class), null);
            case 11:
                return e1_2.L(callbacks).a(null, v_2.a(EventChannels.class), null);
            case 12:
                return e1_2.L(callbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 13:
                return e1_2.L(callbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 14:
                return e1_2.L(callbacks).a(null, v_2.a(EventChannels.class), null);
            case 15:
                return e1_2.L(callbacks).a(null, v_2.a(CustomTabsHelper.class), null);
            case 16:
                return e1_2.L(callbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 17:
                return e1_2.L(callbacks).a(null, v_2.a(EventChannels.class), null);
            case 18:
                return e1_2.L(callbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 19:
                return e1_2.L(callbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 20:
                return e1_2.L(callbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 21:
                return e1_2.L(callbacks).a(null, v_2.a(AppSettingsRepository.class), null);
            case 22:
                return e1_2.L(callbacks).a(null, v_2.a(EventChannels.class), null);
            case 23:
                return e1_2.L(callbacks).a(null, v_2.a(EventChannels.class), null);
            case 24:
                return e1_2.L(callbacks).a(null, v_2.a(EventChannels.class), null);
            case 25:
                return e1_2.L(callbacks).a(null, v_2.a(AnalyticsManager.class), null);
            case 26:
                return e1_2.L(callbacks).a(null, v_2.a(CommonPreference.class), null);
            case 27:
                return e1_2.L(callbacks).a(null, v_2.a(EventChannels.class), null);
            case 28:
                return e1_2.L(callbacks).a(null, v_2.a(EventChannels.class), null);
            // Any kind outside 0 to 28 lands here, for example 29 or -1, and requests
            // EventChannels just as kind 1 does.
            default:
                return e1_2.L(callbacks).a(null, v_2.a(EventChannels.class), null);
        }
    }
}
