/*
 * Handles results coming back from PTZ work for one camera fragment and device, and shows dialogs
 * on the given context. The constructor used sets the mode. Variant 1 maps each PTZOperationResult
 * subtype to a dialog. Variant 0 acts on a Boolean. In some cases both modes call changeHomePreset
 * on the fragment's view model, which launches a preset fetch for the device. A null argument does
 * nothing, and invoke returns Unit.a either way.
 */
package app.ptz;

import android.content.Context;
import android.util.Log;

import app.dialogs.DialogUtils;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.model.PTZOperationResult;
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment;

import g.k_2;

import jk.Function1;

import kk.Lambda;

import timeline.PtzDialogTag;

import yj.Unit;

public final class PtzOperationResultHandler extends Lambda implements Function1 {
    // 0: home preset registration finished, 1: result of a PTZ operation
    public final int variant;
    public final Context context;
    public final CameraPTZFragment fragment;
    public final Device device;

    /**
     * Context-first argument order selects variant 1. The two constructors differ only in
     * parameter order, so swapping arguments at a call site changes which branch invoke runs.
     */
    public PtzOperationResultHandler(Context context, CameraPTZFragment cameraPTZFragment, Device device) {
        super(1);
        this.variant = 1;
        this.context = context;
        this.fragment = cameraPTZFragment;
        this.device = device;
    }

    /**
     * Fragment-first argument order selects variant 0.
     */
    public PtzOperationResultHandler(CameraPTZFragment cameraPTZFragment, Device device, Context context) {
        super(1);
        this.variant = 0;
        this.fragment = cameraPTZFragment;
        this.device = device;
        this.context = context;
    }

    @Override // jk.Function1
    public final Object invoke(Object obj) {
        Context context = this.context;
        Device device = this.device;
        CameraPTZFragment cameraPTZFragment = this.fragment;
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Only a non-null TRUE goes on; FALSE does nothing.
                if (bool != null) {
                    bool.booleanValue();
                    if (bool) {
                        PtzDialogTag ptzDialogTag = CameraPTZFragment.Companion;
                        PtzViewModel viewModel = cameraPTZFragment.getViewModel();
                        String deviceId = device.getDeviceId();
                        boolean zHasPtzHomeCapability = CameraPTZFragment.hasPtzHomeCapability(device);
                        // Fetches presets again via changeHomePreset, passing
                        // CameraPTZFragment.hasPtzHomeCapability for the device, before the dialog
                        // is built.
                        viewModel.changeHomePreset(deviceId, zHasPtzHomeCapability);
                        // Passes the completed title and message string ids to k and c on a k_2
                        // for context, adds an OK button with no listener, and ends with l.
                        k_2 alertDialogBuilderSetMessage = new k_2(context);
                        alertDialogBuilderSetMessage.k(R.string.camera_footer_home_ptz_register_title_completed);
                        alertDialogBuilderSetMessage.c(R.string.camera_footer_home_ptz_register_completed);
                        alertDialogBuilderSetMessage.setPositiveButton(R.string.common_ok, null).l();
                    }
                }
                return Unit.a;
            default:
                PTZOperationResult pTZOperationResult = (PTZOperationResult) obj;
                if (pTZOperationResult != null) {
                    // Timeout, network and server errors each pass their own message id to
                    // DialogUtils.showDialog with an OK label; the view model is not touched.
                    if (pTZOperationResult instanceof PTZOperationResult.TimeoutError) {
                        DialogUtils.showDialog(context, R.string.camera_ptz_timeout_error, R.string.common_ok, null);
                    } else if (pTZOperationResult instanceof PTZOperationResult.NetworkError) {
                        DialogUtils.showDialog(context, R.string.internet_connection_offline, R.string.common_ok, null);
                    } else if (pTZOperationResult instanceof PTZOperationResult.InternalServerError) {
                        DialogUtils.showDialog(context, R.string.camera_ptz_server_error, R.string.common_ok, null);
                    } else if (pTZOperationResult instanceof PTZOperationResult.FailedDeletePreset) {
                        PtzDialogTag ptzDialogTag2 = CameraPTZFragment.Companion;
                        cameraPTZFragment.getViewModel().changeHomePreset(device.getDeviceId(), CameraPTZFragment.hasPtzHomeCapability(device));
                        k_2 alertDialogBuilderSetMessage2 = new k_2(context);
                        alertDialogBuilderSetMessage2.c(R.string.api_error_description_presetid_not_found);
                        alertDialogBuilderSetMessage2.setPositiveButton(R.string.common_ok, null).l();
                    } else if (pTZOperationResult instanceof PTZOperationResult.FailedUpdatePreset) {
                        PtzDialogTag ptzDialogTag3 = CameraPTZFragment.Companion;
                        cameraPTZFragment.getViewModel().changeHomePreset(device.getDeviceId(), CameraPTZFragment.hasPtzHomeCapability(device));
                        k_2 alertDialogBuilderSetMessage3 = new k_2(context);
                        alertDialogBuilderSetMessage3.c(R.string.api_error_description_failed_update_preset_not_found);
                        alertDialogBuilderSetMessage3.setPositiveButton(R.string.common_ok, null).l();
                    } else {
                        // Any other subtype, including Ok, InvalidTokenError and UndefinedError,
                        // is only logged as a warning under the fragment's tag.
                        Log.w(CameraPTZFragment.Companion.getTag(), "unknown ptz result " + pTZOperationResult);
                    }
                }
                return Unit.a;
        }
    }
}
