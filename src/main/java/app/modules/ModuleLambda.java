/*
 * Supplies one Function2 object per numbered slot, and the slot fixed at construction decides what
 * invoke does with its two arguments. Slots 0 through 26 take a Scope and a ParametersHolder, pass
 * both to p0_2.r with the labels "$this$viewModel" and "it", ask the scope for each constructor
 * dependency by its Kotlin class, and return a newly built view model. Every other index takes a
 * Composer and an int, forwards them to render, and returns Unit. render switches on the same
 * index again, so invoke and render must agree on which indices are composable. The immutable
 * index is the only state an instance holds.
 */
package app.modules;

import app.camera_list.ui.CameraListViewModel2;

import androidx.compose.material3.s0_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.y_2;

import app.camera.DefaultPhotoActionViewModel;
import app.camera.ClipCreationViewModel;

import app.camerasetup.CameraSetupViewModel;

import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.domain.usecase.ActionPhotoUseCase;
import com.pelvavio.safieviewer.domain.usecase.ChangeDeviceOrderUseCase;
import com.pelvavio.safieviewer.domain.usecase.ChangePasswordUseCase;
import com.pelvavio.safieviewer.domain.usecase.CreateMovieClipUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeleteUserUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceListUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceThumbnailUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchHistoryUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchRealtimeThumbnailUseCase;
import com.pelvavio.safieviewer.domain.usecase.LoginUseCase;
import com.pelvavio.safieviewer.domain.usecase.PasswordResetUseCase;
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase;
import com.pelvavio.safieviewer.domain.usecase.SignupUseCase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import hc.i0_2;
import hc.p0_2;

import app.snapshot.SnapShotStatusViewModel;
import app.snapshot.SnapShotFilterViewModel;
import app.snapshot.SnapShotSearchViewModel;
import app.snapshot.SnapShotResultViewModel;
import app.snapshot.SnapShotFilterListViewModel;
import app.snapshot.SnapShotSettingsViewModel;
import app.snapshot.SnapShotViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.login.LoginComposables;
import app.login.LoginInputViewModel;
import app.login.PasswordResetViewModel;
import app.login.LoginViewModel;
import app.login.SignupViewModel;

import app.startup.UpdateViewModel;

import androidx.compose.ui.Modifier;

import app.api.AuthService;
import app.api.SsoApi;
import app.api.MfaService;
import app.api.UserApi;

import app.lambda.m0_2;

import app.ptz3.PtzControlViewModel;

import app.account.ChangePasswordViewModel;

import app.deleteuser.DeleteUserViewModel;

import kotlin.Unit;

import app.ui3.EventChannels;

import app.di3.AppSettingsRepository;
import app.di3.DeviceRepository;
import app.di3.DeviceRepository2;
import app.di3.MovieClipRepository;
import app.di3.DeviceTagRepository;

import app.devicesettings.tags.TagSelectionViewModel;
import app.devicesettings.tags.DeviceFetchViewModel;

import app.auth3.AuthViewModel;
import app.auth3.SettingsViewModel;
import app.auth3.MfaSettingViewModel;

import app.inquiry2.DeviceListViewModel2;

import app.history.HistoryViewModel;

import wm.Scope;
import tm.ParametersHolder;

/**
 * Extending the Kotlin Lambda base lets each instance be passed wherever a two-argument Kotlin
 * function is expected. The type parameters are raw, so argument types are enforced only by the
 * casts inside invoke.
 */
public final class ModuleLambda extends Lambda implements Function2 {

    /**
     * Each FACTORY_n constant wraps index n and is created once when the class loads, so every
     * caller of a given constant shares that one object. Only the final index is stored, so
     * sharing carries no mutable state.
     */
    public static final ModuleLambda FACTORY_0 = new ModuleLambda(0);

    public static final ModuleLambda FACTORY_1 = new ModuleLambda(1);

    public static final ModuleLambda FACTORY_2 = new ModuleLambda(2);

    public static final ModuleLambda FACTORY_3 = new ModuleLambda(3);

    public static final ModuleLambda FACTORY_4 = new ModuleLambda(4);

    public static final ModuleLambda FACTORY_5 = new ModuleLambda(5);

    public static final ModuleLambda FACTORY_6 = new ModuleLambda(6);

    public static final ModuleLambda FACTORY_7 = new ModuleLambda(7);

    public static final ModuleLambda FACTORY_8 = new ModuleLambda(8);

