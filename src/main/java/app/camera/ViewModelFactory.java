package app.camera;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.devicedetail.DeviceInfoViewModel;
import app.devicesettings.DeviceSettingViewModel;
import app.devicesettings.cropzoom.CropZoomViewModel;
import app.devicesettings.tags.DeviceFetchViewModel;
import app.devicesettings.tags.TagSelectionViewModel;
import app.inquiry.InquiryViewModel;
import app.share.ShareViewModel;

import hc.e1_2;

import jk.a_2;

import kk.j_2;
import kk.v_2;

/**
 * The camera and device-settings screens' view-model lookups: the class is chosen by index, the
 * store comes from ownerProvider and the definition's parameters from parametersProvider (null
 * for none). Indexes 15, 16, 24 and any other value not listed resolve CameraViewModel.
 */
public final class ViewModelFactory extends j_2 implements a_2 {
    public final Fragment fragment;
    public final a_2 ownerProvider;
    public final a_2 parametersProvider;
    public final int index;

    public ViewModelFactory(Fragment fragment, a_2 ownerProvider, a_2 parametersProvider, int index) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
        this.index = index;
    }

    private Class<? extends ViewModel> viewModelClass() {
        switch (index) {
            case 2:
                return DefaultPhotoActionViewModel.class;
            case 4:
                return TalkbackViewModel.class;
            case 6:
                return VoiceCallViewModel.class;
            case 8:
                return ClipCreationViewModel.class;
            case 11:
                return StreamingViewModel.class;
            case 12:
                return DeviceInfoViewModel.class;
            case 13:
                return DeviceSettingViewModel.class;
            case 14:
                return CropZoomViewModel.class;
            case 17:
                return InquiryViewModel.class;
            case 18:
            case 19:
                return app.camera.notification.NotificationSettingsViewModel.class;
            case 20:
            case 21:
            case 22:
            case 23:
            case 25:
                return ShareViewModel.class;
            case 26:
            case 27:
            case 29:
                return DeviceFetchViewModel.class;
            case 28:
                return TagSelectionViewModel.class;
            default:
                // 0, 1, 3, 5, 7, 9 and 10: the activity's shared CameraViewModel.
                return CameraViewModel.class;
        }
    }

    @Override // jk.a_2
    public final Object h() {
        // Throws ClassCastException when ownerProvider returns something that is no ViewModelStoreOwner.
        var store = ((ViewModelStoreOwner) ownerProvider.h()).getViewModelStore();
        var extras = fragment.getDefaultViewModelCreationExtras();
        var koinScope = e1_2.L(fragment);
        return e1_2.m0(v_2.a(viewModelClass()), store, extras, null, koinScope, parametersProvider);
    }
}
