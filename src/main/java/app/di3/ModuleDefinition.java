/*
 * Builds one object per definition index. Each public constant fixes an index, and invoke switches
 * on it to construct the matching adapter, repository or view model. invoke casts its two
 * arguments to wm.a_2 (called single) and tm.a_2 (called it), and passes each to p0_2.r with a
 * label chosen by index. It then fills every constructor parameter from a call on single that
 * passes null, the parameter type's class through kk.v_2.a, and null. Only index 9 also reads a
 * value from it. Every branch uses new, so each invoke call returns a freshly built object, and
 * the only state a constant holds is its final index.
 */
package app.di3;

import app.camera.CameraViewModel;
import app.camera.StreamingViewModel;
import app.camera.TalkbackViewModel;
import app.camera.VoiceCallViewModel;
import app.camera_list.ui.CameraFilterViewModel;
import app.camera_list.ui.CameraListViewModel;

import app.api.DataService;
import app.api.DeviceService;
import app.api.DeviceTagService;
import app.api.InstallationService;
import app.api.PasswordResetApi;
import app.api.PtzService;
import app.api.SsoApi;
import app.api.WebRtcApi;

import app.daydrawing.DayDrawingViewModel;
import app.devicedetail.DeviceInfoViewModel;
import app.devicesettings.DeviceSettingViewModel;
import app.devicesettings.cropzoom.CropZoomViewModel;
import app.devicesettings.tags.EventsViewModel;
import app.jalravik.DeviceScheduleViewModel;
import app.main.support.DeviceRegistrationViewModel;
import app.movieclip.MovieClipListViewModel;
import app.provider2.ProviderViewModel;
import app.share.ShareViewModel;
import app.subscription.SubscriptionViewModel;
import app.inquiry.InquiryViewModel;
import app.login.ChangePasswordViewModel;
import app.login.CoroutineScopeViewModel;
import app.login.LoginBackupCodeViewModel;
import app.camera.notification.NotificationSettingsViewModel;
import app.usersettings.AgencyListViewModel;
import app.viewmodel.settings.AccountViewModel;
import agency.AgencyViewModel;
import app.ptz.PtzViewModel;
import app.remote.AccountServiceAdapter;
import app.remote.DeviceApiClient;
import app.remote.StreamRepository;
import player.BluetoothScoController;

import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.usecase.ActionPhotoUseCase;
import com.pelvavio.safieviewer.domain.usecase.ChangeMailAddressUseCase;
import com.pelvavio.safieviewer.domain.usecase.ChangePTZPresetHomePositionUseCase;
import com.pelvavio.safieviewer.domain.usecase.ChangePTZUseCase;
import com.pelvavio.safieviewer.domain.usecase.ChangePasswordUseCase;
import com.pelvavio.safieviewer.domain.usecase.CreateShareUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeleteMovieClipUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeleteNotificationScheduleUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeletePTZPresetHomeUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeletePTZPresetUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeleteScheduleUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeleteShareSuspendedUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeleteShareUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchAgencyListUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchCallRoomUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceCameraUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceEventSettingUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceListUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceResourceUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceSettingUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceThumbnailUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchFirmwareUpdateInfoUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchImagePresetUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipDeviceListUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipListUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipThumbnailUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipUrlUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchNotificationScheduleUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchNotificationSettingUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchPTZUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchProviderUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchRealtimeThumbnailUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchScheduleUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchSharePermissionUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchSharedUserUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchSubscriptionListUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchTalkbackCodecUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchUserInformationUseCase;
import com.pelvavio.safieviewer.domain.usecase.LoginUseCase;
import com.pelvavio.safieviewer.domain.usecase.PostUserDeviceUseCase;
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase;
import com.pelvavio.safieviewer.domain.usecase.RegisterPTZPresetUseCase;
import com.pelvavio.safieviewer.domain.usecase.RemoveDataUseCase;
import com.pelvavio.safieviewer.domain.usecase.SendInquiryUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetAutofocusUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetDeviceConfigurationUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetDeviceEventSettingUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetDeviceRebootUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetDeviceSettingUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetNotificationScheduleUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetNotificationSettingUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetScheduleUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetShareModifyUseCase;
import com.pelvavio.safieviewer.domain.usecase.TalkbackManagerUseCase;
import com.pelvavio.safieviewer.domain.usecase.UpdateFirmwareUseCase;
import com.pelvavio.safieviewer.domain.usecase.UpdateMovieClipNameUseCase;

