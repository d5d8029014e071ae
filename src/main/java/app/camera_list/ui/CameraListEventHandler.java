package app.camera_list.ui;

import a3.y0_2;

import android.content.Context;
import android.util.Log;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.ErrorData;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;

import g6.w1_2;
import g6.x0_2;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Mode picks the input. 0 is one changed position, 1 is a list of positions, 3 is a view holder to
 * start dragging, 2 is an error-string Event, and any other mode is an Optional Event.
 */
public final class CameraListEventHandler extends kk.j_2 implements jk.c_2 {
  public final int mode;
  public final CameraListFragment fragment;

  @Override
  public final Object invoke(Object obj) {
    kotlin.Unit unit = yj.w_2.a;
    switch (this.mode) {
      case 0:
        Integer num = (Integer) obj;
        if (num != null) {
          int intValue = num.intValue();
          x0_2 listAdapter = this.fragment.listAdapter;
          if (listAdapter != null) {
            // notify that the item at this position changed
            listAdapter.a.d(intValue, 1, null);
          } else {
            hc.p0_2.N0("listAdapter");
            throw null;
          }
        }
        return unit;
      case 1:
        List<Integer> list = (List) obj;
        if (list != null) {
          // Each position is notified on its own, so a duplicate position is notified twice. The
          // adapter is read again on every pass.
          for (Number intValue2 : list) {
            int intValue3 = intValue2.intValue();
            x0_2 listAdapter2 = this.fragment.listAdapter;
            if (listAdapter2 != null) {
              listAdapter2.a.d(intValue3, 1, null);
            } else {
              hc.p0_2.N0("listAdapter");
              throw null;
            }
          }
        }
        return unit;
      case 2:
        invokeRaw((Event) obj);
        return unit;
      case 3:
        w1_2 viewHolder = (w1_2) obj;
        if (viewHolder != null) {
          g6.i0_2 touchHelper = this.fragment.itemTouchHelper;
          if (touchHelper == null) {
            hc.p0_2.N0("itemTouchHelper");
            throw null;
          }
          RecyclerView recyclerView = touchHelper.r;
          CameraListDragCallback callback = touchHelper.m;
          callback.getClass();
          hc.p0_2.r("recyclerView", recyclerView);
          int flags;
          // Drags are allowed only while the view model is editing. With flags set to 0, the check
          // below logs an error and no drag starts.
          if (!callback.viewModel.isEditing) {
            flags = 0;
          } else {
            flags = 983055;
          }
          WeakHashMap viewProperties = y0_2.a;
          int layoutDirection = a3.h0_2.d(recyclerView);
          // resolve relative (start/end) movement flags for the layout direction
          int relativeFlags = flags & 0x303030;
          // Example: relative bit 0x10 becomes 0x04 for layout direction 0 and 0x08 otherwise. Bit
          // 0x20 becomes 0x08 and 0x04, so the pair swaps with the direction.
          if (relativeFlags != 0) {
            int absoluteFlags = flags & ~relativeFlags;
            int shiftedFlags;
            if (layoutDirection == 0) {
              shiftedFlags = relativeFlags >> 2;
            } else {
              int halfShifted = relativeFlags >> 1;
              absoluteFlags |= ~0x303030 & halfShifted;
              shiftedFlags = (halfShifted & 0x303030) >> 2;
            }
            flags = absoluteFlags | shiftedFlags;
          }
          // drag flags live in the third byte
          if ((0xff0000 & flags) == 0) {
            Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
          } else if (viewHolder.a.getParent() != touchHelper.r) {
            Log.e("ItemTouchHelper",
                "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
          } else {
            // The old VelocityTracker is recycled before a new one is obtained, so only one is
            // held at a time.
            VelocityTracker velocityTracker = touchHelper.t;
            if (velocityTracker != null) {
              velocityTracker.recycle();
            }
            touchHelper.t = VelocityTracker.obtain();
            touchHelper.i = 0.0f;
            touchHelper.h = 0.0f;
            touchHelper.r(viewHolder, 2);
          }
        }
        return unit;
      default:
        invokeRaw((Event) obj);
        return unit;
    }
  }

  public CameraListEventHandler(CameraListFragment cameraListFragment, int i) {
    super(1);
    this.mode = i;
    this.fragment = cameraListFragment;
  }

  public final void invokeRaw(Event event) {
    switch (this.mode) {
      case 2:
        if (event != null) {
          String str = (String) event.getContentIfNotHandled();
          if (str != null) {
            CameraListFragment cameraListFragment = this.fragment;
            int i = CameraListFragment.DEFAULT_ZERO;
            // If n() returns null, no dialog is shown.
            Context context = cameraListFragment.n();
            if (context != null) {
              // The exact string "timeout" gets a fixed message. Any other string is treated as a
              // serialized ErrorData.
              if (hc.p0_2.j(str, "timeout")) {
                g.k_2 dialogBuilder = new g.k_2(context);
                dialogBuilder.c(R.string.device_list_timeout);
                dialogBuilder.setPositiveButton(R.string.common_ok, null).a().l();
                return;
              } else {
                try {
                  // If parsing throws be.v_2, the raw string itself becomes the dialog message.
                  ErrorData errorData = (ErrorData) new be.n_2().b(str, ErrorData.class);
                  String errorDescription = errorData.getErrorDescription();
                  // Two known descriptions map to localized messages. Any other description is
                  // shown exactly as received.
                  if (hc.p0_2.j(errorDescription, "device not found")) {
                    g.k_2 dialogBuilder2 = new g.k_2(context);
                    dialogBuilder2.c(R.string.api_error_description_device_not_found);
                    dialogBuilder2.setPositiveButton(R.string.common_ok, null).l();
                    return;
                  } else if (hc.p0_2.j(errorDescription, "not permitted")) {
                    g.k_2 dialogBuilder3 = new g.k_2(context);
                    dialogBuilder3.c(R.string.camera_list_no_permission);
                    dialogBuilder3.setPositiveButton(R.string.common_ok, null).l();
                    return;
                  } else {
                    g.k_2 dialogBuilder4 = new g.k_2(context);
                    String errorDescription2 = errorData.getErrorDescription();
                    dialogBuilder4.a.f = errorDescription2;
                    dialogBuilder4.setPositiveButton(R.string.common_ok, null).l();
                    return;
                  }
                } catch (be.v_2 e) {
                  g.k_2 dialogBuilder5 = new g.k_2(context);
                  dialogBuilder5.a.f = str;
                  dialogBuilder5.setPositiveButton(R.string.common_ok, null).l();
                  return;
                }
              }
            }
            return;
          }
          return;
        }
        return;
      default:
        if (((Optional) event.getContentIfNotHandled()) != null) {
          CameraListFragment cameraListFragment2 = this.fragment;
          int i2 = CameraListFragment.DEFAULT_ZERO;
          // openDeviceOnLoad is read here before it is cleared below, so this reload still sees
          // the request.
          cameraListFragment2.reloadList(cameraListFragment2.getViewModel().openDeviceOnLoad);
          cameraListFragment2.getViewModel().startRealtimeUpdates();
          CameraListViewModel viewModel = cameraListFragment2.getViewModel();
          ei.c0_2.I(viewModel.viewModelScope, null, 0, new LoadUserInfoContinuation(viewModel, null), 3);
          // Opening a device on load happens once. The flag is cleared even when there is no
          // device id.
          if (cameraListFragment2.getViewModel().openDeviceOnLoad) {
            yj.m_2 deviceIdValue = cameraListFragment2.lazyFactoryOne;
            if (((String) deviceIdValue.getValue()) != null) {
              CameraListViewModel viewModel2 = cameraListFragment2.getViewModel();
              String value = (String) deviceIdValue.getValue();
              hc.p0_2.o(value);
              viewModel2.getClass();
              ei.c0_2.I(viewModel2.viewModelScope, null, 0, new FetchDeviceContinuation(viewModel2, value, null), 3);
            }
            cameraListFragment2.getViewModel().openDeviceOnLoad = false;
          }
          return;
        }
        return;
    }
  }
}
