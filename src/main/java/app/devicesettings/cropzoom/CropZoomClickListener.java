package app.devicesettings.cropzoom;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.crop_zoom.DeviceSettingsCameraCropZoomFragment;

import core.CoroutineBuilders;

import databinding.FragmentCropZoomBinding;

import lambdas.FloatCell;

import lang.ResultBox;
import lang.UnitValue;

import nav.NavControllers;

/**
 * One listener class serves several dialog buttons, and index picks the action. 0 opens a help
 * page, 1 saves the crop centre, and any other value makes the same navigation call.
 */
public final class CropZoomClickListener implements DialogInterface.OnClickListener {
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
                // The page is opened with ACTION_VIEW, so any app that handles the link may
                // receive it.
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 1: {
                CropZoomViewModel viewModel = this.fragment.getViewModel();
                String deviceId = ((Device) this.fragment.deviceLazy.getValue()).getDeviceId();
                FragmentCropZoomBinding binding = this.fragment.binding;
                PhotoView photoView = binding.thumbnailPhotoView;
                int rotation = ((Number) this.fragment.rotationLazy.getValue()).intValue();
                // Precision is baseScale. At 100 each centre coordinate keeps two decimals.
                float precision = viewModel.baseScale;
                FloatCell centerX = new FloatCell();
                FloatCell centerY = new FloatCell();
                Object result;
                // Example: width 1000, scale 2 and displayRect.left -300 give (300 + 500) / 2000 =
                // 0.4. Times 100 that rounds to 40, so centerX is 0.4. getWidth() / 2 is integer
                // division.
                try {
                    // Relative position of the visible centre, rounded to 1 / precision
                    centerX.value = (float) Math.rint((-photoView.getDisplayRect().left + photoView.getWidth() / 2)
                            / (photoView.getWidth() * photoView.getScale()) * precision) / precision;
                    centerY.value = (float) Math.rint((-photoView.getDisplayRect().top + photoView.getHeight() / 2)
                            / (photoView.getHeight() * photoView.getScale()) * precision) / precision;
                    result = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    result = u3_2.x(e);
                }
                // If measuring fails, failureState is raised and nothing is saved.
                if (ResultBox.exceptionOrNull(result) != null) {
                    viewModel.failureState.i(Boolean.TRUE);
                } else {
                    // At rotation 180 the centre is mirrored on both axes before saving, so (0.3,
                    // 0.8) becomes (0.7, 0.2). Other rotations are saved as measured.
                    if (rotation == 180) {
                        float one = 1;
                        centerX.value = one - centerX.value;
                        centerY.value = one - centerY.value;
                    }
                    SaveCropPositionTask task = new SaveCropPositionTask(viewModel, deviceId, photoView, centerX, centerY, null);
                    // The save runs on the view model's scope, which uses the io dispatcher.
                    CoroutineBuilders.launch(viewModel.scope, null, 0, task, 3);
                }
                return;
            }
            case 2: {
                NavControllers.findNavController(this.fragment).j();
                return;
            }
            default: {
                NavControllers.findNavController(this.fragment).j();
                return;
            }
        }
    }
}
