/*
 * Acts as one dismiss listener for two behaviours: kind chooses the behaviour, and payload and
 * target carry its data. For kind 0, payload is the error text that the tag list fragment in
 * target showed, and the hosting activity closes only when that text equals the offline-connection
 * string. For any other kind, payload is a camera setup fragment and target a Context, and the
 * fragment starts the next screen.
 */
package app.devicesettings.tags;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.MainActivity;
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsActivity;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupDoingFragment;

import hc.p0_2;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    // Selects which of the dismiss behaviours below runs.
    public final int kind;
    /**
     * payload and target have no fixed type. The casts in onDismiss must match kind, or a
     * ClassCastException is thrown on dismiss.
     */
    public final Object payload;
    public final Object target;

    /**
     * For kind 0, pass the error String and the tag list fragment. For any other kind, pass the
     * setup fragment and a Context.
     */
    public DismissHandler(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Object payload = this.payload;
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0:
                String str = (String) payload;
                DeviceSettingsTagListFragment fragment = (DeviceSettingsTagListFragment) target;
                int requestFlag = DeviceSettingsTagListFragment.REQUEST_FLAG;
                p0_2.r("$errorMsg", str);
                p0_2.r("this$0", fragment);
                // For example, a message that equals the offline string finishes the activity, and
                // any other message just lets the dialog go. If the fragment is no longer
                // attached, getActivity returns null and nothing is done.
                if (p0_2.j(str, fragment.getString(R.string.internet_connection_offline))) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
            default:
                CameraSetupDoingFragment setupFragment = (CameraSetupDoingFragment) payload;
                Context context = (Context) target;
                p0_2.r("this$0", setupFragment);
                p0_2.r("$context", context);
                // isFromUserSetting picks the destination: MainActivity when true, otherwise
                // DeviceSettingsActivity. Its value must not be null, or unboxing it throws.
                Intent intent = (((Boolean) setupFragment.isFromUserSetting.getValue()).booleanValue() ? new Intent(context, MainActivity.class) : new Intent(context, DeviceSettingsActivity.class)).addFlags(603979776);
                setupFragment.startActivity(intent);
                return;
        }
    }
}
