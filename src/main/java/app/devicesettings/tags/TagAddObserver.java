/*
 * Observes one-shot events on the add-tag screen to keep its view model in step with tag
 * additions. caseId 0 marks the view model as editing and asks it to reload tags whenever non-null
 * Optional content arrives. Any other caseId acts only on non-null content and a non-empty name.
 * It queues a TagData for that name in pendingTags and, only when isEditing is already true, calls
 * R on the fragment's p() manager. Within this class, case 0 is where isEditing becomes true.
 */
package app.devicesettings.tags;

import androidx.lifecycle.Observer;

import app.camera.SnapShotIntentFactory;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.data.model.TagData;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsAddTagFragment;

import hc.p0_2;

import java.util.ArrayList;

public final class TagAddObserver implements Observer {
    public final int caseId;
    public final DeviceSettingsAddTagFragment fragment;

    public TagAddObserver(DeviceSettingsAddTagFragment deviceSettingsAddTagFragment, int i) {
        this.caseId = i;
        this.fragment = deviceSettingsAddTagFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        DeviceSettingsAddTagFragment deviceSettingsAddTagFragment = this.fragment;
        switch (i) {
            case 0:
                Event event = (Event) obj;
                SnapShotIntentFactory snapShotIntentFactory = DeviceSettingsAddTagFragment.Companion;
                p0_2.r("this$0", deviceSettingsAddTagFragment);
                if (event != null && ((Optional) event.getContentIfNotHandled()) != null) {
                    deviceSettingsAddTagFragment.getViewModel().isEditing = true;
                    deviceSettingsAddTagFragment.getViewModel().reloadTags();
                    return;
                }
                return;
            default:
                Event event2 = (Event) obj;
                SnapShotIntentFactory snapShotIntentFactory2 = DeviceSettingsAddTagFragment.Companion;
                p0_2.r("this$0", deviceSettingsAddTagFragment);
                // An empty name ends the branch here, so no TagData is queued and nothing further
                // runs.
                if (event2 != null && ((Optional) event2.getContentIfNotHandled()) != null
                        && deviceSettingsAddTagFragment.getViewModel().name.length() != 0) {
                    DeviceFetchViewModel viewModel2 = deviceSettingsAddTagFragment.getViewModel();
                    if (viewModel2.name.length() != 0) {
                        // The second TagData argument is the fixed string "1".
                        TagData tagData = new TagData(viewModel2.name, "1");
                        ArrayList arrayList = viewModel2.pendingTags;
                        // The entry is added only if no equal TagData is already in pendingTags.
                        // Firing twice for the same name therefore leaves one entry, as far as
                        // TagData equality compares these values.
                        if (!arrayList.contains(tagData)) {
                            arrayList.add(tagData);
                        }
                    }
                    // With isEditing false, the tag stays queued and the screen stays where it is.
                    if (deviceSettingsAddTagFragment.getViewModel().isEditing) {
                        deviceSettingsAddTagFragment.p().R();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
