/*
 * Runs one of three update callbacks for the camera list screen, chosen by mode, against a shared
 * binding and fragment. Mode 0 takes a fresh item list, pushes it into the adapter, starts
 * thumbnail loading and picks which empty-state view to show. Mode 1 takes a one-shot Optional
 * event, refreshes the sort-mode label and re-applies the search filter. Any other mode takes a
 * one-shot Boolean event and switches the screen into edit mode: it changes the toolbar and bottom
 * navigation, sets the view model's isEditing flag and shows the sort layout. The two-argument
 * constructor always yields mode 0.
 */
package app.camera_list.ui;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;

import app.camera.tags.CameraListAdapter;
import app.binding.DeviceListBindingBase;
import app.support.DeviceConnectionFilter;

import java.util.Collection;
import java.util.List;

public final class CameraListUpdateHandler extends kk.j_2 implements jk.c_2 {
  public final int mode;
  public final DeviceListBindingBase binding;
  public final CameraListFragment fragment;

  @Override
  public final Object invoke(Object obj) {
    kotlin.Unit unit = yj.w_2.a;
    switch (this.mode) {
      case 0:
        // A null list leaves the adapter and the empty-state views unchanged.
        List list = (List) obj;
        if (list != null) {
          CameraListFragment cameraListFragment = this.fragment;
          CameraListAdapter cameraListAdapter = cameraListFragment.listAdapter;
          if (cameraListAdapter == null) {
            hc.p0_2.N0("listAdapter");
            throw null;
          }
          // The adapter's items are replaced before refreshItems, so the refresh works on the new
          // list.
          cameraListAdapter.items = list;
          cameraListAdapter.refreshItems();
          CameraListViewModel2 viewModel = cameraListFragment.getViewModel();
          // Thumbnails are requested after every non-null list update, including an empty one.
          viewModel.loadThumbnails();
          Collection deviceSearchTags = cameraListFragment.getCommonPreference().getDeviceSearchTags();
          // A null tag collection counts as having no tags selected.
          boolean isEmpty = deviceSearchTags != null ? deviceSearchTags.isEmpty() : true;
          // 0 when no search filter (tags, word or connection) is active
          int i = 1;
          // All three conditions must hold to clear the flag. Any selected tag, the word check
          // failing, or a connection filter other than ALL keeps it at 1.
          if (isEmpty && tk.j_2.q1(cameraListFragment.getCommonPreference().getDeviceSearchWord()) && cameraListFragment.getCommonPreference().getDeviceSearchConnection() == DeviceConnectionFilter.ALL) {
            i = 0;
          }
          // Three outcomes (8 is GONE, 0 is VISIBLE). An empty list with no filter shows
          // layoutNoCamera. An empty list under a filter shows textListEmpty. Any non-empty list
          // hides both.
          if (list.size() == 0 && i == 0) {
            DeviceListBindingBase deviceListBindingBase = this.binding;
            deviceListBindingBase.textListEmpty.setVisibility(8);
            deviceListBindingBase.layoutNoCamera.setVisibility(0);
          } else if (list.size() == 0 && i != 0) {
            DeviceListBindingBase deviceListBindingBase2 = this.binding;
            deviceListBindingBase2.textListEmpty.setVisibility(0);
            deviceListBindingBase2.layoutNoCamera.setVisibility(8);
          } else {
            DeviceListBindingBase deviceListBindingBase3 = this.binding;
            deviceListBindingBase3.textListEmpty.setVisibility(8);
            deviceListBindingBase3.layoutNoCamera.setVisibility(8);
          }
        }
        return unit;
      case 1:
        invokeRaw((Event) obj);
        return unit;
      default:
        invokeRaw((Event) obj);
        return unit;
    }
  }

