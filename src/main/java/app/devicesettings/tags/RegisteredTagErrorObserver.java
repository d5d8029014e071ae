/*
 * Observes one-shot events on the registered-tag selection screen and reports a failure to add the
 * chosen tags in a dialog. caseId 0 treats any non-null Optional content as the over-limit case.
 * Any other caseId expects a String error code, turns it into a localized message through
 * ErrorMessageMapper, and falls back to the code itself. Both branches first pass the view model's
 * selectedTags, through zj.o_2.z1, to removeCheckedTag on the tag list view model. Only then do
 * they build the dialog with an OK button that has no listener.
 */
package app.devicesettings.tags;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.camera.DialogResultKeys;
import app.support.ErrorMessageMapper;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsSelectRegisteredTagListFragment;

import hc.p0_2;

public final class RegisteredTagErrorObserver implements Observer {
    /**
     * 0 selects the over-limit branch; every other value selects the error-code branch.
     */
    public final int caseId;
    public final DeviceSettingsSelectRegisteredTagListFragment fragment;
    public final Context context;

    public RegisteredTagErrorObserver(DeviceSettingsSelectRegisteredTagListFragment deviceSettingsSelectRegisteredTagListFragment, Context context, int i) {
        this.caseId = i;
        this.fragment = deviceSettingsSelectRegisteredTagListFragment;
        this.context = context;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        Context context = this.context;
        DeviceSettingsSelectRegisteredTagListFragment deviceSettingsSelectRegisteredTagListFragment = this.fragment;
        switch (i) {
            case 0:
                Event event = (Event) obj;
                DialogResultKeys dialogResultKeys = DeviceSettingsSelectRegisteredTagListFragment.Companion;
                p0_2.r("this$0", deviceSettingsSelectRegisteredTagListFragment);
                p0_2.r("$context", context);
                // Content is read through getContentIfNotHandled. A null event or a null result
                // leaves the screen untouched.
                if (event != null && ((Optional) event.getContentIfNotHandled()) != null) {
                    deviceSettingsSelectRegisteredTagListFragment.getTagListViewModel().removeCheckedTag(zj.o_2.z1(deviceSettingsSelectRegisteredTagListFragment.getViewModel().selectedTags));
                    g.k_2 builder = new g.k_2(context);
                    // The number 8 is passed as the format argument of camera_tag_add_over_limit,
                    // so the message names 8 whatever the current tag count is.
                    String message = deviceSettingsSelectRegisteredTagListFragment.t(R.string.camera_tag_add_over_limit, 8);
                    builder.a.f = message;
                    builder.setPositiveButton(R.string.common_ok, null).l();
                    return;
                }
                return;
            default:
                Event event2 = (Event) obj;
                DialogResultKeys dialogResultKeys2 = DeviceSettingsSelectRegisteredTagListFragment.Companion;
                p0_2.r("this$0", deviceSettingsSelectRegisteredTagListFragment);
                p0_2.r("$context", context);
                if (event2 != null) {
                    String str = (String) event2.getContentIfNotHandled();
                    if (str != null) {
                        // For a code that ErrorMessageMapper knows, its resource id is looked up
                        // with s and the result replaces the code. For an unknown code, or when s
                        // returns null, the raw code string becomes the message.
                        Number number = ErrorMessageMapper.messageIdOf(str);
                        if (number != null) {
                            String s = deviceSettingsSelectRegisteredTagListFragment.s(number.intValue());
                            if (s != null) {
                                str = s;
                            }
                        }
                        // Runs after the message is settled, with the same selection input as in
                        // case 0.
                        deviceSettingsSelectRegisteredTagListFragment.getTagListViewModel().removeCheckedTag(zj.o_2.z1(deviceSettingsSelectRegisteredTagListFragment.getViewModel().selectedTags));
                        g.k_2 builder2 = new g.k_2(context);
                        builder2.a.f = str;
                        builder2.setPositiveButton(R.string.common_ok, null).l();
                        return;
                    }
                }
                return;
        }
    }
}
