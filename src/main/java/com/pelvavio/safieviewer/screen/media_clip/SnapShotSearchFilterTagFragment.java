/*
 * Shows a list of tags for filtering snapshot searches and returns the filter through the host
 * activity's result when the apply item is chosen. onCreateView inflates the data-binding layout
 * and stores it in binding; onViewCreated requires that binding and throws if it is missing.
 * onViewCreated then connects a TagFilterAdapter and the binding to one shared
 * SnapShotStatusViewModel. It marks the tags of the filter argument as checked, sets the loading
 * flag and launches the first page load in the view model's scope. The view model's message and
 * snapShotIds observers both feed the same adapter.
 */
package com.pelvavio.safieviewer.screen.media_clip;

import app.camera_list.ui.ParentActivityProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.compose.l_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.FragmentActionRunner;
import app.camera.ScreenObserver;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.SnapShotTagFilter;

import app.devicesettings.FragmentEventObserver;

import app.builders.BuildersKt;

import app.runtime.LazyKt;
import app.runtime.Intrinsics;

import app.snapshot.TagFilterAdapter;
import app.snapshot.AppendPageLambda;
import app.snapshot.SnapShotStatusViewModel;

import app.devicesettings.tags.ViewModelLazyFactory;

import app.actionbar.ActionBarController;

import app.binding.RecyclerBaseBinding;
import app.binding.DeviceListBinding4;

import kotlin.Lazy;
import app.lazy.LazyThreadSafetyMode;
import app.lazy.LazyFacade;

public final class SnapShotSearchFilterTagFragment extends b0_2 {
    public static final int COMPANION = 0;
    public RecyclerBaseBinding binding;
    /**
     * Created on the first getViewModel() call with no locking (NONE mode), so the fragment and
     * the adapter built in onViewCreated get the same instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ParentActivityProvider(17, this), 28));
    /**
     * Built lazily and read twice: in onViewCreated to preselect tags, and on apply as the value
     * returned to the caller.
     */
    public final LazyFacade tagFilterArgument = new LazyFacade(new l_2(26, this));

    public final SnapShotStatusViewModel getViewModel() {
        return (SnapShotStatusViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter("menu", menu);
        Intrinsics.checkNotNullParameter("inflater", menuInflater);
        // Removing existing items first means repeated calls leave a single copy of the filter
        // menu's items instead of adding more.
        menu.clear();
        menuInflater.inflate(R.menu.menu_snap_shot_search_filter, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        h0();
        // Inflated without attaching to viewGroup, and the root is returned for the fragment to
        // place.
        RecyclerBaseBinding recyclerBaseBinding = (RecyclerBaseBinding) n_2.i(layoutInflater, R.layout.fragment_snap_shot_search_filter_tag, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", recyclerBaseBinding);
        // Kept for onViewCreated, which throws an uninitialized-property exception if this is
        // still null.
        this.binding = recyclerBaseBinding;
        View view = recyclerBaseBinding.e;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }

    @Override
    public final boolean O(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter("item", menuItem);
        int itemId = menuItem.getItemId();
        // For this fixed id the activity is finished without calling setResult, so no filter
        // reaches the caller.
        if (itemId == 16908332) {
            FragmentActivity l = l();
            SnapShotSearchFilterTagActivity snapShotSearchFilterTagActivity = l instanceof SnapShotSearchFilterTagActivity ? (SnapShotSearchFilterTagActivity) l : null;
            if (snapShotSearchFilterTagActivity != null) {
                snapShotSearchFilterTagActivity.finish();
            }
            return true;
        }
        // Any item other than the two handled here is still reported as consumed, with no action.
        if (itemId != R.id.menu_item_apply) {
            return true;
        }
        FragmentActivity l2 = l();
        SnapShotSearchFilterTagActivity snapShotSearchFilterTagActivity2 = l2 instanceof SnapShotSearchFilterTagActivity ? (SnapShotSearchFilterTagActivity) l2 : null;
        if (snapShotSearchFilterTagActivity2 != null) {
            // The filter is written into the activity's own intent under "FILTER_TAG_EXTRA", and
            // that same intent becomes the result. The caller gets back the filter argument this
            // screen was given.
            snapShotSearchFilterTagActivity2.getIntent().putExtra("FILTER_TAG_EXTRA", (SnapShotTagFilter) this.tagFilterArgument.getValue());
            snapShotSearchFilterTagActivity2.setResult(-1, snapShotSearchFilterTagActivity2.getIntent());
            snapShotSearchFilterTagActivity2.finish();
        }
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        RecyclerBaseBinding recyclerBaseBinding = this.binding;
        if (recyclerBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final SnapShotStatusViewModel viewModel = getViewModel();
        // The adapter and the binding share this one view model, so the list and the bound layout
        // show the same state.
        TagFilterAdapter tagFilterAdapter = new TagFilterAdapter(viewModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(n());
        recyclerBaseBinding.q(this);
        // Hand the view model to the generated binding and schedule a rebind.
        DeviceListBinding4 deviceListBinding = (DeviceListBinding4) recyclerBaseBinding;
        deviceListBinding.mAdapter = viewModel;
        synchronized (deviceListBinding) {
            deviceListBinding.dirtyFlags |= 2L;
        }
        deviceListBinding.c(57);
        deviceListBinding.o();
        RecyclerView recyclerView = recyclerBaseBinding.recyclerView;
        // Adapter and layout manager are attached before the observers below register, so any
        // value they deliver reaches a list that is already set up.
        recyclerView.setAdapter(tagFilterAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerBaseBinding.recyclerView.addOnScrollListener(new FragmentActionRunner(5, this));
        // Both observers push updates into the same tagFilterAdapter.
        viewModel.message.e(v(), new ScreenObserver(4, tagFilterAdapter));
        viewModel.snapShotIds.e(v(), new FragmentEventObserver(this, 5, tagFilterAdapter));
        // Preselected tags come from the filter argument and are set before r() is called on the
        // adapter.
        tagFilterAdapter.checkedTags = ((SnapShotTagFilter) this.tagFilterArgument.getValue()).getTags();
        tagFilterAdapter.r();
        FragmentActivity l = l();
        // The title and up-navigation are only set when the host activity is an a_2.
        // ActionBarController may still be null, so it is checked too.
        a_2 appCompatActivity = l instanceof a_2 ? (a_2) l : null;
        if (appCompatActivity != null) {
            appCompatActivity.setTitle(appCompatActivity.getString(R.string.snap_shot_filter_tag));
            ActionBarController actionBarController = appCompatActivity.C();
            if (actionBarController != null) {
                actionBarController.setDisplayHomeAsUpEnabled(true);
            }
        }
        // Loading is set to true before the page-append job is launched on the view model's
        // viewModelScope.
        viewModel.loading.i(Boolean.TRUE);
        BuildersKt.launch(viewModel.viewModelScope, null, 0, new AppendPageLambda(viewModel, null), 3);
    }
}