  public final void invokeRaw(Event event) {
    switch (this.mode) {
      case 1:
        // The event is checked for null before its content is read. Either null skips the update.
        if (event != null && ((Optional) event.getContentIfNotHandled()) != null) {
          DeviceListBindingBase deviceListBindingBase = this.binding;
          CameraListFragment cameraListFragment = this.fragment;
          int i = CameraListFragment.DEFAULT_ZERO;
          // The label text comes from the resource id of the current sort mode in the common
          // preferences, passed through the fragment's s.
          deviceListBindingBase.cameraConnectedCountText.setText(
              cameraListFragment.s(cameraListFragment.getCommonPreference().getCameraListSortMode().labelResId));
          // The filter is re-applied with true every time this branch runs.
          cameraListFragment.applySearchFilter(true);
          return;
        }
        return;
      default:
        if (event != null) {
          // The Boolean only decides whether the filter is re-applied. The rest of the edit-mode
          // setup runs for both values.
          Boolean bool = (Boolean) event.getContentIfNotHandled();
          if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            DeviceListBindingBase deviceListBindingBase2 = this.binding;
            CameraListFragment cameraListFragment2 = this.fragment;
            int i2 = CameraListFragment.DEFAULT_ZERO;
            deviceListBindingBase2.cameraConnectedCountText.setText(
                cameraListFragment2.s(cameraListFragment2.getCommonPreference().getCameraListSortMode().labelResId));
            // The sort-label layout is disabled while editing.
            this.binding.cameraConnectedCountLayout.setEnabled(false);
            if (booleanValue) {
              cameraListFragment2.applySearchFilter(true);
            }
            // DeviceClickHandler's tap branch ignores taps while this flag is true, so opening a
            // device is blocked during editing.
            cameraListFragment2.isSearchMode = true;
            // Each lookup re-reads menuItems and throws through N0 if it has not been set, so this
            // branch needs the options menu to exist already.
            Menu menu = cameraListFragment2.menuItems;
            if (menu == null) {
              hc.p0_2.N0("menuItems");
              throw null;
            }
            menu.findItem(R.id.menu_camera_search).setVisible(false);
            Menu menu2 = cameraListFragment2.menuItems;
            if (menu2 == null) {
              hc.p0_2.N0("menuItems");
              throw null;
            }
            menu2.findItem(R.id.menu_camera_row).setVisible(false);
            Menu menu3 = cameraListFragment2.menuItems;
            if (menu3 == null) {
              hc.p0_2.N0("menuItems");
              throw null;
            }
            menu3.findItem(R.id.menu_tag).setVisible(false);
            Menu menu4 = cameraListFragment2.menuItems;
            if (menu4 == null) {
              hc.p0_2.N0("menuItems");
              throw null;
            }
            menu4.findItem(R.id.menu_complete).setVisible(true);
            // A missing bottom navigation or menu skips this step. Only the item with id
            // menu_camera_list is disabled, and the other items keep their state.
            BottomNavigationView bottomNavigation = cameraListFragment2.bottomNavigation;
            if (bottomNavigation != null) {
              Menu menu5 = bottomNavigation.getMenu();
              if (menu5 != null) {
                int size = menu5.size();
                for (int i3 = 0; i3 < size; i3++) {
                  MenuItem item = menu5.getItem(i3);
                  hc.p0_2.q("getItem(index)", item);
                  if (item.getItemId() == R.id.menu_camera_list) {
                    item.setEnabled(false);
                  }
                }
              }
            }
            // isEditing is set before enterEditMode. ItemTouchCallbackHelper allows drags only
            // while this flag is true.
            cameraListFragment2.getViewModel().isEditing = true;
            // The sort layout is shown before enterEditMode is called.
            this.binding.listSortLayout.setVisibility(0);
            cameraListFragment2.getViewModel().enterEditMode();
            return;
          }
          return;
        }
        return;
    }
  }

  /**
   * This constructor fixes mode 0, the list-update branch.
   */
  public CameraListUpdateHandler(DeviceListBindingBase deviceListBindingBase, CameraListFragment cameraListFragment) {
    super(1);
    this.mode = 0;
    this.fragment = cameraListFragment;
    this.binding = deviceListBindingBase;
  }

  /**
   * Any mode other than 0 or 1 takes the edit-mode branch.
   */
  public CameraListUpdateHandler(DeviceListBindingBase deviceListBindingBase, CameraListFragment cameraListFragment, int i) {
    super(1);
    this.mode = i;
    this.binding = deviceListBindingBase;
    this.fragment = cameraListFragment;
  }
}