import hc.p0_2;

/**
 * Dependency definitions: {@code index} selects which single or view model this lambda builds
 * from the scope it is given.
 */
public final class ModuleDefinition extends kk.j_2 implements jk.e_2 {
    /**
     * Constants 0 to 28 map one to one onto the switch case with the same number. A new definition
     * needs both a constant and a case with a matching index. Without the case, the new index
     * falls through to the default branch and quietly builds a ProviderViewModel instead.
     */
    public static final ModuleDefinition ACCOUNT_SERVICE_ADAPTER = new ModuleDefinition(0);
    public static final ModuleDefinition DEVICE_API_CLIENT = new ModuleDefinition(1);
    public static final ModuleDefinition STREAM_REPOSITORY = new ModuleDefinition(2);
    public static final ModuleDefinition CAMERA_LIST_VIEW_MODEL = new ModuleDefinition(3);
    public static final ModuleDefinition CAMERA_FILTER_VIEW_MODEL = new ModuleDefinition(4);
    public static final ModuleDefinition PTZ_VIEW_MODEL = new ModuleDefinition(5);
    public static final ModuleDefinition CAMERA_VIEW_MODEL = new ModuleDefinition(6);
    public static final ModuleDefinition STREAMING_VIEW_MODEL = new ModuleDefinition(7);
    public static final ModuleDefinition MOVIE_CLIP_LIST_VIEW_MODEL = new ModuleDefinition(8);
    public static final ModuleDefinition DEVICE_INFO_VIEW_MODEL = new ModuleDefinition(9);
    public static final ModuleDefinition DEVICE_SETTINGS_VIEW_MODEL = new ModuleDefinition(10);
    public static final ModuleDefinition DEVICE_CONFIGURATION_VIEW_MODEL = new ModuleDefinition(11);
    public static final ModuleDefinition CROP_ZOOM_VIEW_MODEL = new ModuleDefinition(12);
    public static final ModuleDefinition DEVICE_REGISTRATION_VIEW_MODEL = new ModuleDefinition(13);
    public static final ModuleDefinition DEVICE_SCHEDULE_VIEW_MODEL = new ModuleDefinition(14);
    public static final ModuleDefinition SHARE_VIEW_MODEL = new ModuleDefinition(15);
    public static final ModuleDefinition NOTIFICATION_SETTINGS_VIEW_MODEL = new ModuleDefinition(16);
    public static final ModuleDefinition EVENTS_VIEW_MODEL = new ModuleDefinition(17);
    public static final ModuleDefinition INQUIRY_VIEW_MODEL = new ModuleDefinition(18);
    public static final ModuleDefinition ACCOUNT_VIEW_MODEL = new ModuleDefinition(19);
    public static final ModuleDefinition AGENCY_VIEW_MODEL = new ModuleDefinition(20);
    public static final ModuleDefinition DAY_DRAWING_VIEW_MODEL = new ModuleDefinition(21);
    public static final ModuleDefinition SUBSCRIPTION_VIEW_MODEL = new ModuleDefinition(22);
    public static final ModuleDefinition TALKBACK_VIEW_MODEL = new ModuleDefinition(23);
    public static final ModuleDefinition LOGIN_BACKUP_CODE_VIEW_MODEL = new ModuleDefinition(24);
    public static final ModuleDefinition VOICE_CALL_VIEW_MODEL = new ModuleDefinition(25);
    public static final ModuleDefinition CHANGE_PASSWORD_VIEW_MODEL = new ModuleDefinition(26);
    public static final ModuleDefinition COROUTINE_SCOPE_VIEW_MODEL = new ModuleDefinition(27);
    public static final ModuleDefinition AGENCY_LIST_VIEW_MODEL = new ModuleDefinition(28);
    /**
     * PROVIDER_VIEW_MODEL (29) has no case of its own. It is built by the default branch, which
     * also catches every index without a case (outside 0 to 28 and 30).
     */
    public static final ModuleDefinition PROVIDER_VIEW_MODEL = new ModuleDefinition(29);
    /** The account's notification settings screens (ViewModelFactory cases 16 to 19). */
    public static final ModuleDefinition USER_NOTIFICATION_SETTINGS_VIEW_MODEL = new ModuleDefinition(30);
    /**
     * Read only by invoke, where it picks both the labels handed to p0_2.r and the switch branch.
     * The constructor does no range check, so any int is accepted: new ModuleDefinition(99) or new
     * ModuleDefinition(-1) simply reaches the default branch.
     */
    public final int index;