    public static final ModuleLambda FACTORY_9 = new ModuleLambda(9);

    public static final ModuleLambda FACTORY_10 = new ModuleLambda(10);

    public static final ModuleLambda FACTORY_11 = new ModuleLambda(11);

    public static final ModuleLambda FACTORY_12 = new ModuleLambda(12);

    public static final ModuleLambda FACTORY_13 = new ModuleLambda(13);

    public static final ModuleLambda FACTORY_14 = new ModuleLambda(14);

    public static final ModuleLambda FACTORY_15 = new ModuleLambda(15);

    public static final ModuleLambda FACTORY_16 = new ModuleLambda(16);

    public static final ModuleLambda FACTORY_17 = new ModuleLambda(17);

    public static final ModuleLambda FACTORY_18 = new ModuleLambda(18);

    public static final ModuleLambda FACTORY_19 = new ModuleLambda(19);

    public static final ModuleLambda FACTORY_20 = new ModuleLambda(20);

    public static final ModuleLambda FACTORY_21 = new ModuleLambda(21);

    public static final ModuleLambda FACTORY_22 = new ModuleLambda(22);

    public static final ModuleLambda FACTORY_23 = new ModuleLambda(23);

    public static final ModuleLambda FACTORY_24 = new ModuleLambda(24);

    public static final ModuleLambda FACTORY_25 = new ModuleLambda(25);

    public static final ModuleLambda FACTORY_26 = new ModuleLambda(26);

    public static final ModuleLambda FACTORY_27 = new ModuleLambda(27);

    public static final ModuleLambda FACTORY_28 = new ModuleLambda(28);

    /**
     * FACTORY_29 has no case of its own in invoke or render. It reaches the default branch in
     * invoke and the code after the switch in render, as any index outside 0 to 28 would.
     */
    public static final ModuleLambda FACTORY_29 = new ModuleLambda(29);
    /**
     * Selects the branch in both invoke and render. Because it is final, an instance never changes
     * behaviour after construction.
     */
    public final int index;

