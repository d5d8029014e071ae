/*
 * Runs one of five screen callbacks on the camera list, chosen by the mode fixed at construction,
 * and always returns Unit. Modes 0 and 1 refresh adapter rows for one position or a list of
 * positions. Mode 2 turns a one-shot error string into an alert dialog. Mode 3 starts a drag on a
 * view holder through the fragment's ItemTouchHelper. Any other mode handles a one-shot Optional
 * event that re-applies the search filter, starts realtime updates, loads user information and may
 * fetch a device to open. Every branch reads and changes state on the shared fragment and its view
 * model.
 */
package app.camera_list.ui;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.camera.tags.CameraListAdapter;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.ErrorData;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;

import g6.w1_2;

import java.util.List;

public final class CameraListEventHandler extends kk.j_2 implements jk.c_2 {
  /**
   * Picks the branch in both invoke and invokeRaw. Values 0 to 3 have their own branches and every
   * other value takes the default branch.
   */
  public final int mode;
  public final CameraListFragment fragment;

  @Override
  public final Object invoke(Object obj) {
    kotlin.Unit unit = yj.w_2.a;
    switch (this.mode) {
      case 0:
        // A null position is ignored. An argument of any other type fails this cast.
        Integer num = (Integer) obj;
        if (num != null) {
          int intValue = num.intValue();
          CameraListAdapter listAdapter = this.fragment.listAdapter;
          if (listAdapter != null) {
            // notify that the item at this position changed
            listAdapter.notifyItemChanged(intValue);
          } else {
            // When listAdapter has not been set yet, N0 is given the property name and the branch
            // throws, so no row is refreshed.
            hc.p0_2.N0("listAdapter");
            throw null;
          }
        }
        return unit;
      case 1:
        // Each position is refreshed on its own, so an empty list changes nothing. A null element
        // fails when it is unboxed.
        List<Integer> list = (List) obj;
        if (list != null) {
          for (Number intValue2 : list) {
            int intValue3 = intValue2.intValue();
            CameraListAdapter listAdapter2 = this.fragment.listAdapter;
            if (listAdapter2 != null) {
              listAdapter2.notifyItemChanged(intValue3);
            } else {
              hc.p0_2.N0("listAdapter");
              throw null;
            }
          }
        }
        return unit;
      case 2:
        // invokeRaw switches on the same mode, so this reaches its mode 2 branch.
        invokeRaw((Event) obj);
        return unit;
      case 3:
        // A null view holder skips the drag. A missing itemTouchHelper throws the same way as a
        // missing adapter.
        w1_2 viewHolder = (w1_2) obj;
        if (viewHolder != null) {
          ItemTouchHelper touchHelper = this.fragment.itemTouchHelper;
          if (touchHelper == null) {
            hc.p0_2.N0("itemTouchHelper");
            throw null;
          }
          // Drags are allowed only while the view model is editing (ItemTouchCallbackHelper's
          // movement flags); otherwise the helper logs an error and no drag starts.
          touchHelper.startDrag(viewHolder);
        }
        return unit;
      default:
        // Reaches the default branch of invokeRaw, which expects an event whose content is an
        // Optional.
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
          // Content comes through getContentIfNotHandled, and a null result ends the handler with
          // no dialog.
          String str = (String) event.getContentIfNotHandled();
          if (str != null) {
            CameraListFragment cameraListFragment = this.fragment;
            int i = CameraListFragment.DEFAULT_ZERO;
            // When the fragment gives back no context, the event is consumed and no dialog
            // appears.
            Context context = cameraListFragment.n();
            if (context != null) {
              // The exact string "timeout" gets its own message and is never parsed.
              if (hc.p0_2.j(str, "timeout")) {
                g.k_2 dialogBuilder = new g.k_2(context);
                dialogBuilder.c(R.string.device_list_timeout);
                dialogBuilder.setPositiveButton(R.string.common_ok, null).l();
                return;
              } else {
                try {
                  // Any other string is parsed as ErrorData. Its description picks a message: for
                  // example, "not permitted" shows camera_list_no_permission.
                  ErrorData errorData = (ErrorData) new be.n_2().b(str, ErrorData.class);
                  String errorDescription = errorData.getErrorDescription();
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
                    // An unrecognized description is set as the dialog text exactly as received.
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
          // The filter call is given the current openDeviceOnLoad flag, before that flag is
          // cleared below.
          cameraListFragment2.applySearchFilter(cameraListFragment2.getViewModel().openDeviceOnLoad);
          cameraListFragment2.getViewModel().startRealtimeUpdates();
          CameraListViewModel2 viewModel = cameraListFragment2.getViewModel();
          // Loading user information is launched in viewModelScope and not awaited, so the steps
          // below run at once.
          ei.c0_2.I(viewModel.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> LoadUserInfoContinuationKt.loadUserInformation(viewModel, continuation), 3);
          // The device id from lazyFactoryOne is fetched only when it is non-null. The flag is
          // then cleared whether or not a fetch ran, so a later event of this kind fetches
          // nothing.
          if (cameraListFragment2.getViewModel().openDeviceOnLoad) {
            yj.m_2 deviceIdValue = cameraListFragment2.lazyFactoryOne;
            if (((String) deviceIdValue.getValue()) != null) {
              CameraListViewModel2 viewModel2 = cameraListFragment2.getViewModel();
              String value = (String) deviceIdValue.getValue();
              hc.p0_2.o(value);
              viewModel2.getClass();
              ei.c0_2.I(viewModel2.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> FetchDeviceContinuationKt.fetchDevice(viewModel2, value, continuation), 3);
            }
            cameraListFragment2.getViewModel().openDeviceOnLoad = false;
          }
          return;
        }
        return;
    }
  }
}
