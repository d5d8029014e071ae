/*
 * Shows alert dialogs for the crop-zoom screen in response to values passed to invoke, with the
 * kind fixed at construction choosing the dialog. Kind 0 confirms that a crop setting finished and
 * navigates up on confirm through CropZoomClickListener index 2. Kind 1 shows an error text,
 * swapped for a localized string when ErrorMessageMapper maps it to a resource. Any other kind
 * shows a not-connected error. Every branch returns the Unit instance whether or not a dialog
 * appeared.
 */
package app.devicesettings.cropzoom;

import android.content.Context;

import app.capture.CancelListener;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.crop_zoom.DeviceSettingsCameraCropZoomFragment;

import dialog.AlertDialogBuilder;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import lang.UnitValue;

import app.support.ErrorMessageMapper;

public final class CropZoomDialogLambda extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final Context context;
    public final DeviceSettingsCameraCropZoomFragment fragment;

    public CropZoomDialogLambda(Context context, DeviceSettingsCameraCropZoomFragment deviceSettingsCameraCropZoomFragment, int n) {
        super(1);
        this.kind = n;
        this.context = context;
        this.fragment = deviceSettingsCameraCropZoomFragment;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                Event event = (Event) object;
                // A null event, or one whose getContentIfNotHandled returns null, shows nothing.
                if (event != null && event.getContentIfNotHandled() != null) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(this.context);
                    builder.setMessage(R.string.camera_setting_complete_to_set_crop_area);
                    builder.setPositiveButton(R.string.common_confirm, new CropZoomClickListener(this.fragment, 2)).show();
                }
                return unit;
            }
            case 1: {
                String message = (String) object;
                // A null message shows nothing; a message with no mapped id, or a mapped id whose
                // string is null, is shown exactly as received.
                if (message != null) {
                    // Prefer a localized text when the error has a known resource
                    Number resId = ErrorMessageMapper.messageIdOf(message);
                    if (resId != null) {
                        String localized = this.fragment.getString(resId.intValue());
                        if (localized != null) {
                            message = localized;
                        }
                    }
                    AlertDialogBuilder builder = new AlertDialogBuilder(this.context);
                    builder.params.message = message;
                    // OK gets no listener here, so unlike the other two branches no navigation
                    // follows this dialog.
                    builder.setPositiveButton(R.string.common_ok, null).show();
                }
                return unit;
            }
            default: {
                AlertDialogBuilder builder = new AlertDialogBuilder(this.context);
                builder.setTitle(R.string.common_error);
                builder.setMessage(R.string.camera_setting_crop_area_not_connected);
                // This branch ignores the incoming object; OK reaches CropZoomClickListener's
                // default branch, which navigates up, and cancelling goes to a CancelListener
                // built with 1 and the fragment.
                builder.setPositiveButton(R.string.common_ok, new CropZoomClickListener(this.fragment, 3)).setOnCancelListener(new CancelListener(1, this.fragment)).show();
                return unit;
            }
        }
    }
}
