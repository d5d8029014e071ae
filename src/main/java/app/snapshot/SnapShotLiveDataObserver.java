/*
 * Connects the snapshot fragment's LiveData to its list adapter, options menu and action bar, with
 * kind choosing which value this observer handles. The bearer token is stored in the adapter. The
 * result list and the checked ids are stored and then trigger a rebuild of the adapter rows. A
 * refresh signal starts a new search, and a count updates the selection title. Null values are
 * ignored in every branch. Branches that touch the adapter need listAdapter set up before the
 * LiveData first emits.
 */
package app.snapshot;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;

import java.util.List;

import support.Checks;

public final class SnapShotLiveDataObserver implements Observer {
    /**
     * 0 reacts to a refresh signal, 1 to the bearer token, 2 to the result list, 3 to the checked
     * ids, and any other value to the selection count.
     */
    public final int kind;

    public final SnapShotFragment fragment;

    public SnapShotLiveDataObserver(SnapShotFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Optional optional = (Optional) obj;
                int defaultPosition = SnapShotFragment.DEFAULT_POSITION;
                SnapShotFragment fragment = this.fragment;
                Checks.checkParameter("this$0", fragment);
                if (optional != null) {
                    // The menu is refreshed, the view model reset and then searched again with the
                    // fragment's current filter, in that order.
                    fragment.refreshMenu();
                    fragment.getViewModel().reset();
                    fragment.getViewModel().search(fragment.filterData);
                }
                return;
            }
            case 1: {
                String str = (String) obj;
                int defaultPosition = SnapShotFragment.DEFAULT_POSITION;
                SnapShotFragment fragment = this.fragment;
                Checks.checkParameter("this$0", fragment);
                if (str != null) {
                    SnapShotListAdapter snapShotListAdapter = fragment.listAdapter;
                    if (snapShotListAdapter != null) {
                        // Only stored; rows already bound keep the old token until they are bound
                        // again.
                        snapShotListAdapter.bearerToken = str;
                        return;
                    } else {
                        Checks.throwUninitialized("listAdapter");
                        throw null;
                    }
                }
                return;
            }
            case 2: {
                List list = (List) obj;
                int defaultPosition = SnapShotFragment.DEFAULT_POSITION;
                SnapShotFragment fragment = this.fragment;
                Checks.checkParameter("this$0", fragment);
                if (list != null) {
                    SnapShotListAdapter snapShotListAdapter = fragment.listAdapter;
                    if (snapShotListAdapter == null) {
                        Checks.throwUninitialized("listAdapter");
                        throw null;
                    }
                    // Set before buildItems, so the view type of an empty result reflects whether
                    // a non-default filter is active.
                    snapShotListAdapter.filtered = !SnapShotFilterDataKt.isDefaultFilterData(fragment.filterData);
                    SnapShotListAdapter snapShotListAdapter2 = fragment.listAdapter;
                    if (snapShotListAdapter2 != null) {
                        snapShotListAdapter2.items = list;
                        snapShotListAdapter2.buildItems();
                        return;
                    } else {
                        Checks.throwUninitialized("listAdapter");
                        throw null;
                    }
                }
                return;
            }
            case 3: {
                List list2 = (List) obj;
                int defaultPosition = SnapShotFragment.DEFAULT_POSITION;
                SnapShotFragment fragment = this.fragment;
                Checks.checkParameter("this$0", fragment);
                if (list2 != null) {
                    SnapShotListAdapter snapShotListAdapter4 = fragment.listAdapter;
                    if (snapShotListAdapter4 == null) {
                        Checks.throwUninitialized("listAdapter");
                        throw null;
                    }
                    // Ids are stored before rebuilding, so each row's checked flag comes from the
                    // new list.
                    snapShotListAdapter4.checkedIds = list2;
                    snapShotListAdapter4.buildItems();
                    // Mode ordinal 1 enables the download item and 2 the delete item, each only
                    // when at least one id is checked. Other modes leave the menu alone, and so
                    // does a menu not yet created.
                    int ordinal = fragment.mode.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            return;
                        }
                        Menu menu = fragment.optionsMenu;
                        MenuItem findItem = menu != null ? menu.findItem(R.id.menu_item_delete) : null;
                        if (findItem != null) {
                            findItem.setEnabled(list2.size() > 0);
                            return;
                        }
                        return;
                    }
                    Menu menu2 = fragment.optionsMenu;
                    MenuItem findItem2 = menu2 != null ? menu2.findItem(R.id.menu_item_download) : null;
                    if (findItem2 != null) {
                        findItem2.setEnabled(list2.size() > 0);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Integer num = (Integer) obj;
                int defaultPosition = SnapShotFragment.DEFAULT_POSITION;
                SnapShotFragment fragment = this.fragment;
                Checks.checkParameter("this$0", fragment);
                if (num != null) {
                    num.intValue();
                    FragmentActivity activity = fragment.getActivity();
                    AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
                    if (appCompatActivity != null) {
                        ActionBar actionBar = appCompatActivity.getSupportActionBar();
                        if (actionBar != null) {
                            // The count fills the selection title. Nothing happens when the
                            // activity is not an AppCompatActivity or has no support action bar.
                            actionBar.setTitle(fragment.getString(R.string.snap_shot_top_select_count, num));
                        }
                    }
                }
                return;
            }
        }
    }
}
