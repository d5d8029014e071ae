/*
 * Supplies one string argument of the camera list fragment, chosen by the int given at
 * construction. 0 reads "deviceid", 1 reads "timestamp", and any other value reads "type" from the
 * bundle held in the fragment's field N. The result is null when that bundle is null or lacks the
 * key.
 */
package app.camera_list.ui;

import android.os.BaseBundle;

import androidx.fragment.app.b0_2;

import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;

public final class CameraListArgumentLambda extends kk.j_2 implements jk.a_2 {
    public final int mActionExecTaskLabel;
    public final CameraListFragment viewModelLazy;

    public CameraListArgumentLambda(CameraListFragment cameraListFragment, int i) {
        super(0);
        this.mActionExecTaskLabel = i;
        this.viewModelLazy = cameraListFragment;
    }

    public final String getArgument() {
        int i = this.mActionExecTaskLabel;
        String str = null;
        b0_2 cameraListFragment = this.viewModelLazy;
        switch (i) {
            case 0:
                BaseBundle bundle = cameraListFragment.N;
                if (bundle != null) {
                    str = bundle.getString("deviceid");
                }
                return str;
            case 1:
                BaseBundle bundle2 = cameraListFragment.N;
                if (bundle2 != null) {
                    str = bundle2.getString("timestamp");
                }
                return str;
            default:
                BaseBundle bundle3 = cameraListFragment.N;
                if (bundle3 != null) {
                    str = bundle3.getString("type");
                }
                return str;
        }
    }

    @Override
    public final Object h() {
        // All three branches call getArgument, which repeats the same switch, so the returned
        // value depends only on the constructor's int.
        switch (this.mActionExecTaskLabel) {
            case 0:
                return getArgument();
            case 1:
                return getArgument();
            default:
                return getArgument();
        }
    }
}