    public ModuleLambda(int i) {
        // The arity 2 given to Lambda matches the two parameters of invoke.
        super(2);
        this.index = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every factory case assigns this before its break, and the composable cases return
        // directly, so the null start value is never what the method returns.
        Object result = null;

        // The casts in each branch throw ClassCastException if the caller passes the wrong kind of
        // argument for this index, for example a Composer to FACTORY_0.
        switch (this.index) {
            case 0:
                Scope scope = (Scope) first;
                ParametersHolder it = (ParametersHolder) second;

                // Both arguments go to p0_2.r before any lookup, labelled with the Kotlin receiver
                // and parameter names. The same pair of calls opens every factory branch.
                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // UseCase 또는 Repository 주입
                AppSettingsRepository appSettingsRepository = (AppSettingsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null);
                // Lookups run in source order, so AppSettingsRepository is requested before
                // DeviceRepository2. If either lookup throws, the view model is not built.
                DeviceRepository2 deviceRepository = (DeviceRepository2) scope.a(null, Reflection.getOrCreateKotlinClass(DeviceRepository2.class), null);

                // ViewModel 반환
                result = (Object) new SnapShotResultViewModel(appSettingsRepository, deviceRepository);
                break;
            case 1:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // Single-dependency factories put the lookup inside the constructor call. The cast
                // fixes both which Kotlin class scope.a is asked for and what the constructor
                // receives.
                result = (Object) new SnapShotSettingsViewModel((AppSettingsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null));
                break;
            case 2:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // Java evaluates constructor arguments left to right, so DeviceRepository2,
                // EventChannels and CommonPreference are requested in that order on each call.
                result = (Object) new SnapShotViewModel((DeviceRepository2) scope.a(null, Reflection.getOrCreateKotlinClass(DeviceRepository2.class), null),
                        (EventChannels) scope.a(null, Reflection.getOrCreateKotlinClass(EventChannels.class), null),
                        (CommonPreference) scope.a(null, Reflection.getOrCreateKotlinClass(CommonPreference.class), null));
                break;
            case 3:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // Uses the same repository and EventChannels as index 2, but without
                // CommonPreference.
                result = (Object) new SnapShotSearchViewModel((DeviceRepository2) scope.a(null, Reflection.getOrCreateKotlinClass(DeviceRepository2.class), null),
                        (EventChannels) scope.a(null, Reflection.getOrCreateKotlinClass(EventChannels.class), null));
                break;
            case 4:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                result = (Object) new SnapShotFilterViewModel((DeviceRepository2) scope.a(null, Reflection.getOrCreateKotlinClass(DeviceRepository2.class), null));
                break;
            case 5:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // The only login-input dependency is SsoApi, looked up by its Kotlin class like
                // the others.
                result = (Object) new LoginInputViewModel((SsoApi) scope.a(null, Reflection.getOrCreateKotlinClass(SsoApi.class), null));
                break;
            case 6:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                result = (Object) new SnapShotFilterListViewModel((DeviceRepository2) scope.a(null, Reflection.getOrCreateKotlinClass(DeviceRepository2.class), null));
                break;
            case 7:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                result = (Object) new SnapShotStatusViewModel((DeviceRepository2) scope.a(null, Reflection.getOrCreateKotlinClass(DeviceRepository2.class), null));
                break;
            case 8:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // Indices 8, 9 and 10 all look up AppSettingsRepository and then MfaService.
                // Indices 9 and 10 add AuthService as a third lookup.
                result = (Object) new MfaSettingViewModel((AppSettingsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null),
                        (MfaService) scope.a(null, Reflection.getOrCreateKotlinClass(MfaService.class), null));
                break;
            case 9:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // This AuthViewModel is the one from app.auth3. Index 21 builds a different class
                // with the same simple name from app.auth.
                result = (Object) new AuthViewModel((AppSettingsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null),
                        (MfaService) scope.a(null, Reflection.getOrCreateKotlinClass(MfaService.class), null),
                        (AuthService) scope.a(null, Reflection.getOrCreateKotlinClass(AuthService.class), null));
                break;
            case 10:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // Makes the same three lookups, in the same order, as index 9, but yields a
                // SettingsViewModel.
                result = (Object) new SettingsViewModel((AppSettingsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null),
                        (MfaService) scope.a(null, Reflection.getOrCreateKotlinClass(MfaService.class), null),
                        (AuthService) scope.a(null, Reflection.getOrCreateKotlinClass(AuthService.class), null));
                break;
            case 11:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // Uses DeviceRepository, not the DeviceRepository2 that the snapshot factories
                // take.
                result = (Object) new CameraSetupViewModel((DeviceRepository) scope.a(null, Reflection.getOrCreateKotlinClass(DeviceRepository.class), null));
                break;
            case 12:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                result = (Object) new UpdateViewModel((CommonPreference) scope.a(null, Reflection.getOrCreateKotlinClass(CommonPreference.class), null));
                break;
            case 13:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // Makes no lookups, so each invoke returns a new instance with nothing taken from
                // the scope. Index 20 behaves the same way.
                result = (Object) new TagSelectionViewModel();
                break;
            case 14:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // Requests AppSettingsRepository, FetchDeviceUseCase and DeviceTagRepository, in
                // that order.
                result = (Object) new DeviceFetchViewModel((AppSettingsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null),
                        (FetchDeviceUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(FetchDeviceUseCase.class), null),
                        (DeviceTagRepository) scope.a(null, Reflection.getOrCreateKotlinClass(DeviceTagRepository.class), null));
                break;
            case 15:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                result = (Object) new DeleteUserViewModel((DeleteUserUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(DeleteUserUseCase.class), null));
                break;
            case 16:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                result = (Object) new HistoryViewModel((FetchHistoryUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(FetchHistoryUseCase.class), null));
                break;
            case 17:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // The settings repository is looked up first, then the password-change use case.
                result = (Object) new ChangePasswordViewModel((AppSettingsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null),
                        (ChangePasswordUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(ChangePasswordUseCase.class), null));
                break;
            case 18:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // Needs both a MovieClipRepository and a CreateMovieClipUseCase. Both are looked
                // up on every call.
                result = (Object) new ClipCreationViewModel((MovieClipRepository) scope.a(null, Reflection.getOrCreateKotlinClass(MovieClipRepository.class), null),
                        (CreateMovieClipUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(CreateMovieClipUseCase.class), null));
                break;
            case 19:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                result = (Object) new DefaultPhotoActionViewModel((ActionPhotoUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(ActionPhotoUseCase.class), null));
                break;
            case 20:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                result = (Object) new PtzControlViewModel();
                break;
            case 21:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // Fully qualified because app.auth3.AuthViewModel is the imported name. Here
                // AuthService is looked up before AppSettingsRepository, which reverses the order
                // used by index 9.
                result = (Object) new app.auth.AuthViewModel(
                        (AuthService) scope.a(null, Reflection.getOrCreateKotlinClass(AuthService.class), null),
                        (AppSettingsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null));
                break;
            case 22:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // The SavedStateHandle also comes from scope.a rather than from the
                // ParametersHolder argument.
                result = (Object) new LoginViewModel((androidx.lifecycle.SavedStateHandle) scope.a(null, Reflection.getOrCreateKotlinClass(androidx.lifecycle.SavedStateHandle.class), null),
                        (LoginUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(LoginUseCase.class), null));
                break;
            case 23:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                result = (Object) new SignupViewModel((SignupUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(SignupUseCase.class), null));
                break;
            case 24:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                result = (Object) new PasswordResetViewModel((PasswordResetUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(PasswordResetUseCase.class), null));
                break;
            case 25:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // FetchDeviceListUseCase is requested by both this factory and index 26.
                result = (Object) new DeviceListViewModel2((FetchDeviceListUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(FetchDeviceListUseCase.class), null));
                break;
            case 26:
                scope = (Scope) first;
                it = (ParametersHolder) second;

                p0_2.r("$this$viewModel", scope);
                p0_2.r("it", it);

                // Nine lookups run left to right before the constructor does. All nine types are
                // distinct, so each argument position is bound to exactly one requested class.
                result = (Object) new CameraListViewModel2((AppSettingsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null),
                        (ChangeDeviceOrderUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(ChangeDeviceOrderUseCase.class), null),
                        (FetchDeviceListUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(FetchDeviceListUseCase.class), null),
                        (FetchDeviceThumbnailUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(FetchDeviceThumbnailUseCase.class), null),
                        (FetchRealtimeThumbnailUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(FetchRealtimeThumbnailUseCase.class), null),
                        (FetchDeviceUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(FetchDeviceUseCase.class), null),
                        (CommonPreference) scope.a(null, Reflection.getOrCreateKotlinClass(CommonPreference.class), null),
                        (UserApi) scope.a(null, Reflection.getOrCreateKotlinClass(UserApi.class), null),
                        (RefreshTokenUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(RefreshTokenUseCase.class), null));
                break;
            case 27:
                // In the composable indices, first is the Composer and second is the changed-flags
                // int. Unboxing through Number accepts any boxed numeric type.
                render((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            case 28:
                render((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            // Every index not listed above, including 29, lands here. It is treated as composable
            // rather than as a factory.
            default:
                render((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
        }
        // This return is reached only from the factory cases 0 to 26.
        return result;
    }

    /**
     * Draws the content for this instance's index. It casts the Composer to ComposerImpl whenever
     * it needs the skipping state or consume, so callers must supply that implementation.
     */
    public final void render(Composer composerImpl, int composable) {
        switch (this.index) {
            case 27:
                // Skip check on the changed flags with mask 11 (binary 1011). Values 2 and 6 both
                // mask to 2 and trigger the check, while 4 masks to 0 and always renders. The
                // group ends early only when the masked value is 2 and the composer reports
                // skipping.
                if ((composable & 11) == 2) {
                    ComposerImpl composer = (ComposerImpl) composerImpl;

                    // The return after skipToGroupEnd keeps anything from being emitted into the
                    // skipped group.
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }

                // Index 27 hands the composer to p0_2.c, with 0 as the flags argument.
                p0_2.c(composerImpl, 0);
                return;
            case 28:
                if ((composable & 11) == 2) {
                    ComposerImpl composer = (ComposerImpl) composerImpl;

                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }

                // Index 28 calls i0_2.f with a null first argument, then the composer, 0 and 1.
                i0_2.f(null, composerImpl, 0, 1);
                return;
        }

        // 0xB is the same mask 11 used above, so index 29 and any unknown index follow the same
        // skip rule.
        if ((composable & 0xB) == 2) {
            ComposerImpl composer = (ComposerImpl) composerImpl;

            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }

        // The Modifier from m0_2.c() becomes the first argument of the call below.
        Modifier modifier = m0_2.c();

        // Reads a value through consume on the ComposerImpl with key y_2.a, casts it to x_2 and
        // takes its a(). That value goes to s0_2.a together with the modifier, 0.0F,
        // LoginComposables.loginScreenContent, the composer and two fixed int arguments.
        s0_2.a(modifier, null, ((x_2) ((ComposerImpl) composerImpl).consume(y_2.a)).a(), 0.0F, LoginComposables.loginScreenContent, composerImpl, 12582918, 122);
    }
}