    /**
     * Public, so instances beyond the 31 constants (indexes 0 to 30) can be created. Their index
     * is used exactly as the constants' is.
     */
    public ModuleDefinition(int index) {
        // Passes 2 to the kk.j_2 constructor, matching the two parameters that invoke below takes.
        super(2);
        this.index = index;
    }

    /**
     * Returns Object, so callers get the built instance untyped and must cast it to whatever class
     * the index's case constructs. For example, index 7 yields a StreamingViewModel and index 0 an
     * AccountServiceAdapter.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        // These casts throw ClassCastException as soon as an argument of another type is passed,
        // before any label call or construction happens.
        wm.a_2 single = (wm.a_2) o;
        tm.a_2 it = (tm.a_2) o2;
        // Definitions 0 to 2 are singles, all others are view models.
        p0_2.r(index >= 0 && index <= 2 ? "$this$single" : "$this$viewModel", single);
        // Index 9 gets its own label because it is the only branch that reads a value from it.
        // Every other index passes "it", including the default branch and negative indexes.
        // Example: index 9 passes the destructuring label, while index 10 passes "it".
        p0_2.r(index == 9 ? "<name for destructuring parameter 0>" : "it", it);
        // No case falls through, because each one returns. The brace blocks in cases 1, 9 and 26
        // exist only to scope their local variables.
        switch (index) {
            case 0:
                // Index 0 is one of the three definitions that get the single label above, and its
                // object is built from PasswordResetApi alone.
                return new AccountServiceAdapter((PasswordResetApi) single.a(null, kk.v_2.a(PasswordResetApi.class), null));
            // DeviceService is obtained before AppSettingsRepository, even though the constructor
            // takes the feed first. The locals keep that lookup order. Inlining the calls into the
            // constructor would reverse it.
            case 1: {
                DeviceService deviceService = (DeviceService) single.a(null, kk.v_2.a(DeviceService.class), null);
                AppSettingsRepository notificationCellFeed = (AppSettingsRepository) single.a(null, kk.v_2.a(AppSettingsRepository.class), null);
                return new DeviceApiClient(notificationCellFeed, deviceService);
            }
            // Here the lookups are inline, so they happen in argument order: DeviceTagService
            // first, then AppSettingsRepository.
            case 2:
                // Java evaluates constructor arguments left to right, so here the order of the
                // calls on single is fixed by StreamRepository's parameter list. Reordering those
                // parameters would also reorder the calls.
                return new StreamRepository((DeviceTagService) single.a(null, kk.v_2.a(DeviceTagService.class), null), (AppSettingsRepository) single.a(null, kk.v_2.a(AppSettingsRepository.class), null));
            case 3:
                // The list view model is built from DeviceTagRepository alone. It gets none of the
                // use cases, unlike the filter view model in case 4, which requests
                // FetchDeviceListUseCase and then CommonPreference.
                return new CameraListViewModel((DeviceTagRepository) single.a(null, kk.v_2.a(DeviceTagRepository.class), null));
            case 4:
                return new CameraFilterViewModel((FetchDeviceListUseCase) single.a(null, kk.v_2.a(FetchDeviceListUseCase.class), null), (CommonPreference) single.a(null, kk.v_2.a(CommonPreference.class), null));
            case 5:
                // Nine arguments are requested in the order written: seven PTZ and camera use
                // cases, then PtzService, then AppSettingsRepository. A new parameter on the
                // PtzViewModel constructor needs a matching cast-and-call argument in the same
                // position here; otherwise the cast types no longer line up.
                return new PtzViewModel((FetchPTZUseCase) single.a(null, kk.v_2.a(FetchPTZUseCase.class), null), (ChangePTZUseCase) single.a(null, kk.v_2.a(ChangePTZUseCase.class), null), (ChangePTZPresetHomePositionUseCase) single.a(null, kk.v_2.a(ChangePTZPresetHomePositionUseCase.class), null), (RegisterPTZPresetUseCase) single.a(null, kk.v_2.a(RegisterPTZPresetUseCase.class), null), (DeletePTZPresetUseCase) single.a(null, kk.v_2.a(DeletePTZPresetUseCase.class), null), (DeletePTZPresetHomeUseCase) single.a(null, kk.v_2.a(DeletePTZPresetHomeUseCase.class), null), (FetchDeviceCameraUseCase) single.a(null, kk.v_2.a(FetchDeviceCameraUseCase.class), null), (PtzService) single.a(null, kk.v_2.a(PtzService.class), null), (AppSettingsRepository) single.a(null, kk.v_2.a(AppSettingsRepository.class), null));
            case 6:
                // This is the largest construction in the switch, with fifteen arguments mixing
                // API services, use cases, repositories and BluetoothScoController. Each comes
                // from a separate call on single, evaluated left to right from CommonPreference to
                // DataRepository. FetchDeviceCameraUseCase is also requested by cases 5 and 10,
                // and FetchImagePresetUseCase by case 10.
                return new CameraViewModel((CommonPreference) single.a(null, kk.v_2.a(CommonPreference.class), null), (AppSettingsRepository) single.a(null, kk.v_2.a(AppSettingsRepository.class), null), (WebRtcApi) single.a(null, kk.v_2.a(WebRtcApi.class), null), (DeviceService) single.a(null, kk.v_2.a(DeviceService.class), null), (DataService) single.a(null, kk.v_2.a(DataService.class), null), (FetchDeviceThumbnailUseCase) single.a(null, kk.v_2.a(FetchDeviceThumbnailUseCase.class), null), (FetchRealtimeThumbnailUseCase) single.a(null, kk.v_2.a(FetchRealtimeThumbnailUseCase.class), null), (InstallationService) single.a(null, kk.v_2.a(InstallationService.class), null), (FetchDeviceUseCase) single.a(null, kk.v_2.a(FetchDeviceUseCase.class), null), (PtzRepository) single.a(null, kk.v_2.a(PtzRepository.class), null), (FetchDeviceResourceUseCase) single.a(null, kk.v_2.a(FetchDeviceResourceUseCase.class), null), (FetchDeviceCameraUseCase) single.a(null, kk.v_2.a(FetchDeviceCameraUseCase.class), null), (BluetoothScoController) single.a(null, kk.v_2.a(BluetoothScoController.class), null), (FetchImagePresetUseCase) single.a(null, kk.v_2.a(FetchImagePresetUseCase.class), null), (DataRepository) single.a(null, kk.v_2.a(DataRepository.class), null));
            case 7:
                // It needs the same two types as DeviceApiClient in case 1. Here, though, both are
                // requested inline in constructor order, so AppSettingsRepository is requested
                // before DeviceService.
                return new StreamingViewModel((AppSettingsRepository) single.a(null, kk.v_2.a(AppSettingsRepository.class), null), (DeviceService) single.a(null, kk.v_2.a(DeviceService.class), null));
            case 8:
                // Seven use cases are requested left to right, six for movie clips and one for
                // user information. FetchUserInformationUseCase is also requested by cases 9, 18,
                // 19 and 28.
                return new MovieClipListViewModel((FetchMovieClipDeviceListUseCase) single.a(null, kk.v_2.a(FetchMovieClipDeviceListUseCase.class), null), (FetchMovieClipListUseCase) single.a(null, kk.v_2.a(FetchMovieClipListUseCase.class), null), (FetchMovieClipThumbnailUseCase) single.a(null, kk.v_2.a(FetchMovieClipThumbnailUseCase.class), null), (FetchMovieClipUrlUseCase) single.a(null, kk.v_2.a(FetchMovieClipUrlUseCase.class), null), (UpdateMovieClipNameUseCase) single.a(null, kk.v_2.a(UpdateMovieClipNameUseCase.class), null), (DeleteMovieClipUseCase) single.a(null, kk.v_2.a(DeleteMovieClipUseCase.class), null), (FetchUserInformationUseCase) single.a(null, kk.v_2.a(FetchUserInformationUseCase.class), null));
            case 9: {
                // The Device comes from it at position 0 with Device's class, not from single.
                // That makes this the one definition that uses the second argument of invoke.
                // Holding it in a local makes that call run before any call on single.
                Device device = (Device) it.a(0, kk.v_2.a(Device.class));
                // Device is the first constructor argument. Seven use cases follow, requested in
                // the order written, from SetDeviceSettingUseCase to FetchDeviceUseCase.
                return new DeviceInfoViewModel(device, (SetDeviceSettingUseCase) single.a(null, kk.v_2.a(SetDeviceSettingUseCase.class), null), (FetchFirmwareUpdateInfoUseCase) single.a(null, kk.v_2.a(FetchFirmwareUpdateInfoUseCase.class), null), (UpdateFirmwareUseCase) single.a(null, kk.v_2.a(UpdateFirmwareUseCase.class), null), (FetchUserInformationUseCase) single.a(null, kk.v_2.a(FetchUserInformationUseCase.class), null), (FetchDeviceResourceUseCase) single.a(null, kk.v_2.a(FetchDeviceResourceUseCase.class), null), (FetchDeviceSettingUseCase) single.a(null, kk.v_2.a(FetchDeviceSettingUseCase.class), null), (FetchDeviceUseCase) single.a(null, kk.v_2.a(FetchDeviceUseCase.class), null));
            }
            case 10:
                // Ten arguments: nine use cases plus DeviceRepository in ninth position. Both
                // notification setting use cases requested here are distinct types from the
                // notification schedule ones used in case 16.
                return new DeviceSettingViewModel((SetAutofocusUseCase) single.a(null, kk.v_2.a(SetAutofocusUseCase.class), null), (SetDeviceSettingUseCase) single.a(null, kk.v_2.a(SetDeviceSettingUseCase.class), null), (SetDeviceConfigurationUseCase) single.a(null, kk.v_2.a(SetDeviceConfigurationUseCase.class), null), (SetDeviceRebootUseCase) single.a(null, kk.v_2.a(SetDeviceRebootUseCase.class), null), (RemoveDataUseCase) single.a(null, kk.v_2.a(RemoveDataUseCase.class), null), (FetchDeviceCameraUseCase) single.a(null, kk.v_2.a(FetchDeviceCameraUseCase.class), null), (SetNotificationSettingUseCase) single.a(null, kk.v_2.a(SetNotificationSettingUseCase.class), null), (FetchNotificationSettingUseCase) single.a(null, kk.v_2.a(FetchNotificationSettingUseCase.class), null), (DeviceRepository) single.a(null, kk.v_2.a(DeviceRepository.class), null), (FetchImagePresetUseCase) single.a(null, kk.v_2.a(FetchImagePresetUseCase.class), null));
            case 11:
                // The class is written fully qualified because the dewarp package is not imported.
                // The constant for this index is DEVICE_CONFIGURATION_VIEW_MODEL.
                // SetDeviceConfigurationUseCase is also requested by cases 10 and 12.
                return new dewarp.DewarpViewModel((SetDeviceConfigurationUseCase) single.a(null, kk.v_2.a(SetDeviceConfigurationUseCase.class), null));
            case 12:
                return new CropZoomViewModel((FetchDeviceThumbnailUseCase) single.a(null, kk.v_2.a(FetchDeviceThumbnailUseCase.class), null), (SetDeviceConfigurationUseCase) single.a(null, kk.v_2.a(SetDeviceConfigurationUseCase.class), null));
            case 13:
                // A repository, a use case, an API and RefreshTokenUseCase are requested left to
                // right in that order. This is the only case that requests SsoApi.
                return new DeviceRegistrationViewModel((AppSettingsRepository) single.a(null, kk.v_2.a(AppSettingsRepository.class), null), (PostUserDeviceUseCase) single.a(null, kk.v_2.a(PostUserDeviceUseCase.class), null), (SsoApi) single.a(null, kk.v_2.a(SsoApi.class), null), (RefreshTokenUseCase) single.a(null, kk.v_2.a(RefreshTokenUseCase.class), null));
            case 14:
                // All three schedule use cases are requested here and nowhere else in the switch.
                return new DeviceScheduleViewModel((FetchScheduleUseCase) single.a(null, kk.v_2.a(FetchScheduleUseCase.class), null), (DeleteScheduleUseCase) single.a(null, kk.v_2.a(DeleteScheduleUseCase.class), null), (SetScheduleUseCase) single.a(null, kk.v_2.a(SetScheduleUseCase.class), null));
            case 15:
                // Six share use cases are requested in constructor order. None of them is shared
                // with any other index.
                return new ShareViewModel((FetchSharedUserUseCase) single.a(null, kk.v_2.a(FetchSharedUserUseCase.class), null), (DeleteShareSuspendedUseCase) single.a(null, kk.v_2.a(DeleteShareSuspendedUseCase.class), null), (FetchSharePermissionUseCase) single.a(null, kk.v_2.a(FetchSharePermissionUseCase.class), null), (CreateShareUseCase) single.a(null, kk.v_2.a(CreateShareUseCase.class), null), (SetShareModifyUseCase) single.a(null, kk.v_2.a(SetShareModifyUseCase.class), null), (DeleteShareUseCase) single.a(null, kk.v_2.a(DeleteShareUseCase.class), null));
            case 16:
                // This is the NotificationSettingsViewModel imported from app.camera.notification.
                // Case 30 builds a different class with the same simple name.
                return new NotificationSettingsViewModel((SetDeviceEventSettingUseCase) single.a(null, kk.v_2.a(SetDeviceEventSettingUseCase.class), null), (SetNotificationScheduleUseCase) single.a(null, kk.v_2.a(SetNotificationScheduleUseCase.class), null), (FetchNotificationScheduleUseCase) single.a(null, kk.v_2.a(FetchNotificationScheduleUseCase.class), null), (FetchDeviceEventSettingUseCase) single.a(null, kk.v_2.a(FetchDeviceEventSettingUseCase.class), null), (DeleteNotificationScheduleUseCase) single.a(null, kk.v_2.a(DeleteNotificationScheduleUseCase.class), null));
            case 17:
                // Nothing is requested from single. The index still passes through the label calls
                // before this constructor runs without arguments.
                return new EventsViewModel();
            case 18:
                // SendInquiryUseCase is requested first, then FetchUserInformationUseCase.
                return new InquiryViewModel((SendInquiryUseCase) single.a(null, kk.v_2.a(SendInquiryUseCase.class), null), (FetchUserInformationUseCase) single.a(null, kk.v_2.a(FetchUserInformationUseCase.class), null));
            case 19:
                // Same shape as case 18: one index-specific use case followed by
                // FetchUserInformationUseCase.
                return new AccountViewModel((ChangeMailAddressUseCase) single.a(null, kk.v_2.a(ChangeMailAddressUseCase.class), null), (FetchUserInformationUseCase) single.a(null, kk.v_2.a(FetchUserInformationUseCase.class), null));
            case 20:
                // This AgencyViewModel comes from the agency package. Case 28 builds
                // AgencyListViewModel from the same FetchAgencyListUseCase type and adds
                // FetchUserInformationUseCase.
                return new AgencyViewModel((FetchAgencyListUseCase) single.a(null, kk.v_2.a(FetchAgencyListUseCase.class), null));
            case 21:
                // DayDrawingInfo is requested from single like any other dependency rather than
                // from it.
                return new DayDrawingViewModel((DayDrawingInfo) single.a(null, kk.v_2.a(DayDrawingInfo.class), null));
            case 22:
                return new SubscriptionViewModel((FetchSubscriptionListUseCase) single.a(null, kk.v_2.a(FetchSubscriptionListUseCase.class), null));
            case 23:
                // The talkback view model requests ActionPhotoUseCase last. Case 25 requests the
                // same type for the voice call view model.
                return new TalkbackViewModel((FetchTalkbackCodecUseCase) single.a(null, kk.v_2.a(FetchTalkbackCodecUseCase.class), null), (TalkbackManagerUseCase) single.a(null, kk.v_2.a(TalkbackManagerUseCase.class), null), (ActionPhotoUseCase) single.a(null, kk.v_2.a(ActionPhotoUseCase.class), null));
            case 24:
                // AppSettingsRepository is requested before LoginUseCase, matching the constructor
                // order.
                return new LoginBackupCodeViewModel((AppSettingsRepository) single.a(null, kk.v_2.a(AppSettingsRepository.class), null), (LoginUseCase) single.a(null, kk.v_2.a(LoginUseCase.class), null));
            case 25:
                // Inline arguments run left to right: AppSettingsRepository, then
                // FetchCallRoomUseCase, then ActionPhotoUseCase.
                return new VoiceCallViewModel((AppSettingsRepository) single.a(null, kk.v_2.a(AppSettingsRepository.class), null), (FetchCallRoomUseCase) single.a(null, kk.v_2.a(FetchCallRoomUseCase.class), null), (ActionPhotoUseCase) single.a(null, kk.v_2.a(ActionPhotoUseCase.class), null));
            // As in case 1, ChangePasswordUseCase is obtained before AppSettingsRepository while
            // the constructor takes the feed first. The locals keep that lookup order.
            case 26: {
                ChangePasswordUseCase changePasswordUseCase = (ChangePasswordUseCase) single.a(null, kk.v_2.a(ChangePasswordUseCase.class), null);
                AppSettingsRepository notificationCellFeed = (AppSettingsRepository) single.a(null, kk.v_2.a(AppSettingsRepository.class), null);
                return new ChangePasswordViewModel(notificationCellFeed, changePasswordUseCase);
            }
            case 27:
                // Like case 17, nothing is requested from single; the constructor takes no
                // arguments.
                return new CoroutineScopeViewModel();
            case 28:
                // FetchAgencyListUseCase is requested first, then FetchUserInformationUseCase, in
                // constructor order.
                return new AgencyListViewModel((FetchAgencyListUseCase) single.a(null, kk.v_2.a(FetchAgencyListUseCase.class), null), (FetchUserInformationUseCase) single.a(null, kk.v_2.a(FetchUserInformationUseCase.class), null));
            case 30:
                // Fully qualified because the simple name NotificationSettingsViewModel already
                // refers to the app.camera.notification import used in case 16. Its only
                // dependency is UserRepository.
                return new app.settings.notification.NotificationSettingsViewModel((UserRepository) single.a(null, kk.v_2.a(UserRepository.class), null));
            default:
                // Reached by 29 and by every index without a case, e.g. 31 or -1. All of these
                // build a ProviderViewModel from FetchProviderUseCase instead of failing, so a
                // mistyped index in a new constant produces a provider view model rather than an
                // error.
                return new ProviderViewModel((FetchProviderUseCase) single.a(null, kk.v_2.a(FetchProviderUseCase.class), null));
        }
    }
}
