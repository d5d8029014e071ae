/*
 * Shows the pending tags of a DeviceFetchViewModel in a TagCustomList, with the already selected
 * tags marked, and lets the user finish from the options menu. Two view models are created lazily.
 * The TagSelectionViewModel supplies message and tag-list events that update this screen. The
 * DeviceFetchViewModel supplies session, limit and error streams that are observed, and its
 * reloadTags runs when the done item is chosen. onCreateView sets the activity title and stores
 * the binding that onViewCreated wires up.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.tag_list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import actionbar.ActionBarController;

import tagcustom.TagCustomAdapter;

import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import app.binding.ListPanelBaseBinding;
import app.binding.TagListBindingBase;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.UiCallbackLambda;

import collections.ListTransformUtils;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.TagCustomList;

import common.Launcher;

import app.devicesettings.EventDialogObserver;

import app.ui.handlers.UiEventHandler;

import app.camera.DialogResultKeys;
import app.camera.ViewModelFactory;

import java.util.List;

import lazy.LazyMode;
import kotlin.Lazy;

import app.devicedetail.ViewModelOwnerProvider;

import runtime.Checks;
import runtime.Lazies;

import app.devicesettings.tags.DeviceFetchViewModel;
import app.devicesettings.tags.RegisteredTagErrorObserver;
import app.devicesettings.tags.TagSelectionViewModel;

import app.ui.CallbackLambda;

public final class DeviceSettingsSelectRegisteredTagListFragment extends b0_2 {
    public static final DialogResultKeys Companion = new DialogResultKeys(25, 0);
    public TagListBindingBase binding;
    public long lastClickTime;
    public final Lazy tagListViewModel;
    public final Lazy viewModel;

    /**
     * Both view models use LazyMode.NONE. They differ in their owner provider and factory indices:
     * 17 and 28 for the tag list model, 16 and 27 for the fetch model.
     */
    public DeviceSettingsSelectRegisteredTagListFragment() {
        ViewModelOwnerProvider tagListOwnerProvider = new ViewModelOwnerProvider(17, this);
        LazyMode mode = LazyMode.NONE;
        tagListViewModel = Lazies.lazy(mode, new ViewModelFactory(this, tagListOwnerProvider, null, 28));
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(16, this);
        viewModel = Lazies.lazy(mode, new ViewModelFactory(this, ownerProvider, null, 27));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Checks.checkParameterNotNull("menu", menu);
        Checks.checkParameterNotNull("inflater", inflater);
        // Adds the entries of menu_registered_tag; a press on menu_item_done is then handled in O.
        inflater.inflate(R.menu.menu_registered_tag, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkParameterNotNull("inflater", inflater);
        // The activity title is set only when l() returns an activity, and this happens before the
        // layout is inflated.
        Activity activity = l();
        if (activity != null) {
            activity.setTitle(R.string.camera_tag_select_registered_title);
        }
        h0();
        TagListBindingBase inflated = (TagListBindingBase) n_2.i(inflater,
                R.layout.fragment_device_settings_select_registered_tag_list, group, false, null);
        Checks.checkValueNotNull("inflate(...)", inflated);
        binding = inflated;
        View root = inflated.e;
        Checks.checkValueNotNull("getRoot(...)", root);
        return root;
    }

    @Override
    public final boolean O(MenuItem item) {
        Checks.checkParameterNotNull("item", item);
        // For menu_item_done, tags are reloaded before p().R() is called, and returning true marks
        // the item as handled. Every other item returns false.
        if (item.getItemId() == R.id.menu_item_done) {
            DeviceFetchViewModel fetchViewModel = getViewModel();
            fetchViewModel.reloadTags();
            p().R();
            return true;
        }
        return false;
    }

    @Override
    public final void T() {
        m0 = true;
        FragmentActivity fragmentActivity = l();
        a_2 activity;
        if (fragmentActivity instanceof a_2) {
            activity = (a_2) fragmentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            ActionBarController actionBar = activity.C();
            if (actionBar != null) {
                actionBar.setTitleText(s(R.string.camera_tag_select_registered_title));
                // Unlike DeviceSettingsAddTagFragment, which turns the up arrow on, this screen
                // turns it off.
                actionBar.setHomeAsUpEnabled(false);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterNotNull("view", view);
        Context context = n();
        // Without a Context from n(), nothing is wired up or filled in.
        if (context == null) {
            return;
        }
        TagListBindingBase listBinding = binding;
        if (listBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Item clicks go to a UiCallbackLambda built from this fragment.
        UiCallbackLambda callbackLambda = new UiCallbackLambda(8, this);
        TagCustomList tagList = listBinding.tagList;
        tagList.setTagItemClickListener(callbackLambda);

        // The message and tag-list events come from the TagSelectionViewModel, and both callbacks
        // are given listBinding.
        getTagListViewModel().messageEvent.e(v(),
                new LiveDataObserver(27, new CallbackLambda(13, this, context, listBinding)));
        getTagListViewModel().tagListEvent.e(v(), new LiveDataObserver(27, new UiEventHandler(this, 4, listBinding)));
        getViewModel().sessionExpired.e(v(), new EventDialogObserver(context, 2));
        getViewModel().tagLimitReached.e(v(), new RegisteredTagErrorObserver(this, context, 0));
        getViewModel().errorMessage.e(v(), new RegisteredTagErrorObserver(this, context, 1));

        // pendingTags is converted to a list once, at this point, and handed to the adapter,
        // followed by refresh.
        List items = ListTransformUtils.toList(getViewModel().pendingTags);
        TagCustomAdapter adapter = tagList.adapter;
        adapter.items = items;
        adapter.refresh();

        int size = items.size();
        ListPanelBaseBinding panel = tagList.binding;
        // 0 = visible, 8 = gone
        if (size > 0) {
            panel.bottomPanel.setVisibility(0);
            panel.topPanel.setVisibility(8);
        } else {
            panel.bottomPanel.setVisibility(8);
            panel.topPanel.setVisibility(0);
        }

        // Selected tags are applied after the items, and a second refresh follows, so the adapter
        // refreshes with both the items and the selection in place.
        adapter.selectedTags = ListTransformUtils.toList(getViewModel().selectedTags);
        adapter.refresh();
    }

    /**
     * Lazily created DeviceFetchViewModel, read by O and by onViewCreated.
     */
    public final DeviceFetchViewModel getViewModel() {
        return (DeviceFetchViewModel) viewModel.getValue();
    }

    public final TagSelectionViewModel getTagListViewModel() {
        return (TagSelectionViewModel) tagListViewModel.getValue();
    }
}
