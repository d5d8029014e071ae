/*
 * Keeps the tag list fragment's two adapters and its view model in step as tags are loaded, moved
 * between private and public, and removed. The private adapter pairs with viewModel.tags and the
 * public adapter with viewModel.filteredTags. caseId 0 reloads both adapters from the view model.
 * Case 1 starts a property change for one tag. Case 2 drops a tag from the list named by
 * pendingValue. The default case moves a tag from one list to the other. Case 2 and the default
 * case need the pending fields to be set beforehand, and they reset lastQuery, pendingPosition and
 * pendingValue when done, so each stored request is applied at most once.
 */
package app.devicesettings.tags;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.support.Orientation;
import app.tasks.ScreenUpdateTask;
import app.ui.tags.TagListAdapter;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListFragment;

import ei.c0_2;

import hc.p0_2;

public final class TagListObserver implements Observer {
    public final int caseId;
    /**
     * Shared with TagDialogObserver, which writes the same pending fields on this fragment.
     */
    public final DeviceSettingsTagListFragment fragment;

    public TagListObserver(DeviceSettingsTagListFragment deviceSettingsTagListFragment, int i) {
        this.caseId = i;
        this.fragment = deviceSettingsTagListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        DeviceSettingsTagListFragment deviceSettingsTagListFragment = this.fragment;
        switch (i) {
            case 0:
                Event event = (Event) obj;
                int i2 = DeviceSettingsTagListFragment.REQUEST_FLAG;
                p0_2.r("this$0", deviceSettingsTagListFragment);
                // Runs only for a non-null event with non-null Optional content; the content
                // itself is not read.
                if (event != null && ((Optional) event.getContentIfNotHandled()) != null) {
                    TagListAdapter tagListAdapter = deviceSettingsTagListFragment.privateAdapter;
                    // Every adapter access in this class follows this pattern. An unassigned
                    // adapter calls p0_2.N0 with the adapter's name and then reaches throw null,
                    // which raises NullPointerException if N0 has not already thrown.
                    if (tagListAdapter == null) {
                        p0_2.N0("adapterPrivate");
                        throw null;
                    }
                    // Both adapters take the same flags, set before the lists are replaced below:
                    // isRefreshing goes to allowEdit and isSaving goes to publicOnly.
                    tagListAdapter.allowEdit = deviceSettingsTagListFragment.getViewModel().isRefreshing;
                    TagListAdapter tagListAdapter2 = deviceSettingsTagListFragment.publicAdapter;
                    if (tagListAdapter2 == null) {
                        p0_2.N0("adapterPublic");
                        throw null;
                    }
                    tagListAdapter2.allowEdit = deviceSettingsTagListFragment.getViewModel().isRefreshing;
                    TagListAdapter tagListAdapter3 = deviceSettingsTagListFragment.privateAdapter;
                    if (tagListAdapter3 == null) {
                        p0_2.N0("adapterPrivate");
                        throw null;
                    }
                    tagListAdapter3.publicOnly = deviceSettingsTagListFragment.getViewModel().isSaving;
                    TagListAdapter tagListAdapter4 = deviceSettingsTagListFragment.publicAdapter;
                    if (tagListAdapter4 == null) {
                        p0_2.N0("adapterPublic");
                        throw null;
                    }
                    tagListAdapter4.publicOnly = deviceSettingsTagListFragment.getViewModel().isSaving;
                    TagListAdapter tagListAdapter5 = deviceSettingsTagListFragment.privateAdapter;
                    if (tagListAdapter5 == null) {
                        p0_2.N0("adapterPrivate");
                        throw null;
                    }
                    // The adapter's tags field is assigned the list built by zj.o_2.A1, and that
                    // same list is passed to q, so q sees the list the adapter now holds.
                    tagListAdapter5.q(tagListAdapter5.tags = zj.o_2.A1(deviceSettingsTagListFragment.getViewModel().tags));
                    TagListAdapter tagListAdapter6 = deviceSettingsTagListFragment.publicAdapter;
                    if (tagListAdapter6 == null) {
                        p0_2.N0("adapterPublic");
                        throw null;
                    }
                    tagListAdapter6.q(tagListAdapter6.tags = zj.o_2.A1(deviceSettingsTagListFragment.getViewModel().filteredTags));
                    // Counts are updated only after both adapters hold their new lists.
                    deviceSettingsTagListFragment.updateCounts();
                    return;
                }
                return;
            case 1:
                Event event2 = (Event) obj;
                int i3 = DeviceSettingsTagListFragment.REQUEST_FLAG;
                p0_2.r("this$0", deviceSettingsTagListFragment);
                if (event2 != null) {
                    yj.n_2 content = (yj.n_2) event2.getContentIfNotHandled();
                    if (content != null) {
                        String str = (String) content.I;
                        int intValue = ((Number) content.J).intValue();
                        String str2 = (String) content.K;
                        // While pendingRefresh is true, every further request is dropped, so only
                        // one change is in flight at a time. It is set true here, and in the shown
                        // code TagDialogObserver's error branch is where it is set back to false.
                        if (!deviceSettingsTagListFragment.pendingRefresh) {
                            deviceSettingsTagListFragment.pendingRefresh = true;
                            deviceSettingsTagListFragment.pendingPosition = Integer.valueOf(intValue);
                            deviceSettingsTagListFragment.pendingValue = str2;
                            DeviceFetchViewModel viewModel = deviceSettingsTagListFragment.getViewModel();
                            viewModel.getClass();
                            // tag and property are passed to p0_2.r under the names that ItemInfo
                            // receives. ItemInfo is then launched through c0_2.I with the view
                            // model's scope.
                            p0_2.r("tag", str);
                            p0_2.r("property", str2);
                            ItemInfo itemInfo = new ItemInfo(viewModel, str, str2, null);
                            c0_2.I(viewModel.scope, null, 0, itemInfo, 3);
                            return;
                        }
                    }
                }
                return;
            case 2:
                Event event3 = (Event) obj;
                int i4 = DeviceSettingsTagListFragment.REQUEST_FLAG;
                p0_2.r("this$0", deviceSettingsTagListFragment);
                // Needs pendingPosition and pendingValue but not lastQuery, unlike the default
                // case.
                if (event3 != null && ((Optional) event3.getContentIfNotHandled()) != null && deviceSettingsTagListFragment.pendingPosition != null && deviceSettingsTagListFragment.pendingValue != null) {
                    String str3 = deviceSettingsTagListFragment.pendingValue;
                    Orientation orientation = Orientation.PRIVATE;
                    // Example: pendingValue "private" with pendingPosition 2 removes row 2 from
                    // the private adapter and writes that adapter's remaining tags, through
                    // zj.o_2.z1, back into viewModel.tags. "public" does the same with the public
                    // adapter and filteredTags. Any other value removes nothing.
                    if (p0_2.j(str3, "private")) {
                        TagListAdapter tagListAdapter7 = deviceSettingsTagListFragment.privateAdapter;
                        if (tagListAdapter7 == null) {
                            p0_2.N0("adapterPrivate");
                            throw null;
                        }
                        Integer num = deviceSettingsTagListFragment.pendingPosition;
                        tagListAdapter7.removeTag(num.intValue());
                        DeviceFetchViewModel viewModel2 = deviceSettingsTagListFragment.getViewModel();
                        TagListAdapter tagListAdapter8 = deviceSettingsTagListFragment.privateAdapter;
                        if (tagListAdapter8 == null) {
                            p0_2.N0("adapterPrivate");
                            throw null;
                        }
                        viewModel2.tags = zj.o_2.z1(tagListAdapter8.tags);
                    } else {
                        String str4 = deviceSettingsTagListFragment.pendingValue;
                        if (p0_2.j(str4, "public")) {
                            TagListAdapter tagListAdapter9 = deviceSettingsTagListFragment.publicAdapter;
                            if (tagListAdapter9 == null) {
                                p0_2.N0("adapterPublic");
                                throw null;
                            }
                            Integer num2 = deviceSettingsTagListFragment.pendingPosition;
                            tagListAdapter9.removeTag(num2.intValue());
                            DeviceFetchViewModel viewModel3 = deviceSettingsTagListFragment.getViewModel();
                            TagListAdapter tagListAdapter10 = deviceSettingsTagListFragment.publicAdapter;
                            if (tagListAdapter10 == null) {
                                p0_2.N0("adapterPublic");
                                throw null;
                            }
                            viewModel3.filteredTags = zj.o_2.z1(tagListAdapter10.tags);
                        }
                    }
                    // After the local update, the view model reloads, counts refresh and the three
                    // pending fields are cleared, so a repeated event cannot remove a second row.
                    deviceSettingsTagListFragment.getViewModel().reloadTags();
                    deviceSettingsTagListFragment.updateCounts();
                    deviceSettingsTagListFragment.lastQuery = null;
                    deviceSettingsTagListFragment.pendingPosition = null;
                    deviceSettingsTagListFragment.pendingValue = null;
                    // ScreenUpdateTask case 3 is posted to the main looper 500 ms later, so it
                    // runs after this handler has returned.
                    new Handler(Looper.getMainLooper()).postDelayed(new ScreenUpdateTask(3, deviceSettingsTagListFragment), 500L);
                    return;
                }
                return;
            default:
                Event event4 = (Event) obj;
                int i5 = DeviceSettingsTagListFragment.REQUEST_FLAG;
                p0_2.r("this$0", deviceSettingsTagListFragment);
                // All three pending fields must be set, since the tag is added to its new list
                // under lastQuery.
                if (event4 != null && ((Optional) event4.getContentIfNotHandled()) != null && deviceSettingsTagListFragment.lastQuery != null && deviceSettingsTagListFragment.pendingPosition != null && deviceSettingsTagListFragment.pendingValue != null) {
                    String str5 = deviceSettingsTagListFragment.pendingValue;
                    Orientation orientation = Orientation.PRIVATE;
                    // pendingValue names the destination. For "private", the row at
                    // pendingPosition leaves the public adapter and addTag(pendingValue,
                    // lastQuery) puts it into the private one; "public" is the mirror. Example:
                    // pendingValue "public", position 0 and lastQuery "door" remove row 0 of the
                    // private list and call addTag("public", "door") on the public adapter.
                    if (p0_2.j(str5, "private")) {
                        TagListAdapter tagListAdapter11 = deviceSettingsTagListFragment.publicAdapter;
                        if (tagListAdapter11 == null) {
                            p0_2.N0("adapterPublic");
                            throw null;
                        }
                        Integer num3 = deviceSettingsTagListFragment.pendingPosition;
                        tagListAdapter11.removeTag(num3.intValue());
                        TagListAdapter tagListAdapter12 = deviceSettingsTagListFragment.privateAdapter;
                        if (tagListAdapter12 == null) {
                            p0_2.N0("adapterPrivate");
                            throw null;
                        }
                        String str6 = deviceSettingsTagListFragment.pendingValue;
                        String str7 = deviceSettingsTagListFragment.lastQuery;
                        tagListAdapter12.addTag(str6, str7);
                    } else {
                        String str8 = deviceSettingsTagListFragment.pendingValue;
                        if (p0_2.j(str8, "public")) {
                            TagListAdapter tagListAdapter13 = deviceSettingsTagListFragment.privateAdapter;
                            if (tagListAdapter13 == null) {
                                p0_2.N0("adapterPrivate");
                                throw null;
                            }
                            Integer num4 = deviceSettingsTagListFragment.pendingPosition;
                            tagListAdapter13.removeTag(num4.intValue());
                            TagListAdapter tagListAdapter14 = deviceSettingsTagListFragment.publicAdapter;
                            if (tagListAdapter14 == null) {
                                p0_2.N0("adapterPublic");
                                throw null;
                            }
                            String str9 = deviceSettingsTagListFragment.pendingValue;
                            String str10 = deviceSettingsTagListFragment.lastQuery;
                            tagListAdapter14.addTag(str9, str10);
                        }
                    }
                    // Both lists change in a move, so both view model lists are rewritten from
                    // their adapters, unlike case 2, which rewrites only one.
                    DeviceFetchViewModel viewModel4 = deviceSettingsTagListFragment.getViewModel();
                    TagListAdapter tagListAdapter15 = deviceSettingsTagListFragment.privateAdapter;
                    if (tagListAdapter15 == null) {
                        p0_2.N0("adapterPrivate");
                        throw null;
                    }
                    viewModel4.tags = zj.o_2.z1(tagListAdapter15.tags);
                    DeviceFetchViewModel viewModel5 = deviceSettingsTagListFragment.getViewModel();
                    TagListAdapter tagListAdapter16 = deviceSettingsTagListFragment.publicAdapter;
                    if (tagListAdapter16 == null) {
                        p0_2.N0("adapterPublic");
                        throw null;
                    }
                    viewModel5.filteredTags = zj.o_2.z1(tagListAdapter16.tags);
                    deviceSettingsTagListFragment.updateCounts();
                    // This case runs no reloadTags and posts no delayed task. Only the counts are
                    // updated before the pending fields are cleared.
                    deviceSettingsTagListFragment.lastQuery = null;
                    deviceSettingsTagListFragment.pendingPosition = null;
                    deviceSettingsTagListFragment.pendingValue = null;
                    return;
                }
                return;
        }
    }
}
