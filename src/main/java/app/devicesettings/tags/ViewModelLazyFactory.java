package app.devicesettings.tags;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import hc.e1_2;

import jk.a_2;

import kk.j_2;
import kk.v_2;

/**
 * The lazy view-model lookup the screens hand to lazy(...): index selects the view model class, which is
 * resolved through Koin in the view-model store of the owner ownerProducer gives (the fragment or its
 * activity), with the fragment's creation extras and Koin scope, as app.login.ViewModelFactory does.
 */
public final class ViewModelLazyFactory extends j_2 implements a_2 {
    public final Fragment fragment;
    public final a_2 ownerProducer;
    public final int index;

    public ViewModelLazyFactory(Fragment fragment, a_2 ownerProducer, int index) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.index = index;
    }

    private ViewModel resolve(Class<?> viewModelClass) {
        var store = ((ViewModelStoreOwner) ownerProducer.h()).getViewModelStore();
        return e1_2.m0(v_2.a(viewModelClass), store, fragment.getDefaultViewModelCreationExtras(), null, e1_2.L(fragment), null);
    }

    @Override
    public final Object h() {
        switch (index) {
        case 0: // the tag list's tag store
            return resolve(app.devicesettings.tags.EventsViewModel.class);
        case 1: // timer schedule add
            return resolve(app.jalravik.DeviceScheduleViewModel.class);
        case 2: // timer schedule list
            return resolve(app.jalravik.DeviceScheduleViewModel.class);
        case 5: // PTZ control
            return resolve(app.ptz.PtzViewModel.class);
        case 6: // PTZ control state
            return resolve(app.ptz3.PtzControlViewModel.class);
        case 7: // PTZ presets
            return resolve(app.ptz.PtzViewModel.class);
        case 8: // PTZ settings dialog
            return resolve(app.ptz.PtzViewModel.class);
        case 9: // camera list filter
            return resolve(app.camera_list.ui.CameraFilterViewModel.class);
        case 12: // camera setup: access points
            return resolve(app.camerasetup.CameraSetupViewModel.class);
        case 13: // camera setup: camera list
            return resolve(app.camerasetup.CameraSetupViewModel.class);
        case 14: // camera setup: in progress
            return resolve(app.camerasetup.CameraSetupViewModel.class);
        case 22: // snapshot detail page
            return resolve(app.snapshot.SnapShotSettingsViewModel.class);
        case 23: // snapshot detail settings
            return resolve(app.snapshot.SnapShotSearchViewModel.class);
        case 24: // snapshot detail top
            return resolve(app.snapshot.SnapShotViewModel.class);
        case 25: // snapshot list
            return resolve(app.snapshot.SnapShotResultViewModel.class);
        case 26: // snapshot filter: devices
            return resolve(app.snapshot.SnapShotFilterListViewModel.class);
        case 27: // snapshot filter
            return resolve(app.snapshot.SnapShotFilterViewModel.class);
        case 28: // snapshot filter: tags
            return resolve(app.snapshot.SnapShotStatusViewModel.class);
        case 29: return resolve(app.movieclip.MovieClipListViewModel.class); // movie clip list
        default:
            throw new IllegalArgumentException("No view model for index " + index);
        }
    }
}
