/*
 * Shows the device's tags in two lists: private tags on the left and public tags on the right.
 * Each list has its own TagListAdapter, and both adapters share one EventsViewModel.
 * DeviceFetchViewModel holds the two tag lists (tags for private, filteredTags for public) and the
 * refreshing, saving and editing flags. V builds the adapters, applies a pending tag, starts
 * reloads, binds the lists and buttons, and registers observers. The menu item switches edit mode,
 * and updateCounts redraws counters, button states and empty placeholders against a limit of 8
 * tags per list.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.tag_list;

import app.support.Orientation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.e0_2;
import androidx.navigation.compose.l_2;

import app.camera.ViewModelFactory;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;

import app.devicedetail.ViewModelOwnerProvider;

import ei.c0_2;

import hc.i0_2;
import hc.p0_2;

import app.devicesettings.tags.TagDialogObserver;
import app.devicesettings.tags.TagListObserver;
import app.devicesettings.tags.ViewModelLazyFactory;
import app.devicesettings.tags.EventsViewModel;
import app.devicesettings.tags.DeviceFetchViewModel;
import app.devicesettings.tags.ReloadTagsBlock;
import app.devicesettings.tags.AddTagClickListener;

import app.devicesettings.EventDialogObserver;

import app.startup.DependencyProvider;

import app.ui.tags.TagListAdapter;

import sb.b_2;

import app.binding.DualListBindingBase;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

import zj.o_2;

public final class DeviceSettingsTagListFragment extends b0_2 {

    /**
     * Provides the EventsViewModel shared by both adapters; V observes its loadingState and
     * errorEvent.
     */
    public final Lazy tagListStore;
    public final Lazy viewModel;
    public boolean pendingRefresh;
    public final m_2 deviceArg;
    /**
     * Stays null until V runs. Every use checks it first and throws if it is still unset, and the
     * same holds for publicAdapter and binding.
     */
    public TagListAdapter privateAdapter;
    public TagListAdapter publicAdapter;
    public DualListBindingBase binding;
    /**
     * Set by G. updateCounts throws if this is still null when it runs.
     */
    public Menu menuItems;
    public final Lazy analytics;

    public String pendingValue;
    public String lastQuery;
    public Integer pendingPosition;
    public static final int REQUEST_FLAG = 0;

    public DeviceSettingsTagListFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(19, this);
        g_2 mode = g_2.NONE;
        this.tagListStore = i0_2.S(mode, new ViewModelLazyFactory(this, ownerProvider, 0));

        this.viewModel = i0_2.S(mode,
                new ViewModelFactory(this, new ViewModelOwnerProvider(18, this), null, 29));
        this.analytics = i0_2.S(g_2.SYNCHRONIZED,
                new DependencyProvider(this, null, 26));
        m_2 deviceArg = new m_2(new l_2(12, this));
        this.deviceArg = deviceArg;
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        h0();
    }

    @Override
    public final void G(Menu menu, MenuInflater menuInflater) {
        p0_2.r("menu", menu);
        p0_2.r("inflater", menuInflater);
        // Keeping the inflated menu lets updateCounts look up menu_tag_list later and set whether
        // it is enabled.
        menuInflater.inflate(R.menu.menu_tag_list, menu);
        this.menuItems = menu;
    }

    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        p0_2.r("inflater", layoutInflater);
        int i = DualListBindingBase.NO_FLAGS;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
        // The binding is stored for V, O and updateCounts, which all throw if H has not run.
        DualListBindingBase dualListBinding = (DualListBindingBase) n_2.i(layoutInflater,
                R.layout.fragment_device_settings_tag_list, viewGroup, false, null);
        p0_2.q("inflate(...)", dualListBinding);
        this.binding = dualListBinding;
        View view = dualListBinding.e;
        p0_2.q("getRoot(...)", view);
        return view;
    }

    @Override
    public final boolean O(MenuItem menuItem) {
        p0_2.r("item", menuItem);
        if (menuItem.getItemId() != R.id.menu_tag_list) {
            return false;
        }
        // j is true when the current title is the "edit" text, which means the user is entering
        // edit mode. For example, tapping the item while it reads "edit" puts both adapters into
        // edit mode, sends TagManagementEdit and changes the title to "done".
        boolean j = p0_2.j(menuItem.getTitle(), s(R.string.tag_list_menu_edit));
        TagListAdapter tagListAdapter = this.privateAdapter;
        if (tagListAdapter == null) {
            p0_2.N0("adapterPrivate");
            throw null;
        }
        tagListAdapter.setEditing(j);
        TagListAdapter tagListAdapter1 = this.publicAdapter;
        if (tagListAdapter1 == null) {
            p0_2.N0("adapterPublic");
            throw null;
        }
        tagListAdapter1.setEditing(j);
        if (j) {
            AnalyticsManager analyticsManager = (AnalyticsManager) this.analytics.getValue();
            AnalyticsManager.Event event = AnalyticsManager.Event.TagManagementEdit;
            analyticsManager.sendEvent(event.getString());
            menuItem.setTitle(R.string.tag_list_menu_done);
        } else {
            menuItem.setTitle(R.string.tag_list_menu_edit);
        }
        DualListBindingBase viewBinding = this.binding;
        if (viewBinding == null) {
            p0_2.N0("binding");
            throw null;
        }
        // While editing, both add buttons are invisible (4 is View.INVISIBLE). Leaving edit mode
        // restores them to visible (0).
        int i = j ? 4 : 0;
        viewBinding.primaryButton.setVisibility(i);
        View view = viewBinding.secondaryButton;
        view.setVisibility(i);
        // This overrides the value just set: the secondary button is hidden again unless the view
        // model is refreshing or saving.
        if (!getViewModel().isRefreshing && !getViewModel().isSaving) {
            view.setVisibility(4);
        }
        boolean z = false;
        // The item stays enabled only while at least one list has tags. With both tags and
        // filteredTags empty, it is disabled.
        if (!getViewModel().tags.isEmpty() || !getViewModel().filteredTags.isEmpty()) {
            z = true;
        }
        menuItem.setEnabled(z);
        return true;
    }

    @Override
    public final void T() {
        m0 = true;
        e0_2 hostActivity = l();
        a_2 activity = hostActivity instanceof a_2 ? (a_2) hostActivity : null;
        // The title and up button are set only when the host is of type a_2 and has an action bar;
        // otherwise nothing changes.
        if (activity != null) {
            b_2 actionBar = activity.C();
            if (actionBar != null) {
                actionBar.D(s(R.string.camera_tag_management_title));
                actionBar.y(true);
            }
        }
    }

    @Override
    public final void V(View view, Bundle bundle) {
        p0_2.r("view", view);
        Context context = n();
        // Returning without a context leaves the adapters and listeners unset, so later calls that
        // read the adapters throw.
        if (context == null) {
            return;
        }
        // searchText is given the device id before reloadTags runs.
        getViewModel().searchText = ((Device) this.deviceArg.getValue()).getDeviceId();
        TagListAdapter privateAdapter = new TagListAdapter(context, (EventsViewModel) this.tagListStore.getValue());
        privateAdapter.visibility = Orientation.PRIVATE;
        this.privateAdapter = privateAdapter;
        TagListAdapter publicAdapter = new TagListAdapter(context, (EventsViewModel) this.tagListStore.getValue());
        publicAdapter.visibility = Orientation.PUBLIC;
        this.publicAdapter = publicAdapter;
        getViewModel().reloadTags();

        Lazy lazy = this.tagListStore;
        // When isEditing is set, the pending tag (visibility value and name) goes into the adapter
        // chosen by the visibility ordinal. Ordinal 0 adds it to the private adapter and stores
        // the result back into tags; ordinal 1 adds it to the public adapter and stores it into
        // filteredTags. Any other ordinal adds nothing, but the flag is still cleared.
        if (getViewModel().isEditing) {
            int ordinal = getViewModel().visibility.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    TagListAdapter tagListAdapter = this.publicAdapter;
                    if (tagListAdapter == null) {
                        p0_2.N0("adapterPublic");
                        throw null;
                    }
                    tagListAdapter.addTag(getViewModel().visibility.value, getViewModel().name);
                    getViewModel().filteredTags = o_2.z1(tagListAdapter.tags);
                }
            } else {
                TagListAdapter tagListAdapter2 = this.privateAdapter;
                if (tagListAdapter2 == null) {
                    p0_2.N0("adapterPrivate");
                    throw null;
                }
                tagListAdapter2.addTag(getViewModel().visibility.value, getViewModel().name);
                getViewModel().tags = o_2.z1(tagListAdapter2.tags);
            }
            getViewModel().isEditing = false;
        }
        DeviceFetchViewModel viewModel = getViewModel();
        viewModel.getClass();
        // After reloadTags, a ReloadTagsBlock for the same view model is also handed to c0_2.I
        // together with the view model's scope.
        c0_2.I(viewModel.scope, null, 0, new ReloadTagsBlock(viewModel, null), 3);
        DualListBindingBase viewBinding = this.binding;
        if (viewBinding == null) {
            p0_2.N0("binding");
            throw null;
        }
        TagListAdapter tagListAdapter3 = this.privateAdapter;
        if (tagListAdapter3 == null) {
            p0_2.N0("adapterPrivate");
            throw null;
        }
        // The private adapter goes to leftList and the public adapter to rightList; updateCounts
        // relies on this pairing.
        viewBinding.leftList.setAdapter(tagListAdapter3);
        TagListAdapter tagListAdapter4 = this.publicAdapter;
        if (tagListAdapter4 == null) {
            p0_2.N0("adapterPublic");
            throw null;
        }
        viewBinding.rightList.setAdapter(tagListAdapter4);

        AddTagClickListener listener = new AddTagClickListener(this, 0);
        // The primary button gets AddTagClickListener index 0 and the secondary button index 1.
        // This matches the pairing of the primary button with the private count and the secondary
        // button with the public count in updateCounts.
        viewBinding.primaryButton.setOnClickListener(listener);
        AddTagClickListener listener1 = new AddTagClickListener(this, 1);
        viewBinding.secondaryButton.setOnClickListener(listener1);

        // Observers are registered only after the binding, adapters and listeners are set. Each
        // one uses a distinct TagListObserver index or dialog observer variant.
        getViewModel().loadingLive.e(v(),
                new TagListObserver(this, 0));
        ((EventsViewModel) lazy.getValue()).loadingState.e(v(),
                new TagListObserver(this, 1));
        getViewModel().deviceInfoLive.e(v(),
                new TagListObserver(this, 2));
        ((EventsViewModel) lazy.getValue()).errorEvent.e(v(),
                new TagDialogObserver(this, context));
        getViewModel().saveResult.e(v(),
                new TagListObserver(this, 3));
        getViewModel().sessionExpired.e(v(),
                new EventDialogObserver(context, 3));
        getViewModel().tagLimitReached.e(v(),
                new TagDialogObserver(context, this, 1));
        getViewModel().errorMessage.e(v(),
                new TagDialogObserver(context, this, 2));
    }

    public final DeviceFetchViewModel getViewModel() {
        // Resolves the Lazy on every call instead of caching the result in a field.
        return (DeviceFetchViewModel) this.viewModel.getValue();
    }

    public final void updateCounts() {
        Context context = n();
        if (context == null) {
            return;
        }
        DualListBindingBase viewBinding = this.binding;
        if (viewBinding == null) {
            p0_2.N0("binding");
            throw null;
        }
        // size counts private tags and size2 counts public tags.
        int size = getViewModel().tags.size();
        int size2 = getViewModel().filteredTags.size();

        // The limit of 8 is written out separately for each list. For example, with 8 private tags
        // the primary button is disabled and the count shows in destructive red; with 3 it stays
        // enabled and the count shows in gray.
        boolean z = size < 8;
        viewBinding.primaryButton.setEnabled(z);
        TextView privateCountText = viewBinding.countText;
        privateCountText.setText(t(R.string.camera_tag_current_count, size, 8));
        if (size < 8) {
            privateCountText.setTextColor(context.getColor(R.color.system_gray));
        } else {
            privateCountText.setTextColor(context.getColor(R.color.destructive_red));
        }

        boolean z2 = size2 < 8;
        View view = viewBinding.secondaryButton;
        view.setEnabled(z2);
        TextView publicCountText = viewBinding.emptyText;
        publicCountText.setText(t(R.string.camera_tag_current_count, size2, 8));
        if (size2 < 8) {
            publicCountText.setTextColor(context.getColor(R.color.system_gray));
        } else {
            publicCountText.setTextColor(context.getColor(R.color.destructive_red));
        }

        // This repeats the override in O: the public add button and its count are hidden unless
        // the view model is refreshing or saving.
        if (!getViewModel().isRefreshing && !getViewModel().isSaving) {
            view.setVisibility(4); // Invisible
            publicCountText.setVisibility(4); // Invisible
        }

        View view2 = viewBinding.titleText;
        // An empty list is removed from the layout (GONE), and titleText is shown in its place. A
        // non-empty list is shown and titleText gets 8, which is View.GONE. subtitleText plays the
        // same role for the public list.
        if (size == 0) {
            viewBinding.leftList.setVisibility(View.GONE);
            view2.setVisibility(0);
        } else {
            viewBinding.leftList.setVisibility(0);
            view2.setVisibility(8);
        }

        View view3 = viewBinding.subtitleText;
        if (size2 == 0) {
            viewBinding.rightList.setVisibility(View.GONE);
            view3.setVisibility(0);
        } else {
            viewBinding.rightList.setVisibility(0);
            view3.setVisibility(8);
        }

        // Both panels are made visible on every call, whatever the counts.
        viewBinding.leftPanel.setVisibility(0); // Visible
        viewBinding.rightPanel.setVisibility(0); // Visible

        Menu menu = this.menuItems;
        if (menu == null) {
            p0_2.N0("menuItems");
            throw null;
        }

        MenuItem findItem = menu.findItem(R.id.menu_tag_list);
        // The enabled state is recomputed only while the title reads "edit". In edit mode the item
        // keeps its current state, so the user can still leave edit mode.
        if (findItem != null && p0_2.j(findItem.getTitle(), s(R.string.tag_list_menu_edit))) {
            findItem.setEnabled(size != 0 || size2 != 0);
        }
    }
}
