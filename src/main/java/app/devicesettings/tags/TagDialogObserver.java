/*
 * Observes one-shot events on the tag list fragment and turns them into dialogs. caseId 0 receives
 * a triple of tag name, list position and target visibility, stores it on the fragment as
 * lastQuery, pendingPosition and pendingValue, and asks the user to confirm the move to private or
 * public. caseId 1 shows the over-limit message. Any other caseId shows a mapped error message
 * whose dismissal goes to DismissHandler. The stored triple is later read by TagListObserver case
 * 2 and its default case, which apply the change to the adapters and clear the triple again.
 */
package app.devicesettings.tags;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.support.ErrorMessageMapper;
import app.support.Orientation;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListFragment;

import hc.p0_2;

public final class TagDialogObserver implements Observer {
    public final int caseId;
    public final Context context;
    public final DeviceSettingsTagListFragment fragment;

    /**
     * Takes caseId explicitly. Here the context comes before the fragment.
     */
    public TagDialogObserver(Context context, DeviceSettingsTagListFragment deviceSettingsTagListFragment, int i) {
        this.caseId = i;
        this.context = context;
        this.fragment = deviceSettingsTagListFragment;
    }

    /**
     * Shorthand for case 0, with the arguments in the opposite order to the other constructor.
     */
    public TagDialogObserver(DeviceSettingsTagListFragment deviceSettingsTagListFragment, Context context) {
        this.caseId = 0;
        this.fragment = deviceSettingsTagListFragment;
        this.context = context;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        Context context = this.context;
        DeviceSettingsTagListFragment deviceSettingsTagListFragment = this.fragment;
        switch (i) {
            case 0:
                Event event = (Event) obj;
                int i2 = DeviceSettingsTagListFragment.REQUEST_FLAG;
                p0_2.r("this$0", deviceSettingsTagListFragment);
                p0_2.r("$context", context);
                if (event != null) {
                    // I, J and K of the content are read as name, position and visibility, with
                    // the position cast through Number to an int.
                    yj.n_2 content = (yj.n_2) event.getContentIfNotHandled();
                    if (content != null) {
                        String str = (String) content.I;
                        int intValue = ((Number) content.J).intValue();
                        String str2 = (String) content.K;
                        // Stored before the dialog is built, so the values are in place whichever
                        // button is later pressed.
                        deviceSettingsTagListFragment.lastQuery = str;
                        deviceSettingsTagListFragment.pendingPosition = Integer.valueOf(intValue);
                        deviceSettingsTagListFragment.pendingValue = str2;
                        Orientation orientation = Orientation.PRIVATE;
                        int titleRes;
                        int messageRes;
                        // "private" and "public" pick the matching title and message. Any other
                        // value leaves both ids at 0, and those zeros are still passed to k, c and
                        // the positive button.
                        if (p0_2.j(str2, "private")) {
                            titleRes = R.string.camera_tag_to_private;
                            messageRes = R.string.camera_tag_to_private_dialog_message;
                        } else if (p0_2.j(str2, "public")) {
                            titleRes = R.string.camera_tag_to_public;
                            messageRes = R.string.camera_tag_to_public_dialog_message;
                        } else {
                            titleRes = 0;
                            messageRes = 0;
                        }
                        g.k_2 builder = new g.k_2(context);
                        builder.a.m = false;
                        builder.k(titleRes);
                        builder.c(messageRes);
                        // The positive button reuses the title as its label and carries the tag
                        // name and visibility to DialogClickListener case 3. Cancel goes to the
                        // capture package's DialogClickListener case 4 with only the fragment.
                        builder.setPositiveButton(titleRes, new app.devicesettings.DialogClickListener(3, deviceSettingsTagListFragment, str, str2)).setNegativeButton(R.string.common_cancel, new app.capture.DialogClickListener(4, deviceSettingsTagListFragment)).l();
                        return;
                    }
                }
                return;
            case 1:
                Event event2 = (Event) obj;
                int i5 = DeviceSettingsTagListFragment.REQUEST_FLAG;
                p0_2.r("$context", context);
                p0_2.r("this$0", deviceSettingsTagListFragment);
                if (event2 != null && ((Optional) event2.getContentIfNotHandled()) != null) {
                    g.k_2 builder2 = new g.k_2(context);
                    // The number 8 is the format argument for camera_tag_add_over_limit.
                    String message = deviceSettingsTagListFragment.t(R.string.camera_tag_add_over_limit, 8);
                    builder2.a.f = message;
                    builder2.setPositiveButton(R.string.common_ok, null).l();
                    return;
                }
                return;
            default:
                Event event3 = (Event) obj;
                int i6 = DeviceSettingsTagListFragment.REQUEST_FLAG;
                p0_2.r("$context", context);
                p0_2.r("this$0", deviceSettingsTagListFragment);
                if (event3 != null) {
                    String contentIfNotHandled = (String) event3.getContentIfNotHandled();
                    if (contentIfNotHandled != null) {
                        String str3 = contentIfNotHandled;
                        // Mapped codes take their localized text from s. Unknown codes, or a null
                        // from s, show the raw code.
                        Number number = ErrorMessageMapper.messageIdOf(contentIfNotHandled);
                        if (number != null) {
                            String s = deviceSettingsTagListFragment.s(number.intValue());
                            if (s != null) {
                                str3 = s;
                            }
                        }
                        g.k_2 builder3 = new g.k_2(context);
                        builder3.a.f = str3;
                        // DismissHandler receives the original code, not the localized text that
                        // the dialog displays.
                        builder3.setPositiveButton(R.string.common_ok, null).setOnDismissListener(new DismissHandler(contentIfNotHandled, 0, deviceSettingsTagListFragment)).l();
                        // Clearing pendingRefresh lets TagListObserver case 1 accept the next
                        // change request, since it drops requests while this flag is true.
                        deviceSettingsTagListFragment.pendingRefresh = false;
                        return;
                    }
                }
                return;
        }
    }
}
