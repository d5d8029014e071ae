/*
 * Handles taps on the camera settings screen's action rows, with kind choosing the behavior. Kind
 * 0 either navigates with ActionDeviceSettingsCameraToCropZoomDirections or launches a scale
 * configuration job. Kind 1 confirms the autofocus action, kind 2 confirms a reboot, and any other
 * kind asks for typed confirmation before a delete of stored data. Most branches only build a
 * dialog and hand its positive button to another listener, so the real work runs when the user
 * confirms. Those listeners are CameraSettingsDialogClickListener with its own kind, ClickHandler
 * and DialogClickListener. The fragment supplies the device, camera state, analytics and
 * navigation, and the context builds the dialogs and the text field.
 */
package app.devicesettings;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import app.camera.ClickHandler;
import app.camera.DialogResultKeys;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.DeviceConfiguration;
import com.pelvavio.safieviewer.data.model.DeviceConfigurationKt;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.DeviceCamera;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import alert.AlertDialogBuilder;
import alert.DialogParams;
import collections.CollectionUtils;
import coroutines.BuildersKt;
import app.dialogs.DialogUtils;
import navigation.NavControllers;
import runtime.Intrinsics;

public final class CameraSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final DeviceSettingsCameraFragment fragment;

    /**
     * This short form always produces kind 2, the reboot confirmation. The other branches need the
     * three-argument constructor.
     */
    public CameraSettingsClickListener(Context context, DeviceSettingsCameraFragment deviceSettingsCameraFragment) {
        this.kind = 2;
        this.context = context;
        this.fragment = deviceSettingsCameraFragment;
    }

    /**
     * Here the fragment comes first and the context second, the opposite of the two-argument form.
     */
    public CameraSettingsClickListener(DeviceSettingsCameraFragment deviceSettingsCameraFragment, Context context, int kind) {
        this.kind = kind;
        this.fragment = deviceSettingsCameraFragment;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both flags start false, so a null deviceCamera or a null motion flag counts as motion
        // detection being off.
        boolean motionEnabled = false;
        boolean motionEnabledForCrop = false;
        int kind = this.kind;
        DeviceSettingsCameraFragment this$0 = this.fragment;
        Context context = this.context;
        switch (kind) {
            case 0:
                DialogResultKeys dialogResultKeys = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                Intrinsics.checkNotNullParameter("$context", context);
                // A subscription with the "people-counter" option blocks the whole action. The
                // user sees only an OK alert, and no analytics event or change follows.
                if (CollectionUtils.contains("people-counter", this$0.getDevice().getSubscriptionSetting().getOptions())) {
                    DialogUtils.showDialog(context, R.string.camera_setting_crop_area_disable_alert, R.string.common_ok, null);
                    return;
                }
                DeviceConfiguration.Configuration configuration;
                DeviceCamera deviceCamera = this$0.deviceCamera;
                // A null camera or null configuration counts as not default DPTZ. Such devices
                // take the inline path below instead of navigating.
                if (!((deviceCamera == null || (configuration = deviceCamera.getConfiguration()) == null) ? false : DeviceConfigurationKt.isDefaultDPTZ(configuration))) {
                    DeviceCamera deviceCamera2 = this$0.deviceCamera;
                    if (deviceCamera2 != null) {
                        motionEnabled = Intrinsics.areEqual(deviceCamera2.getMotionEnabled(), Boolean.TRUE);
                    }
                    // With motion detection on, the change waits behind an OK/Cancel alert whose
                    // OK goes to CameraSettingsDialogClickListener kind 4. Cancel passes null, so
                    // the dialog just closes.
                    if (motionEnabled) {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                        alertDialogBuilder.setMessage(R.string.camera_setting_area_alert);
                        alertDialogBuilder.setPositiveButton(R.string.common_ok, new CameraSettingsDialogClickListener(this$0, 4)).setNegativeButton(R.string.common_cancel, null).show();
                        return;
                    }
                    AnalyticsManager analyticsManager = this$0.getAnalyticsManager();
                    // The helper receives the event, the analytics manager and the fragment, and
                    // returns the view model whose scope runs the job.
                    DeviceSettingViewModel sendCameraEvent = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsDptz, analyticsManager, this$0);
                    BuildersKt.launch$default(sendCameraEvent.viewModelScope, null, 0, new SetDeviceConfigurationScaleJob(sendCameraEvent, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent, "deviceId"), null), 3);
                    // loadDevice is called right after launch returns, not from inside the job.
                    this$0.getViewModel().loadDevice(this$0.getDevice());
                    return;
                }
                // On the default-DPTZ path the directions are built before the motion check, so
                // both the alert and the direct route use the same object.
                Device device = this$0.getDevice();
                DeviceCamera deviceCamera3 = this$0.deviceCamera;
                Integer rotation = deviceCamera3 != null ? deviceCamera3.getRotation() : null;
                Intrinsics.checkNotNullParameter("device", device);
                // A missing camera or rotation becomes 0. For example, rotation 180 is passed as
                // 180, and null is passed as 0.
                ActionDeviceSettingsCameraToCropZoomDirections actionDeviceSettingsCameraToCropZoomDirections = new ActionDeviceSettingsCameraToCropZoomDirections(device, rotation != null ? rotation.intValue() : 0);
                DeviceCamera deviceCamera4 = this$0.deviceCamera;
                if (deviceCamera4 != null) {
                    motionEnabledForCrop = Intrinsics.areEqual(deviceCamera4.getMotionEnabled(), Boolean.TRUE);
                }
                if (motionEnabledForCrop) {
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(context);
                    alertDialogBuilder2.setMessage(R.string.camera_setting_area_alert);
                    // ClickHandler kind 2 receives the prepared directions so that navigation can
                    // take place after OK.
                    alertDialogBuilder2.setPositiveButton(R.string.common_ok, new ClickHandler(this$0, 2, actionDeviceSettingsCameraToCropZoomDirections)).setNegativeButton(R.string.common_cancel, null).show();
                    return;
                }
                // Without motion detection, the event is sent and the fragment's NavController
                // navigates at once.
                this$0.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsDptz.getString());
                NavControllers.findNavController(this$0).navigate(actionDeviceSettingsCameraToCropZoomDirections);
                return;
            case 1:
                DialogResultKeys dialogResultKeys2 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                Intrinsics.checkNotNullParameter("$context", context);
                // Taps are ignored unless isLoading is set. The confirmed action itself lives in
                // CameraSettingsDialogClickListener kind 3.
                if (this$0.isLoading) {
                    AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(context);
                    alertDialogBuilder3.setTitle(R.string.common_confirm);
                    alertDialogBuilder3.setMessage(R.string.camera_setting_autofocus_message_confirm);
                    alertDialogBuilder3.setNegativeButton(R.string.common_cancel, null).setPositiveButton(R.string.common_ok, new CameraSettingsDialogClickListener(this$0, 3)).show();
                    return;
                }
                return;
            // This is the kind set by the two-argument constructor. Unlike kind 1, it has no
            // isLoading guard, so the confirmation opens on every tap.
            case 2:
                DialogResultKeys dialogResultKeys3 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("$context", context);
                Intrinsics.checkNotNullParameter("this$0", this$0);
                AlertDialogBuilder alertDialogBuilder4 = new AlertDialogBuilder(context);
                alertDialogBuilder4.setTitle(R.string.common_confirm);
                alertDialogBuilder4.setMessage(R.string.camera_setting_reboot_confirmation);
                alertDialogBuilder4.setNegativeButton(R.string.common_cancel, null);
                // The positive button carries the restart label and forwards to
                // CameraSettingsDialogClickListener kind 0.
                alertDialogBuilder4.setPositiveButton(R.string.common_restart_device, new CameraSettingsDialogClickListener(this$0, 0));
                alertDialogBuilder4.show();
                return;
            // Every kind other than 0 to 2 lands here, negative values included.
            default:
                DialogResultKeys dialogResultKeys4 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                Intrinsics.checkNotNullParameter("$context", context);
                // Five format arguments fill the message in this order: the device setting's name,
                // the serial, and the confirm, yes and delete labels.
                String description = this$0.getString(R.string.camera_setting_remove_data_description, this$0.getDevice().getSetting().getName(), this$0.getDevice().getSerial(), this$0.getString(R.string.common_confirm), this$0.getString(R.string.common_yes), this$0.getString(R.string.common_delete));
                Intrinsics.checkNotNullExpressionValue("getString(...)", description);
                // The field is created here rather than in a layout so that the same instance can
                // be passed to the delete listener below.
                EditText editText = new EditText(context);
                editText.setHint(this$0.getString(R.string.input_field_delete_record_fragment));
                editText.setMaxLines(1);
                editText.setInputType(131073);
                // The filter array replaces any filters already on the field, leaving
                // NoNewlineInputFilter as the only one.
                editText.setFilters(new InputFilter[]{new NoNewlineInputFilter()});
                AlertDialogBuilder alertDialogBuilder5 = new AlertDialogBuilder(context);
                // The description is a String rather than a resource id, so it goes straight into
                // the builder's params. cancelable is cleared there too, before show is called.
                DialogParams params = alertDialogBuilder5.params;
                params.cancelable = false;
                alertDialogBuilder5.setTitle(R.string.camera_footer_share_delete_stored_data);
                params.message = description;
                // Delete forwards to DialogClickListener kind 0 along with the field, the fragment
                // and the context. Cancel passes null and only closes the dialog.
                alertDialogBuilder5.setView(editText).setNegativeButton(R.string.common_cancel, null).setPositiveButton(R.string.common_delete, new DialogClickListener(0, editText, this$0, context)).show();
                return;
        }
    }
}
