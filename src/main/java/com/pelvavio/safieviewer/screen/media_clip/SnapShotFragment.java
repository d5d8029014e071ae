package com.pelvavio.safieviewer.screen.media_clip;

import actionbar.ActionBarController;
import alert.AlertDialogBuilder;
import alert.DialogParams;
import background.BackgroundSchedulers;
import app.binding.ListScreenBinding;
import app.binding.DeviceListBinding;
import app.camera.CameraActionFunction;
import app.camera.FragmentActionRunner;
import app.camera_list.ui.ParentActivityProvider;
import app.ui.click.ClickDispatcher;
import collections.CollectionUtils;
import compat.ContextColorResolver;
import compat.ContextSync;
import app.coroutines.DispatcherHolder;
import app.devicesettings.DialogClickListener;
import app.devicesettings.EventDialogObserver;
import app.dispatch3.CallbackDispatcher;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui3.EventChannels;
import jobs.JobFactory;
import kotlin.Lazy;
import lazy.LazyThreadSafetyMode;
import app.onboarding.DependencyLookup;
import material.MaterialDialogBuilder;
import observers.ConsumerAdapter;
import runtime.KotlinFunctions;
import runtime.NullChecks;
import scheduling.TaskScheduler;
import app.snapshot.SnapShotConfirmClickListener;
import app.snapshot.SnapShotConsumer;
import app.snapshot.SnapShotEventObserver;
import app.snapshot.SnapShotFilterContract;
import app.snapshot.SnapShotListAdapter;
import app.snapshot.SnapShotLiveDataObserver;
import app.snapshot.SnapShotLoadingObserver;
import app.snapshot.SnapShotObserver;
import app.snapshot.SnapShotResultViewModel;
import app.support.ResultCallbackHandler;
import app.support.SelectionMode;
import threading.SchedulerProvider;
import app.devicesettings.tags.ViewModelLazyFactory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.SnapShotFilterData;
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt;

import java.util.ArrayList;
import java.util.List;

public final class SnapShotFragment extends b0_2 {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set in onCreateView and nulled in J; onViewCreated requires it to be non-null.
     */
    public ListScreenBinding binding;
    public LinearLayoutManager layoutManager;
    public final ActivityResultLauncher filterLauncher;
    /**
     * Holds the ConsumerAdapter observers subscribed in onViewCreated; it is emptied after each
     * disposal, so a second teardown call finds nothing left.
     */
    public final ArrayList disposables;
    /**
     * EventChannels source resolved once under synchronization; it supplies the refresh and load
     * streams.
     */
    public final Lazy filterState;
    /**
     * Created on the first getViewModel call without locking; every access in this class comes
     * from the fragment's own callbacks.
     */
    public final Lazy viewModel;
    /**
     * Created in onViewCreated; refreshMenu and the download and delete menu branches throw if
     * they read it before then.
     */
    public SnapShotListAdapter listAdapter;
    public Menu optionsMenu;
    /**
     * Reset to NORMAL by refreshMenu whenever selection ends.
     */
    public SelectionMode mode;
    public String keyword;
    /**
     * Current filter, starting as the default filter data; its device decides kebab visibility and
     * which kebab choices are offered.
     */
    public SnapShotFilterData filterData;
    /**
     * Read by refreshMenu: the kebab item shows only while this is above zero.
     */
    public int selectedCount;
    /**
     * One-shot flag used by R, which clears it and then reloads the list with filterData.
     */
    public boolean reloadOnResume;

