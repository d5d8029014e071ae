/*
 * Shows the connected-device summary on the camera list when an Event carrying a pair arrives. The
 * pair's first and second values fill the count string in emptyText, and the second value is also
 * sent as an analytics user property.
 */
package app.camera_list.ui;

import android.widget.TextView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;

import app.binding.DeviceListBindingBase;

public final class CameraListEventLambda extends kk.j_2 implements jk.c_2 {
    public final DeviceListBindingBase fieldBinding;
    public final CameraListFragment viewModelLazy;

    public CameraListEventLambda(DeviceListBindingBase deviceListBindingBase, CameraListFragment cameraListFragment) {
        super(1);
        this.fieldBinding = deviceListBindingBase;
        this.viewModelLazy = cameraListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair pair;
        Event event = (Event) obj;
        // Nothing happens for a null event, or when getContentIfNotHandled yields null.
        if (event != null && (pair = (kotlin.Pair) event.getContentIfNotHandled()) != null) {
            DeviceListBindingBase deviceListBindingBase = this.fieldBinding;
            deviceListBindingBase.emptyText.setVisibility(0);
            CameraListFragment cameraListFragment = this.viewModelLazy;
            TextView textView = deviceListBindingBase.emptyText;
            Object totalCount = pair.getSecond();
            String string = cameraListFragment.getString(R.string.camera_list_connected_count, pair.getFirst(), totalCount);
            textView.setText(string);
            // The second value must be a Number. A pair of 3 and 10 shows a string formatted from
            // 3 and 10 and sets the property to "10".
            cameraListFragment.getAnalyticsManager().setUserProperty(new AnalyticsManager.Property.DeviceListTotalCount(String.valueOf(((Number) totalCount).intValue())));
        }
        return yj.w_2.a;
    }
}
