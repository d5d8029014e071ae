/*
 * Handles button presses on the crop-and-zoom dialogs, and the index fixed at construction picks
 * the action, while onClick ignores which button was pressed. Index 0 opens a fixed web address
 * with a VIEW intent. Index 1 turns the current pan of the fragment's PhotoView into a crop centre
 * and hands it to applyCropZoom on the view model's scope. Every other index navigates up from the
 * fragment. The same class backs several dialogs, so the creator's choice of index decides the
 * behaviour.
 */
package app.devicesettings.cropzoom;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.crop_zoom.DeviceSettingsCameraCropZoomFragment;

import core.CoroutineBuilders;

import app.binding.PhotoButtonBaseBinding;

import kotlin.jvm.internal.Ref;

import lang.ResultBox;
import lang.UnitValue;

import app.navigation.NavControllers;

public final class CropZoomClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; 2, 3 and any other value all navigate up.
     */
    public final int index;
    public final DeviceSettingsCameraCropZoomFragment fragment;

    public CropZoomClickListener(DeviceSettingsCameraCropZoomFragment deviceSettingsCameraCropZoomFragment, int n) {
        this.index = n;
        this.fragment = deviceSettingsCameraCropZoomFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.index) {
            case 0: {
                Uri uri = Uri.parse("https://support.example/hc/ja/articles/115007433168");
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 1: {
                CropZoomViewModel viewModel = this.fragment.getViewModel();
                String deviceId = ((Device) this.fragment.device$delegate.getValue()).getDeviceId();
                PhotoButtonBaseBinding binding = this.fragment.binding;
                PhotoView photoView = binding.photoView;
                int rotation = ((Number) this.fragment.cameraId$delegate.getValue()).intValue();
                float precision = viewModel.baseScale;
                Ref.FloatRef centerX = new Ref.FloatRef();
                Ref.FloatRef centerY = new Ref.FloatRef();
                Object result;
                // Any throwable while reading the view's size, scale or display rectangle is
                // caught, so a bad read never reaches the coroutine launch.
                try {
                    // Relative position of the visible centre, rounded to 1 / precision
                    centerX.element = (float) Math.rint((-photoView.getDisplayRect().left + photoView.getWidth() / 2)
                            / (photoView.getWidth() * photoView.getScale()) * precision) / precision;
                    // Worked example for the x line above: width 1000, scale 2 and a display rect
                    // whose left is -500 give (500 + 500) / 2000 = 0.5, times 100 is 50, rint
                    // keeps 50, and divided by 100 gives 0.5. The y line here does the same with
                    // height and top. getWidth() / 2 and getHeight() / 2 are integer divisions, so
                    // an odd size of 1001 contributes 500.
                    centerY.element = (float) Math.rint((-photoView.getDisplayRect().top + photoView.getHeight() / 2)
                            / (photoView.getHeight() * photoView.getScale()) * precision) / precision;
                    result = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    result = u3_2.x(e);
                }
                // The catch stores whatever u3_2.x yields for the throwable, and this branch is
                // taken when ResultBox finds an exception in it; it only sets failureState to TRUE
                // and launches nothing.
                if (ResultBox.exceptionOrNull(result) != null) {
                    viewModel.failureState.i(Boolean.TRUE);
                } else {
                    // A value of exactly 180 mirrors both coordinates about the middle, so 0.3
                    // becomes 0.7; any other value leaves them as computed.
                    if (rotation == 180) {
                        float one = 1;
                        centerX.element = one - centerX.element;
                        centerY.element = one - centerY.element;
                    }
                    // The lambda passes the Ref holders themselves, not copies of their floats, to
                    // applyCropZoom, which runs on the view model's scope after onClick has
                    // returned.
                    CoroutineBuilders.launch(viewModel.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> ApplyCropZoomCoroutineKt.applyCropZoom(viewModel, deviceId, photoView, centerX, centerY, k), 3);
                }
                return;
            }
            case 2: {
                NavControllers.findNavController(this.fragment).navigateUp();
                return;
            }
            default: {
                NavControllers.findNavController(this.fragment).navigateUp();
                return;
            }
        }
    }
}