    public SnapShotFragment() {
        super();
        this.disposables = new ArrayList();
        this.filterState = KotlinFunctions.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 28));
        this.viewModel = KotlinFunctions.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ParentActivityProvider(14, this), 25));
        this.mode = SelectionMode.NORMAL;
        this.keyword = "";
        this.filterData = SnapShotFilterDataKt.getSnapShotFilterData();
        final CameraActionFunction resultAction = new CameraActionFunction(6, this);
        final e.ActivityResultContract resultContract = new e.ActivityResultContract(0);
        this.filterLauncher = this.Z(new ResultCallbackHandler(this, resultAction, 1), resultContract);
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        NullChecks.checkParameter("menu", menu);
        NullChecks.checkParameter("inflater", menuInflater);
        menuInflater.inflate(R.menu.menu_snap_shot_top, menu);
        // Without a context the inflated items keep their menu-resource visibility and the kebab
        // icon stays untinted.
        final Context context = this.n();
        if (context == null) {
            return;
        }
        final Object lock = ContextSync.lock;
        final int resolveColor = ContextColorResolver.getColor(context, R.color.white);
        final MenuItem item = menu.findItem(R.id.menu_item_kebab);
        // If the detail drawable can't be loaded, the kebab keeps the icon from the menu resource.
        final Drawable drawable = context.getDrawable(R.drawable.icn_detail);
        if (drawable != null) {
            drawable.setTint(resolveColor);
            item.setIcon(drawable);
        }
        // The kebab needs a device in the filter; the selection-only actions start hidden, and
        // refreshMenu also keeps them hidden.
        item.setVisible(this.filterData.getDevice() != null);
        menu.findItem(R.id.menu_item_download).setVisible(false);
        menu.findItem(R.id.menu_item_delete).setVisible(false);
        menu.findItem(R.id.menu_item_cancel).setVisible(false);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        NullChecks.checkParameter("inflater", layoutInflater);
        this.h0();
        // Inflated without attaching to the container; the binding is kept for onViewCreated and
        // released in J.
        final ListScreenBinding inflated = (ListScreenBinding) n_2.inflateInternal(layoutInflater, R.layout.fragment_snap_shot, viewGroup, false, null);
        this.binding = inflated;
        NullChecks.checkNotNull(inflated);
        final View root = inflated.e;
        NullChecks.checkExpression("getRoot(...)", root);
        return root;
    }

    @Override
    public final void I() {
        this.m0 = true;
        final ArrayList disposables = this.disposables;
        for (final Disposable disposable : (ArrayList<Disposable>) disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }

    @Override
    public final void J() {
        // Drops the binding along with the subscriptions, so any later binding read sees null.
        this.m0 = true;
        this.binding = null;
        // Subscriptions added in onViewCreated end with the view they were registered for.
        for (final Disposable disposable : (ArrayList<Disposable>) this.disposables) {
            disposable.dispose();
        }
        this.disposables.clear();
    }

    @Override
    public final boolean O(final MenuItem menuItem) {
        NullChecks.checkParameter("item", menuItem);
        final Context context = this.n();
        if (context == null) {
            return true;
        }
        final int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_item_cancel) {
            // Cancel ends selection: refreshMenu unchecks everything and hides the selection
            // actions.
            this.refreshMenu();
        }
        else if (itemId == R.id.menu_item_kebab) {
            // The choice list is filtered by the device's permission strings, and the same
            // filtered list goes to the click listener, so a clicked position maps onto the
            // filtered entries; with no device, every array entry is offered.
            final String[] stringArray = context.getResources().getStringArray(R.array.snap_shot_top_kebab_menu);
            NullChecks.checkExpression("getStringArray(...)", stringArray);
            final ArrayList choices = CollectionUtils.toArrayList(stringArray);
            final Device device = this.filterData.getDevice();
            if (device != null) {
                // Entries are removed by their displayed text, so a choice is only dropped when
                // its string matches the array entry exactly.
                if (!CollectionUtils.contains("download", device.getPermissions())) {
                    choices.remove(context.getString(R.string.snap_shot_top_choice_download_single));
                    choices.remove(context.getString(R.string.snap_shot_top_choice_download_all));
                }
                if (!CollectionUtils.contains("delete_clips", device.getPermissions())) {
                    choices.remove(context.getString(R.string.snap_shot_top_choice_delete_single));
                    choices.remove(context.getString(R.string.snap_shot_top_choice_delete_all));
                }
            }
            final AlertDialogBuilder builder = new MaterialDialogBuilder(context);
            final CharSequence[] items = (CharSequence[]) choices.toArray(new String[0]);
            final DialogClickListener listener = new DialogClickListener(6, choices, this, context);
            final DialogParams params = builder.params;
            params.items = items;
            params.itemClickListener = listener;
            builder.show();
        }
        else if (itemId == R.id.menu_item_download) {
            // The count of checked ids becomes the format argument of the button label, or null
            // when checkedIds is null; for example, three checked clips produce a label formatted
            // with 3.
            final Object[] array = { null };
            final SnapShotListAdapter listAdapter = this.listAdapter;
            if (listAdapter == null) {
                // Fails here if the menu is used before onViewCreated has created the adapter.
                NullChecks.throwUninitialized("listAdapter");
                throw null;
            }
            final List checkedIds = listAdapter.checkedIds;
            array[0] = ((checkedIds != null) ? Integer.valueOf(checkedIds.size()) : null);
            final String[] elements = new String[2];
            NullChecks.checkExpression("getString(...)", (elements[0] = this.getString(R.string.snap_shot_download_dialog_button, array)));
            NullChecks.checkExpression("getString(...)", (elements[1] = this.getString(R.string.common_cancel)));
            final AlertDialogBuilder builder = new MaterialDialogBuilder(context);
            // The confirmation is a two-entry list, count label then cancel, handled by
            // SnapShotConfirmClickListener variant 0.
            final CharSequence[] items = (CharSequence[]) elements;
            final SnapShotConfirmClickListener listener = new SnapShotConfirmClickListener(this, 0);
            final DialogParams params = builder.params;
            params.items = items;
            params.itemClickListener = listener;
            builder.show();
        }
        else if (itemId == R.id.menu_item_delete) {
            final Object[] array3 = { null };
            final SnapShotListAdapter listAdapter2 = this.listAdapter;
            if (listAdapter2 == null) {
                NullChecks.throwUninitialized("listAdapter");
                throw null;
            }
            final List checkedIds2 = listAdapter2.checkedIds;
            array3[0] = ((checkedIds2 != null) ? Integer.valueOf(checkedIds2.size()) : null);
            final String message = this.getString(R.string.snap_shot_delete_dialog_button, array3);
            NullChecks.checkExpression("getString(...)", message);
            // Delete uses the red positive-button theme; the positive button carries the count
            // label and listener variant 1, and the cancel button has no listener.
            final AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.AlertDialogPositiveButtonRedTheme);
            builder.setMessage(R.string.snap_shot_delete_dialog_desc);
            builder.setPositiveButton(message, new SnapShotConfirmClickListener(this, 1));
            builder.setNegativeButton(R.string.common_cancel, null).show();
        }
        return true;
    }

    @Override
    public final void P() {
        // Leaves selection mode every time this runs, through refreshMenu, which needs listAdapter
        // to exist.
        this.m0 = true;
        this.refreshMenu();
    }

    @Override
    public final void Q(final Menu optionsMenu) {
        // The menu is kept so that later refreshMenu calls can find its items; visibility is
        // recomputed right away.
        NullChecks.checkParameter("menu", optionsMenu);
        this.optionsMenu = optionsMenu;
        this.refreshMenu();
    }

    @Override
    public final void R() {
        this.m0 = true;
        // Reloads only when the flag was set; it is cleared before the reload, so one request
        // gives one reload, and reset runs before search with the current filterData.
        if (this.reloadOnResume) {
            this.reloadOnResume = false;
            this.refreshMenu();
            this.getViewModel().reset();
            this.getViewModel().search(this.filterData);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        NullChecks.checkParameter("view", view);
        // Each view creation builds a new scope from a new job and the background dispatcher for
        // the view model's work.
        this.getViewModel().scope = KotlinFunctions.newScope(u3_2.P(JobFactory.newJob(), DispatcherHolder.background));
        this.getViewModel().reset();
        final ListScreenBinding binding = this.binding;
        NullChecks.checkNotNull(binding);
        final Context context = this.n();
        // Without a context nothing below is wired, not even the initial search.
        if (context == null) {
            return;
        }
        binding.q(this);
        // Bind the view model to the layout and schedule a rebind.
        final SnapShotResultViewModel boundViewModel = this.getViewModel();
        final DeviceListBinding bindingImpl = (DeviceListBinding) binding;
        bindingImpl.viewModel = boundViewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.c(57);
        bindingImpl.o();
        // Built from the same view model instance that the layout is bound to.
        this.listAdapter = new SnapShotListAdapter(this.getViewModel());
        binding.recyclerView.addOnScrollListener(new FragmentActionRunner(3, this));
        final SwipeRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.theme_color_dynamic);
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(16, this));
        // The filter button shows the empty icon for the default filter and the filled icon once
        // any non-default filter is applied.
        if (SnapShotFilterDataKt.isDefaultFilterData(this.filterData)) {
            binding.addButton.setImageResource(R.drawable.icon_filter_empty);
        }
        else {
            binding.addButton.setImageResource(R.drawable.icon_filter);
        }
        // All fourteen observers share the owner returned by v(); error, not-found and empty
        // events go to EventDialogObserver with the context.
        this.getViewModel().downloadLiveData.e(this.v(), new SnapShotLiveDataObserver(this, 0));
        this.getViewModel().resultsLiveData.e(this.v(), new SnapShotLiveDataObserver(this, 1));
        this.getViewModel().isRefreshingLiveData.e(this.v(), new SnapShotLoadingObserver(binding, 1));
        this.getViewModel().firstPageLiveData.e(this.v(), new SnapShotObserver(this, context, binding));
        this.getViewModel().itemsLiveData.e(this.v(), new SnapShotLiveDataObserver(this, 2));
        this.getViewModel().filtersLiveData.e(this.v(), new SnapShotEventObserver(this, context, 1));
        this.getViewModel().pageLiveData.e(this.v(), new SnapShotLiveDataObserver(this, 3));
        this.getViewModel().selectionLiveData.e(this.v(), new SnapShotLiveDataObserver(this, 4));
        this.getViewModel().deleteLiveData.e(this.v(), new SnapShotEventObserver(this, context, 2));
        this.getViewModel().noPermissionLiveData.e(this.v(), new SnapShotEventObserver(this, context, 0));
        this.getViewModel().unknownErrorLiveData.e(this.v(), new EventDialogObserver(context, 8));
        this.getViewModel().notFoundLiveData.e(this.v(), new EventDialogObserver(context, 9));
        this.getViewModel().emptyLiveData.e(this.v(), new EventDialogObserver(context, 10));
        this.getViewModel().messageLiveData.e(this.v(), new SnapShotLoadingObserver(binding, 0));
        final ArrayList disposables = this.disposables;
        // Each stream is given the background scheduler and then the main-thread scheduler before
        // its SnapShotConsumer subscribes; its ConsumerAdapter goes into disposables so that
        // teardown ends it.
        final o3_2 refreshEvents = ((EventChannels) this.filterState.getValue()).refreshEvents;
        NullChecks.checkParameter("<this>", refreshEvents);
        final TaskScheduler scheduler = BackgroundSchedulers.scheduler;
        final o3_2 refreshStream = refreshEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        final SnapShotConsumer refreshConsumer = new SnapShotConsumer(this, 0);
        final ConsumerAdapter refreshObserver = new ConsumerAdapter(refreshConsumer);
        refreshStream.t0(refreshObserver);
        disposables.add(refreshObserver);
        final ArrayList disposables2 = this.disposables;
        final o3_2 loadEvents = ((EventChannels) this.filterState.getValue()).loadEvents;
        NullChecks.checkParameter("<this>", loadEvents);
        final o3_2 loadStream = loadEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        final SnapShotConsumer loadConsumer = new SnapShotConsumer(this, 1);
        final ConsumerAdapter loadObserver = new ConsumerAdapter(loadConsumer);
        loadStream.t0(loadObserver);
        disposables2.add(loadObserver);
        final SnapShotFilterContract filterContract = new SnapShotFilterContract();
        // A second launcher is created with the filter contract on each view creation; its result
        // handler holds this binding, and the add button's click handler receives the launcher.
        final ActivityResultLauncher launcher = this.Z(new ResultCallbackHandler(this, binding, 2), filterContract);
        binding.addButton.setOnClickListener(new ClickDispatcher(launcher, 29, this));
        this.getViewModel().search(this.filterData);
    }

    public final SnapShotResultViewModel getViewModel() {
        // The first call creates the view model through ViewModelLazyFactory; later calls return
        // that same instance.
        return (SnapShotResultViewModel) this.viewModel.getValue();
    }

    public final void refreshMenu() {
        // Throws when run before onViewCreated has created listAdapter; a null optionsMenu only
        // skips the menu updates.
        final SnapShotListAdapter listAdapter = this.listAdapter;
        if (listAdapter == null) {
            NullChecks.throwUninitialized("listAdapter");
            throw null;
        }
        // Selection is switched off before the checked ids are dropped and buildItems rebuilds the
        // rows.
        listAdapter.selectionMode = false;
        listAdapter.d();
        final SnapShotListAdapter listAdapter2 = this.listAdapter;
        if (listAdapter2 == null) {
            NullChecks.throwUninitialized("listAdapter");
            throw null;
        }
        listAdapter2.checkedIds = null;
        listAdapter2.buildItems();
        this.getViewModel().pageLiveData.i(new ArrayList<>());
        this.mode = SelectionMode.NORMAL;
        final FragmentActivity activity = this.l();
        a_2 compatActivity;
        // The title is restored only when the host activity is an a_2 with an action-bar
        // controller; otherwise it is left unchanged.
        if (activity instanceof a_2) {
            compatActivity = (a_2) activity;
        }
        else {
            compatActivity = null;
        }
        if (compatActivity != null) {
            final ActionBarController actionBar = compatActivity.C();
            if (actionBar != null) {
                actionBar.setTitle(this.getString(R.string.sidemenu_media_clip));
            }
        }
        MenuItem kebab;
        if (this.optionsMenu != null) {
            kebab = this.optionsMenu.findItem(R.id.menu_item_kebab);
        }
        else {
            kebab = null;
        }
        if (kebab != null) {
            // Shown only for a device with download or delete permission once there are items.
            boolean visible = false;
            if (this.filterData.getDevice() != null) {
                final Device device = this.filterData.getDevice();
                NullChecks.checkNotNull(device);
                boolean permitted = CollectionUtils.contains("download", device.getPermissions());
                if (!permitted) {
                    final Device device2 = this.filterData.getDevice();
                    NullChecks.checkNotNull(device2);
                    permitted = CollectionUtils.contains("delete_clips", device2.getPermissions());
                }
                // Example: a device with only delete_clips and selectedCount 2 shows the kebab;
                // the same device with selectedCount 0, or a device with neither permission, hides
                // it.
                visible = permitted && this.selectedCount > 0;
            }
            kebab.setVisible(visible);
        }
        MenuItem download;
        if (this.optionsMenu != null) {
            download = this.optionsMenu.findItem(R.id.menu_item_download);
        }
        else {
            download = null;
        }
        // Download, delete and cancel are always hidden here; each lookup is skipped while no menu
        // has been stored.
        if (download != null) {
            download.setVisible(false);
        }
        MenuItem delete;
        if (this.optionsMenu != null) {
            delete = this.optionsMenu.findItem(R.id.menu_item_delete);
        }
        else {
            delete = null;
        }
        if (delete != null) {
            delete.setVisible(false);
        }
        MenuItem cancel = null;
        if (this.optionsMenu != null) {
            cancel = this.optionsMenu.findItem(R.id.menu_item_cancel);
        }
        if (cancel != null) {
            cancel.setVisible(false);
        }
    }
}
