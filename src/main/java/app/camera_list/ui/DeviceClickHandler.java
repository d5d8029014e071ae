/*
 * Opens a device from the camera list, choosing between the streaming tutorial and the streaming
 * screen. Mode 0 takes a one-shot list of devices, uses its first element, and passes a Long
 * parsed from lazyFactoryTwo and the string from lazyFactoryThree. Any other mode takes a one-shot
 * Device from a tap. It ignores the tap when the device's view status is IP_BLOCKING or the
 * fragment is in search mode, and it opens streaming with 0 and an empty string. In both paths the
 * tutorial comes first until the preferences record it as displayed.
 */
package app.camera_list.ui;

import android.content.Context;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.DeviceStatusKt;
import com.pelvavio.safieviewer.data.model.DeviceViewStatus;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.screen.camera.StreamingActivity;
import com.pelvavio.safieviewer.screen.camera.tutorial.StreamingTutorialActivity;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;

import app.camera.SnapShotIntentFactory;
import app.player2.SortConstants;

import java.util.List;

public final class DeviceClickHandler extends kk.j_2 implements jk.c_2 {
  public final int mode;
  public final CameraListFragment fragment;
  public final Context context;

  @Override
  public final Object invoke(Object obj) {
    kotlin.Unit unit = yj.w_2.a;
    switch (this.mode) {
      case 0:
        invokeRaw((Event) obj);
        return unit;
      default:
        invokeRaw((Event) obj);
        return unit;
    }
  }

  public DeviceClickHandler(CameraListFragment cameraListFragment, Context context, int i) {
    super(1);
    this.mode = i;
    this.fragment = cameraListFragment;
    this.context = context;
  }

  public final void invokeRaw(Event event) {
    switch (this.mode) {
      case 0:
        if (event != null) {
          List list = (List) event.getContentIfNotHandled();
          if (list != null) {
            CameraListFragment cameraListFragment = this.fragment;
            Context context = this.context;
            int i = CameraListFragment.DEFAULT_ZERO;
            // openDeviceOnLoad is cleared before any screen is started.
            cameraListFragment.getViewModel().openDeviceOnLoad = false;
            // When lazyFactoryThree is "voicecall", the tutorial is skipped even if it was never
            // displayed.
            if (!cameraListFragment.getCommonPreference().getIsDisplayedTutorialStreaming() && !hc.p0_2.j((String) cameraListFragment.lazyFactoryThree.getValue(), "voicecall")) {
              // An empty device list throws here, since the first element is read without a size
              // check.
              cameraListFragment.startActivity(SortConstants.createTutorialIntent(context, (Device) list.get(0)));
              return;
            }
            int defaultFlag2 = StreamingActivity.DEFAULT_FLAG;
            Device device = (Device) list.get(0);
            String str = (String) cameraListFragment.lazyFactoryTwo.getValue();
            // A null lazyFactoryTwo passes null. A non-numeric value makes parseLong throw
            // NumberFormatException.
            cameraListFragment.startActivity(SnapShotIntentFactory.createStreamingIntent(context, device, str != null ? Long.valueOf(Long.parseLong(str)) : null, (String) cameraListFragment.lazyFactoryThree.getValue()));
            return;
          }
          return;
        }
        return;
      default:
        if (event != null) {
          Device device2 = (Device) event.getContentIfNotHandled();
          // isSearchMode is set by the edit-mode branch of CameraListUpdateHandler, so taps during
          // editing open nothing.
          if (device2 != null && DeviceStatusKt.viewStatus(device2) != DeviceViewStatus.IP_BLOCKING && !this.fragment.isSearchMode) {
            CameraListFragment cameraListFragment2 = this.fragment;
            Context context2 = this.context;
            if (!cameraListFragment2.getCommonPreference().getIsDisplayedTutorialStreaming()) {
              cameraListFragment2.startActivity(SortConstants.createTutorialIntent(context2, device2));
              return;
            }
            int defaultFlag2 = StreamingActivity.DEFAULT_FLAG;
            // A tapped device always opens with 0 and an empty string, whatever the lazy values
            // hold.
            cameraListFragment2.startActivity(SnapShotIntentFactory.createStreamingIntent(context2, device2, 0L, ""));
            return;
          }
          return;
        }
        return;
    }
  }
}
