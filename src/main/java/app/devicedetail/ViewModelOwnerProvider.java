package app.devicedetail;

import androidx.fragment.app.Fragment;

import jk.a_2;

import kk.j_2;

/**
 * The ownerProducer the screens hand to their lazy view-model lookups (app.camera.ViewModelFactory,
 * app.devicesettings.tags.ViewModelLazyFactory): the view-model store owner is the screen itself, as in
 * Koin's viewModel(). The index tells apart the screens that share this one class (0-21 device settings,
 * 24-27 PTZ, 28 camera filter); each gives its own fragment, except the PTZ pages and the PTZ settings
 * dialog, which use the PTZ screen's (CameraPTZFragment's) view model: it is the one that fetches the
 * status, camera and presets they show; and the tag list, add-tag and registered-tag screens, which share their activity's.
 */
public final class ViewModelOwnerProvider extends j_2 implements a_2 {
    public final int index;
    public final Fragment fragment;

    public ViewModelOwnerProvider(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object h() {
        switch (index) {
            case 15: // add-tag screen
            case 16: // registered-tag screen: it lists the tags the add screen left and picks for the list's device
            case 18: // tag list screen: the add screen reads the device id, visibility and tags the list set
                return fragment.requireActivity();
            case 24: // PTZ control page
            case 26: // PTZ preset page
                return fragment.requireParentFragment();
            case 27: // PTZ settings dialog, shown from the preset page
                return fragment.requireParentFragment().requireParentFragment();
            default:
                return fragment;
        }
    }
}
