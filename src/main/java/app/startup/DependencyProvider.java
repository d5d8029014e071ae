/*
 * Resolves one dependency on demand from the Koin container reached through the owner. The type it
 * requests is chosen by an integer kind fixed at construction. Each call to invoke fetches the
 * container for the owner, maps the chosen Java class to its Kotlin class and asks the container
 * for that type under the stored qualifier, with no parameters. Nothing is kept between calls, so
 * every invoke repeats the lookup. Several kinds request the same type, and any kind outside 0 to
 * 28 falls to the default branch.
 */
package app.startup;

import android.content.ComponentCallbacks;

import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.FeatureFlagManager;
import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerUseCaseImpl;
import com.pelvavio.safieviewer.screen.camera.player.PlayerManager;

import app.di3.AppSettingsRepository;
import app.ui3.EventChannels;

import util.KoinComponentAccess;

import functions.Action;
import jvm.JvmClassMapping;
import jvm.Lambda;

public final class DependencyProvider extends Lambda implements Action {
    /**
     * Component whose Koin container serves every lookup. It is passed to
     * KoinComponentAccess.getKoin on each invoke.
     */
    public final ComponentCallbacks owner;
    /**
     * Passed unchanged as the first argument of every container lookup, so one instance of this
     * class always resolves under the same qualifier.
     */
    public final Action qualifier;
    /**
     * Selects the type that invoke resolves. It is set once and never changed, so a given instance
     * always requests the same type.
     */
    public final int kind;

    public DependencyProvider(ComponentCallbacks owner, Action qualifier, int id) {
        // Arity 0 matches the argument-free invoke below.
        super(0);
        this.kind = id;
        this.owner = owner;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // Kinds map to types as follows: 0 is UpdateViewModel; 1, 6, 10 and 18 are
        // CommonPreference; 4 is FeatureFlagManager; 5, 21 and 23 are AppSettingsRepository; 7, 8,
        // 17, 19 and 25 are EventChannels; 9 is PlayerManager; 14 is VoiceCallManagerUseCaseImpl.
        // Every other kind, including negative ones and those above 28, is AnalyticsManager.
        // Changing a case changes what every holder of that kind receives.
        switch (this.kind) {
            case 0:
                // The null third argument hands no construction parameters to the definition.
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(UpdateViewModel.class), null);
            case 1:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(CommonPreference.class), null);
            case 2:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 3:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 4:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(FeatureFlagManager.class), null);
            case 5:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AppSettingsRepository.class), null);
            case 6:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(CommonPreference.class), null);
            case 7:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(EventChannels.class), null);
            case 8:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(EventChannels.class), null);
            case 9:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(PlayerManager.class), null);
            case 10:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(CommonPreference.class), null);
            case 11:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 12:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 13:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 14:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(VoiceCallManagerUseCaseImpl.class), null);
            case 15:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 16:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 17:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(EventChannels.class), null);
            case 18:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(CommonPreference.class), null);
            case 19:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(EventChannels.class), null);
            case 20:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 21:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AppSettingsRepository.class), null);
            case 22:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 23:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AppSettingsRepository.class), null);
            case 24:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 25:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(EventChannels.class), null);
            case 26:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 27:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            case 28:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
            // Unknown kinds do not fail; they resolve AnalyticsManager. For example, a kind of 40
            // returns the same type as kind 2.
            default:
                return KoinComponentAccess.getKoin(this.owner).get(this.qualifier, JvmClassMapping.getKotlinClass(AnalyticsManager.class), null);
        }
    }
}
