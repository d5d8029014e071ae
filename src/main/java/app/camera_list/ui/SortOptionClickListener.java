/*
 * Handles a tap on one option of CameraListSortBottomSheetDialog, chosen by position. Position 0
 * only closes the sheet. Positions 1, 2 and any other value each send an analytics event and store
 * NAME_ASC, NAME_DESC or CUSTOM as the camera list sort mode. They then post an Event of an empty
 * Optional to the view model's sortSelectedEvent when the sheet has a sort callback, and close the
 * sheet.
 */
package app.camera_list.ui;

import android.view.View;

import app.support.CameraListSortMode;

import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera_list.CameraListSortBottomSheetDialog;

/**
 * 定义一个 View.OnClickListener 接口的实现类，用于处理排序选项的点击事件。
 */
public final class SortOptionClickListener implements View.OnClickListener {

    /**
     * Any value other than 0, 1 or 2, negatives included, is treated as the custom order.
     */
    public final int position;
    public final CameraListSortBottomSheetDialog sheet;

    public SortOptionClickListener(CameraListSortBottomSheetDialog sheet, int position) {
        this.position = position;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        CameraListSortBottomSheetDialog.Companion companion;
        switch (position) {
            // Closing without a choice: nothing is sent or stored, and the current sort mode
            // stays.
            case 0:
                companion = CameraListSortBottomSheetDialog.Companion;
                hc.p0_2.r("this$0", this.sheet);
                this.sheet.dismiss();
                break;
            case 1:
                companion = CameraListSortBottomSheetDialog.Companion;
                hc.p0_2.r("this$0", this.sheet);
                ((AnalyticsManager) this.sheet.getViewModel()).sendEvent(AnalyticsManager.Event.DeviceListSortAz.getString());
                ((CommonPreference) this.sheet.getPreferences()).putCameraListSortMode(CameraListSortMode.NAME_ASC);
                // The event carries no value, so the new mode reaches its receivers only through
                // the preference written just above. The callback is cast to CameraListViewModel2,
                // and any other BleWriter there throws ClassCastException.
                BleWriter bleWriter = this.sheet.getSortCallback();
                if (bleWriter != null) {
                    ((CameraListViewModel2) bleWriter).sortSelectedEvent.i(new Event<>(new Optional()));
                }
                // With no callback the mode is still stored; the sheet is closed last, after the
                // event is posted.
                this.sheet.dismiss();
                break;
            case 2:
                companion = CameraListSortBottomSheetDialog.Companion;
                hc.p0_2.r("this$0", this.sheet);
                ((AnalyticsManager) this.sheet.getViewModel()).sendEvent(AnalyticsManager.Event.DeviceListSortZa.getString());
                ((CommonPreference) this.sheet.getPreferences()).putCameraListSortMode(CameraListSortMode.NAME_DESC);
                BleWriter bleWriter2 = this.sheet.getSortCallback();
                if (bleWriter2 != null) {
                    ((CameraListViewModel2) bleWriter2).sortSelectedEvent.i(new Event<>(new Optional()));
                }
                this.sheet.dismiss();
                break;
            default:
                companion = CameraListSortBottomSheetDialog.Companion;
                hc.p0_2.r("this$0", this.sheet);
                ((AnalyticsManager) this.sheet.getViewModel()).sendEvent(AnalyticsManager.Event.DeviceListSortUser.getString());
                ((CommonPreference) this.sheet.getPreferences()).putCameraListSortMode(CameraListSortMode.CUSTOM);
                BleWriter bleWriter3 = this.sheet.getSortCallback();
                if (bleWriter3 != null) {
                    ((CameraListViewModel2) bleWriter3).sortSelectedEvent.i(new Event<>(new Optional()));
                }
                this.sheet.dismiss();
                break;
        }
    }
}
