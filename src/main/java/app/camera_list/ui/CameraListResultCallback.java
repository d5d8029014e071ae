package app.camera_list.ui;

import androidx.activity.result.ActivityResultCallback;

import b4.ValueConsumer;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;
import g4.ResultContract;
import g4.ResultData;
import l4.ResultListener;
import v4.ArrayElement;
import v4.ArrayProvider;

/**
 * The constructor arguments are not stored.
 */
public final class CameraListResultCallback implements ActivityResultCallback, ValueConsumer, ResultListener, ArrayProvider {
    public CameraListResultCallback(ResultContract resultContract, int i, int i2) {
    }

    @Override
    public ArrayElement[] getEmptyArray() {
        // Returns a new zero-length array on each call.
        return new ArrayElement[0];
    }

    @Override
    public void onActivityResult(Object obj) {
        // A result that is not a Boolean throws ClassCastException.
        Boolean bool = (Boolean) obj;
        int i = CameraListFragment.DEFAULT_ZERO;
    }

    @Override
    public void invoke(Object obj) {
        ((ResultData) obj).getClass();
    }
}
