package app.camera;

import androidx.fragment.app.Fragment;

import com.pelvavio.safieviewer.data.model.Device;

import jk.a_2;
import kk.j_2;

/**
 * Reads one argument of a camera screen, chosen by index: 3 the picker's "specify_time", 5 the
 * event dialog's "deviceId", any other the "ARG_DEVICE" the streaming screens are given.
 * requireArguments throws IllegalStateException when the fragment has no arguments.
 */
public final class FragmentArgsProvider extends j_2 implements a_2 {
    public final int index;
    public final Fragment fragment;

    public FragmentArgsProvider(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override // jk.a_2
    public final Object h() {
        switch (this.index) {
            case 3:
                return this.fragment.requireArguments().getLong("specify_time");
            case 5:
                return this.fragment.requireArguments().getString("deviceId");
            default:
                return (Device) this.fragment.requireArguments().getSerializable("ARG_DEVICE");
        }
    }
}
