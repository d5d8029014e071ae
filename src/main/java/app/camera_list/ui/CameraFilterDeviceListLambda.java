/*
 * Applies a device search result to the search field: it fills the dropdown with the names of the
 * loaded devices and writes the total count into the hint. A result is used only while the field
 * holds text and the fragment's pendingSearch flag is set, which the click and focus listeners
 * raise; otherwise it is dropped.
 */
package app.camera_list.ui;

import android.content.Context;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.model.ProgressiveList;
import com.pelvavio.safieviewer.screen.camera_list.CameraFilterFragment;

import app.adapter.DeviceNameAdapter;
import app.binding.CameraSearchBinding;
import hc.p0_2;

public final class CameraFilterDeviceListLambda extends kk.j_2 implements jk.c_2 {
    public final CameraSearchBinding viewModelLazy;
    public final CameraFilterFragment accentPaint;
    public final Context panelPaint;

    public CameraFilterDeviceListLambda(CameraSearchBinding cameraSearchBinding, CameraFilterFragment cameraFilterFragment, Context context) {
        super(1);
        this.viewModelLazy = cameraSearchBinding;
        this.accentPaint = cameraFilterFragment;
        this.panelPaint = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ProgressiveList progressiveList = (ProgressiveList) obj;
        if (progressiveList != null) {
            CameraSearchBinding cameraSearchBinding = this.viewModelLazy;
            CharSequence text = cameraSearchBinding.dropdownInput.getText();
            p0_2.q("getText(...)", text);
            if (text.length() != 0 && this.accentPaint.pendingSearch) {
                // getMaxSize decides whether the dropdown opens, while size() decides how many
                // names go into it. A list reporting 12 in total with 5 loaded shows 5 names and a
                // hint built from 12.
                if (progressiveList.getMaxSize() > 0) {
                    String[] strArr2 = new String[progressiveList.size()];
                    int length = strArr2.length;
                    for (int i = 0; i < length; i++) {
                        strArr2[i] = ((Device) progressiveList.get(i)).getSetting().getName();
                    }
                    cameraSearchBinding.dropdownInput.setAdapter(new DeviceNameAdapter(this.panelPaint, strArr2));
                    cameraSearchBinding.dropdownInput.showDropDown();
                } else {
                    // With a total of zero the dropdown closes, yet the hint below is still
                    // rewritten, with 0.
                    cameraSearchBinding.dropdownInput.dismissDropDown();
                }
                TextView textView = cameraSearchBinding.hintView;
                String string = this.accentPaint.getString(R.string.search_device_count, Integer.valueOf(progressiveList.getMaxSize()));
                textView.setText(string);
            }
        }
        return yj.w_2.a;
    }
}
