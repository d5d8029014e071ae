/*
 * Produces one of five view models for the owner given at construction. Selector 0 gives
 * DeviceRegistrationViewModel, 1 CameraViewModel, 2 DeviceFetchViewModel and 3
 * CameraSetupViewModel; anything else gives SnapShotViewModel. Each branch gathers the owner's
 * ViewModelStore, its CreationExtras and a scope from e1_2.L, and turns the class into a kk.d_2
 * through v_2.a. It then passes them to e1_2.m0 with null in the two remaining slots. h is the
 * entry point the supplier interface calls, and every selector leads into createViewModel.
 */
package app.main.support;

import androidx.activity.k_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.camera.CameraViewModel;
import app.camerasetup.CameraSetupViewModel;
import app.devicesettings.tags.DeviceFetchViewModel;
import app.snapshot.SnapShotViewModel;

import hc.e1_2;
import hc.p0_2;

import kk.v_2;

/** Resolves the view model chosen by {@code selector} from the owner's view model store. */
public final class ViewModelSupplier extends kk.j_2 implements jk.a_2 {
    /**
     * Fixed at construction; any value above 3 or below 0 picks SnapShotViewModel.
     */
    public final int selector;
    /**
     * Queried again on every call; this class caches nothing taken from it.
     */
    public final k_2 owner;

    public ViewModelSupplier(k_2 owner, int selector) {
        super(0);
        this.selector = selector;
        this.owner = owner;
    }

    /**
     * Returns the value of e1_2.m0 directly. The class passed to v_2.a is the only thing that
     * differs between branches.
     */
    public final ViewModel createViewModel() {
        int selector = this.selector;
        k_2 owner = this.owner;
        switch (selector) {
            case 0:
                {
                    // Store and extras are read from the owner at call time, not at construction,
                    // so a later call sees the owner's state as it is then.
                    ViewModelStore viewModelStore = owner.i();
                    CreationExtras creationExtras = owner.f();
                    wm.a_2 scope = e1_2.L(owner);
                    kk.d_2 viewModelClass = v_2.a(DeviceRegistrationViewModel.class);
                    p0_2.q("viewModelStore", viewModelStore);
                    return e1_2.m0(viewModelClass, viewModelStore, creationExtras, null, scope, null);
                }
            case 1:
                {
                    ViewModelStore viewModelStore = owner.i();
                    CreationExtras creationExtras = owner.f();
                    wm.a_2 scope = e1_2.L(owner);
                    kk.d_2 viewModelClass = v_2.a(CameraViewModel.class);
                    p0_2.q("viewModelStore", viewModelStore);
                    return e1_2.m0(viewModelClass, viewModelStore, creationExtras, null, scope, null);
                }
            case 2:
                {
                    ViewModelStore viewModelStore = owner.i();
                    CreationExtras creationExtras = owner.f();
                    wm.a_2 scope = e1_2.L(owner);
                    kk.d_2 viewModelClass = v_2.a(DeviceFetchViewModel.class);
                    p0_2.q("viewModelStore", viewModelStore);
                    return e1_2.m0(viewModelClass, viewModelStore, creationExtras, null, scope, null);
                }
            case 3:
                {
                    ViewModelStore viewModelStore = owner.i();
                    CreationExtras creationExtras = owner.f();
                    wm.a_2 scope = e1_2.L(owner);
                    kk.d_2 viewModelClass = v_2.a(CameraSetupViewModel.class);
                    p0_2.q("viewModelStore", viewModelStore);
                    return e1_2.m0(viewModelClass, viewModelStore, creationExtras, null, scope, null);
                }
            // Reached by selector 4 and by any other value outside 0..3.
            default:
                {
                    ViewModelStore viewModelStore = owner.i();
                    CreationExtras creationExtras = owner.f();
                    wm.a_2 scope = e1_2.L(owner);
                    kk.d_2 viewModelClass = v_2.a(SnapShotViewModel.class);
                    p0_2.q("viewModelStore", viewModelStore);
                    return e1_2.m0(viewModelClass, viewModelStore, creationExtras, null, scope, null);
                }
        }
    }

    @Override
    public final Object h() {
        // Every branch calls createViewModel, which switches on selector again, so only the branch
        // taken there decides the class.
        switch (this.selector) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
