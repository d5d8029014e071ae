/*
 * On a click, records whether the tag being added is private or public and opens the add-tag
 * screen inside the tag list layout. caseId picks the branch: 0 sends the TagManagementAddPrivate
 * analytics event and stores Orientation.PRIVATE on the list fragment's view model, and every
 * other value sends TagManagementAddPublic and stores Orientation.PUBLIC. Both branches then build
 * a transaction on the list fragment's manager that places a new DeviceSettingsAddTagFragment in
 * R.id.layoutTagList, and finish with e(false).
 */
package app.devicesettings.tags;

import android.view.View;

import androidx.fragment.app.v0_2;

import app.camera.SnapShotIntentFactory;
import app.support.Orientation;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsAddTagFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListFragment;

import hc.p0_2;

public final class AddTagClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 is tested, so any other number, such as 1, yields the public
     * branch.
     */
    public final int caseId;
    public final DeviceSettingsTagListFragment fragment;

    public AddTagClickListener(DeviceSettingsTagListFragment deviceSettingsTagListFragment, int i) {
        this.caseId = i;
        this.fragment = deviceSettingsTagListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        DeviceSettingsTagListFragment deviceSettingsTagListFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = DeviceSettingsTagListFragment.REQUEST_FLAG;
                p0_2.r("this$0", deviceSettingsTagListFragment);
                ((AnalyticsManager) deviceSettingsTagListFragment.analytics.getValue()).sendEvent(AnalyticsManager.Event.TagManagementAddPrivate.getString());
                // The add fragment is created with no arguments, so this view model field is the
                // only place the click leaves the chosen visibility. It is written before the
                // transaction is built.
                deviceSettingsTagListFragment.getViewModel().visibility = Orientation.PRIVATE;
                v0_2 manager = deviceSettingsTagListFragment.p();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                DeviceSettingsAddTagFragment deviceSettingsAddTagFragment = new DeviceSettingsAddTagFragment();
                SnapShotIntentFactory snapShotIntentFactory = DeviceSettingsAddTagFragment.Companion;
                // The companion's fragment tag is passed both here and to c on the next line, so
                // both calls use one identical name.
                transaction.j(R.id.layoutTagList, deviceSettingsAddTagFragment, snapShotIntentFactory.getFragmentTag());
                transaction.c(snapShotIntentFactory.getFragmentTag());
                transaction.e(false);
                return;
            // Mirrors case 0 step for step. Only the analytics event and the stored Orientation
            // differ.
            default:
                int i3 = DeviceSettingsTagListFragment.REQUEST_FLAG;
                p0_2.r("this$0", deviceSettingsTagListFragment);
                ((AnalyticsManager) deviceSettingsTagListFragment.analytics.getValue()).sendEvent(AnalyticsManager.Event.TagManagementAddPublic.getString());
                deviceSettingsTagListFragment.getViewModel().visibility = Orientation.PUBLIC;
                v0_2 manager2 = deviceSettingsTagListFragment.p();
                androidx.fragment.app.a_2 transaction2 = new androidx.fragment.app.a_2(manager2);
                DeviceSettingsAddTagFragment deviceSettingsAddTagFragment2 = new DeviceSettingsAddTagFragment();
                SnapShotIntentFactory snapShotIntentFactory2 = DeviceSettingsAddTagFragment.Companion;
                transaction2.j(R.id.layoutTagList, deviceSettingsAddTagFragment2, snapShotIntentFactory2.getFragmentTag());
                transaction2.c(snapShotIntentFactory2.getFragmentTag());
                transaction2.e(false);
                return;
        }
    }
}
