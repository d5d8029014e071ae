package app.camera;

import androidx.fragment.app.b0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import hc.e1_2;

import jk.a_2;

import kk.j_2;
import kk.v_2;

/**
 * The lazy view-model lookup the camera and device-settings screens hand to lazy(...) (their
 * viewModel()/activityViewModel() lambdas, merged by kind): kind selects the view model class, which
 * is resolved through Koin in the view-model store of the owner ownerProducer gives (the fragment or
 * its activity), with the fragment's creation extras and Koin scope and the parameters that
 * parameters gives (null for none), as app.login.ViewModelFactory does.
 */
public final class ViewModelFactory extends j_2 implements a_2 {
    public final b0_2 fragment;
    public final a_2 ownerProducer;
    public final a_2 parameters;
    public final int kind;

    public ViewModelFactory(b0_2 fragment, a_2 ownerProducer, a_2 parameters, int kind) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
        this.kind = kind;
    }

    private ViewModel resolve(Class<?> viewModelClass) {
        var store = ((ViewModelStoreOwner) ownerProducer.h()).getViewModelStore();
        return e1_2.m0(v_2.a(viewModelClass), store, fragment.getDefaultViewModelCreationExtras(), null, e1_2.L(fragment), parameters);
    }

    @Override
    public final Object h() {
        switch (kind) {
        case 0: // streaming screen
        case 1: // photo
        case 3: // talkback
        case 5: // voice call controller
        case 7: // duration picker: the camera's recording times
        case 9: // streaming controller
        case 10: // event dialog: the shared camera state
            return resolve(CameraViewModel.class);
        case 2: // photo actions (capture, download)
            return resolve(DefaultPhotoActionViewModel.class);
        case 4: // talkback
            return resolve(TalkbackViewModel.class);
        case 6: // voice call
            return resolve(VoiceCallViewModel.class);
        case 8: // clip creation
            return resolve(ClipCreationViewModel.class);
        case 11: // event dialog: the events
            return resolve(StreamingViewModel.class);
        case 12: // device settings top
            return resolve(app.devicedetail.DeviceInfoViewModel.class);
        case 13: // camera settings
            return resolve(app.devicesettings.DeviceSettingViewModel.class);
        case 14: // crop zoom
            return resolve(app.devicesettings.cropzoom.CropZoomViewModel.class);
        case 17: // inquiry
            return resolve(app.inquiry.InquiryViewModel.class);
        case 18: // notification add
        case 19: // notification settings
            return resolve(app.camera.notification.NotificationSettingsViewModel.class);
        case 20: // share add
        case 21: // share add without permission
        case 22: // share edit
        case 23: // share edit without permission
        case 25: // share self permission
            return resolve(app.share.ShareViewModel.class);
        case 26: // add tag
        case 27: // select registered tag
        case 29: // tag list
            return resolve(app.devicesettings.tags.DeviceFetchViewModel.class);
        case 28: // select registered tag: the tag list
            return resolve(app.devicesettings.tags.TagSelectionViewModel.class);
        default:
            throw new IllegalStateException("ViewModelFactory kind " + kind);
        }
    }
}
