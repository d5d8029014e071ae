/*
 * Reacts to three kinds of events from a snapshot list screen, and kind picks the one each
 * instance handles. Kind 0 rebuilds the list's layout manager and shows a no-permission dialog.
 * Kind 1 opens the detail screen for a tapped item. Any other kind starts a download, or first
 * requests storage permission. Each branch reads the payload through getContentIfNotHandled and
 * does nothing when that is null. The fragment and context given at construction are shared by all
 * branches.
 */
package app.snapshot;

import android.content.Context;
import android.os.Build;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.data.model.SnapShotDetailData;
import com.pelvavio.safieviewer.data.model.SnapShotDownloadData;
import com.pelvavio.safieviewer.data.model.SnapShotItemData;
import com.pelvavio.safieviewer.data.model.SnapShotItemDataKt;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailActivity;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;
import com.pelvavio.safieviewer.service.SnapShotDownloadService;

import java.util.List;

import app.binding.ListScreenBinding;

import app.auth3.MfaHelper;

import hc.p0_2;

public final class SnapShotEventObserver implements androidx.lifecycle.e0_2 {
    /**
     * Selects the branch in a: 0 and 1 are named cases, and every other value takes the download
     * branch.
     */
    public final int kind;
    public final SnapShotFragment this$0;
    public final Context $context;

    public SnapShotEventObserver(SnapShotFragment snapShotFragment, Context context, int kind) {
        this.kind = kind;
        this.this$0 = snapShotFragment;
        this.$context = context;
    }

    @Override
    public final void a(Object o) {
        int kind = this.kind;
        final Context context = this.$context;
        final SnapShotFragment snapShotFragment = this.this$0;
        switch (kind) {
            case 0: {
                Event event = (Event) o;
                int i = SnapShotFragment.DEFAULT_POSITION;
                p0_2.r("this$0", snapShotFragment);
                p0_2.r("$context", context);
                // Goes on only if the event carries an Optional payload; the payload is checked
                // for presence but not otherwise read.
                if (event != null && (Optional) event.getContentIfNotHandled() != null) {
                    // The layout is chosen from the view model's current items. If that value is
                    // null, the layout manager is left as it was, but the dialog below is still
                    // shown.
                    List data = (List) snapShotFragment.getViewModel().itemsLiveData.d();
                    if (data != null) {
                        // an empty result is shown as a single column, otherwise as a grid
                        if (data.isEmpty()) {
                            snapShotFragment.layoutManager = new LinearLayoutManager(snapShotFragment.n());
                        } else {
                            // Two columns; for example, ten snapshots lay out as five rows of two.
                            snapShotFragment.layoutManager = new GridLayoutManager(snapShotFragment.n(), 2);
                        }
                        ListScreenBinding listScreenBinding = snapShotFragment.binding;
                        p0_2.o(listScreenBinding);
                        RecyclerView recyclerView = listScreenBinding.recyclerView;
                        LinearLayoutManager linearLayoutManager = snapShotFragment.layoutManager;
                        // Both branches above assign the field, so this check does not fire on
                        // this path.
                        if (linearLayoutManager == null) {
                            p0_2.N0("linearLayoutManager");
                            throw null;
                        }
                        recyclerView.setLayoutManager(linearLayoutManager);
                    }
                    // Built and shown whether or not the item list was available.
                    g.k_2 builder = new g.k_2(context);
                    builder.a.f = context.getString(R.string.api_error_no_permission);
                    builder.setPositiveButton(R.string.common_ok, null).l();
                }
                return;
            }
            case 1: {
                Event event = (Event) o;
                int i = SnapShotFragment.DEFAULT_POSITION;
                p0_2.r("this$0", snapShotFragment);
                p0_2.r("$context", context);
                if (event != null) {
                    // Only a SnapShotItemData payload leads on. The adapter's items are needed to
                    // build the detail data, so a null items list means no screen opens.
                    SnapShotItemData item = (SnapShotItemData) event.getContentIfNotHandled();
                    if (item != null) {
                        SnapShotListAdapter listAdapter = snapShotFragment.listAdapter;
                        // If listAdapter is unset, p0_2.N0 is called with its name and the branch
                        // then throws, so the adapter must be assigned before this event arrives.
                        if (listAdapter == null) {
                            p0_2.N0("listAdapter");
                            throw null;
                        }
                        List items = listAdapter.items;
                        if (items != null) {
                            // Combines the tapped item with the adapter's full list into the
                            // detail data that goes into the detail activity's intent.
                            SnapShotDetailData detailData = SnapShotItemDataKt.getSnapShotItemArray(item, items);
                            snapShotFragment.startActivity(SnapShotDetailActivity.Companion.createIntent(context, detailData));
                        }
                    }
                }
                return;
            }
            default: {
                Event event = (Event) o;
                int i = SnapShotFragment.DEFAULT_POSITION;
                p0_2.r("this$0", snapShotFragment);
                p0_2.r("$context", context);
                if (event != null) {
                    SnapShotDownloadData downloadData = (SnapShotDownloadData) event.getContentIfNotHandled();
                    if (downloadData != null) {
                        String url = downloadData.getUrl();
                        // The URL is stored in keyword before the version check. On the
                        // direct-download path it is reset to an empty string once the service is
                        // started; on the permission path it stays set.
                        snapShotFragment.keyword = url;
                        // storage permission is only needed before Android 10
                        if (Build.VERSION.SDK_INT >= 29) {
                            MfaHelper starter = SnapShotDownloadService.companion;
                            p0_2.o(url);
                            starter.startDownload(context, url);
                            snapShotFragment.keyword = "";
                        } else {
                            // On older versions no download starts here; only the
                            // storage-permission request is launched through filterLauncher.
                            snapShotFragment.filterLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                }
                return;
            }
        }
    }
}
