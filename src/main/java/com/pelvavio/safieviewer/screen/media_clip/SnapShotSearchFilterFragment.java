/*
 * Edits a snapshot search filter on one form and returns it to SnapShotSearchFilterActivity. The
 * form covers the device, a name text, a period switch, the period category, start and end, and
 * tags. State lives in a lazily built SnapShotFilterData read through filterData(). V wires each
 * row to listeners and to two activity-result launchers, observes the view model's filterEvent,
 * then calls bindFilterValues to copy that data into the views and passes it to applyFilter.
 * bindFilterValues is public and can refresh labels and row visibility again. On apply, O puts the
 * current filterData() value into the activity intent under SNAP_SHOT_FILTER_EXTRA and returns it
 * with Activity.RESULT_OK.
 */
package com.pelvavio.safieviewer.screen.media_clip;

import app.camera_list.ui.ParentActivityProvider;
import app.devicesettings.FragmentEventObserver;
import app.devicesettings.tags.ViewModelLazyFactory;
import app.binding.EventFilterBinding;
import app.binding.SettingsFormBindingBase;
import app.snapshot.DeviceFilterContract;
import app.snapshot.FilterOpenListener;
import app.snapshot.SearchFilterClickListener;
import app.snapshot.SearchFilterResultCallback;
import app.snapshot.SnapShotFilterViewModel;
import app.snapshot.SnapShotTagFilterContract;
import app.support.PeriodCategory;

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
import androidx.appcompat.widget.x2_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.e0_2;
import androidx.navigation.compose.l_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.SnapShotFilterData;
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt;
import com.pelvavio.safieviewer.data.model.TagData;

import actionbar.ActionBarController;

import listeners.SwitchCheckedListener;

import runtime.Intrinsics;
import runtime.LazyKt;

import kotlin.Lazy;
import lazy.LazyFacade;
import lazy.LazyThreadSafetyMode;

import collections.EmptyList;
import collections.ListTransformUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;

public final class SnapShotSearchFilterFragment extends b0_2
{
    public static final int COMPANION;
    /**
     * Set only in H; both V and bindFilterValues throw if it is still null when they run.
     */
    public SettingsFormBindingBase binding;
    public final Lazy viewModelLazy;
    /**
     * Supplies the SnapShotFilterData that the form displays and that apply returns. It is
     * produced by the l_2 initializer on demand.
     */
    public final LazyFacade filterDataLazy;

    static
    {
        COMPANION = 0;
    }

    /**
     * bindFilterValues calls this for each field instead of keeping a local copy, so every read
     * goes through filterDataLazy.
     */
    public final SnapShotFilterData filterData()
    {
        return (SnapShotFilterData) filterDataLazy.getValue();
    }

    public final SnapShotFilterViewModel viewModel()
    {
        return (SnapShotFilterViewModel) this.viewModelLazy.getValue();
    }

    public SnapShotSearchFilterFragment()
    {
        final ParentActivityProvider producer = new ParentActivityProvider(16, this);
        // The view model is built on the first viewModel() call in NONE mode, with no locking;
        // later calls return that same instance.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelLazyFactory(this, producer, 27));
        final l_2 initializer = new l_2(24, this);
        this.filterDataLazy = new LazyFacade(initializer);
    }

    /**
     * Clears the menu before inflating, so repeated calls do not duplicate the filter menu items.
     */
    @Override
    public final void G(final Menu menu, final MenuInflater inflater)
    {
        Intrinsics.checkNotNullParameter("menu", menu);
        Intrinsics.checkNotNullParameter("inflater", inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_snap_shot_search_filter, menu);
    }

    @Override
    public final View H(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        h0();
        final boolean attachToRoot = false;
        final DataBinderMapperImpl mapper = d_2.a;
        // The layout is inflated without attaching it to container, and the binding is stored for
        // V and bindFilterValues.
        final SettingsFormBindingBase settingsFormBindingBase = (SettingsFormBindingBase) n_2.i(
                inflater, R.layout.fragment_snap_shot_search_filter, container, attachToRoot,
                null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", settingsFormBindingBase);
        this.binding = settingsFormBindingBase;
        final View view = settingsFormBindingBase.e;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }

    @Override
    public final boolean O(final MenuItem item)
    {
        Intrinsics.checkNotNullParameter("item", item);
        final int itemId = item.getItemId();
        // Home finishes a SnapShotSearchFilterActivity host without setting a result. Other hosts
        // are left alone, and the item counts as handled.
        if (itemId == android.R.id.home)
        {
            final e0_2 host = this.l();
            SnapShotSearchFilterActivity snapShotSearchFilterActivity;
            if (host instanceof SnapShotSearchFilterActivity)
            {
                snapShotSearchFilterActivity = (SnapShotSearchFilterActivity) host;
            }
            else
            {
                snapShotSearchFilterActivity = null;
            }
            if (snapShotSearchFilterActivity != null)
            {
                snapShotSearchFilterActivity.finish();
            }
            return true;
        }
        if (itemId == R.id.menu_item_apply)
        {
            final e0_2 host2 = this.l();
            SnapShotSearchFilterActivity snapShotSearchFilterActivity2;
            if (host2 instanceof SnapShotSearchFilterActivity)
            {
                snapShotSearchFilterActivity2 = (SnapShotSearchFilterActivity) host2;
            }
            else
            {
                snapShotSearchFilterActivity2 = null;
            }
            if (snapShotSearchFilterActivity2 != null)
            {
                // The extra is whatever filterData() returns at this moment. It is put on the
                // activity's own intent, which setResult then sends back with result code -1
                // (RESULT_OK).
                snapShotSearchFilterActivity2.getIntent().putExtra("SNAP_SHOT_FILTER_EXTRA", this.filterData());
                snapShotSearchFilterActivity2.setResult(-1, snapShotSearchFilterActivity2.getIntent());
                snapShotSearchFilterActivity2.finish();
            }
        }
        return true;
    }

    @Override
    public final void V(final View view, final Bundle bundle)
    {
        Intrinsics.checkNotNullParameter("view", view);
        final SettingsFormBindingBase binding2 = this.binding;
        if (binding2 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // If n() yields no Context, V returns before any listener is wired or any value is shown,
        // leaving the form empty and inert.
        final Context context = this.n();
        if (context == null)
        {
            return;
        }
        binding2.q(this);
        // Hand the view model to the binding and mark it dirty before rebinding
        final SnapShotFilterViewModel viewModel = this.viewModel();
        // The cast assumes the inflated binding is an EventFilterBinding; any other class would
        // throw ClassCastException.
        final EventFilterBinding eventFilterBinding = (EventFilterBinding) binding2;
        eventFilterBinding.viewModel = viewModel;
        synchronized (eventFilterBinding)
        {
            eventFilterBinding.dirtyFlags |= 0x2L;
        }
        eventFilterBinding.c(57);
        eventFilterBinding.o();
        final DeviceFilterContract deviceFilterContract = new DeviceFilterContract();
        // The device launcher is registered through Z here in V, before firstRow's click listener
        // that holds it is created.
        final androidx.activity.result.d_2 deviceLauncher = this.Z(new SearchFilterResultCallback(this, 0), deviceFilterContract);
        binding2.firstRow.setOnClickListener(new SearchFilterClickListener(deviceLauncher, this, 0));
        // Text, switch and the second to fourth rows each get their own listener. The
        // FilterOpenListener variants differ only in argument order and index as written.
        binding2.inputField.addTextChangedListener(new x2_2(7, this));
        binding2.toggleSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(3, this));
        binding2.secondRow.setOnClickListener(new FilterOpenListener(context, this, 0));
        binding2.fourthRow.setOnClickListener(new FilterOpenListener(this, context, 1));
        binding2.thirdRow.setOnClickListener(new FilterOpenListener(this, context, 2));
        final SnapShotTagFilterContract snapShotTagFilterContract = new SnapShotTagFilterContract();
        // The second launcher uses SnapShotTagFilterContract and is attached to fifthRow through a
        // SearchFilterClickListener with index 1.
        final androidx.activity.result.d_2 tagLauncher = this.Z(new SearchFilterResultCallback(this, 1), snapShotTagFilterContract);
        binding2.fifthRow.setOnClickListener(new SearchFilterClickListener(tagLauncher, this, 1));
        // fifthLabel is clickable here, but bindFilterValues disables it and greys it out whenever
        // the filter is still the default.
        binding2.fifthLabel.setOnClickListener(new FilterOpenListener(context, this, 3));
        // filterEvent updates go to a FragmentEventObserver that holds both the binding and this
        // fragment, and the observer is tied to v().
        this.viewModel().filterEvent.observe(this.v(), new FragmentEventObserver(binding2, 4, this));
        final e0_2 host = this.l();
        a_2 appCompatActivity = null;
        if (host instanceof a_2)
        {
            appCompatActivity = (a_2) host;
        }
        if (appCompatActivity != null)
        {
            appCompatActivity.setTitle(appCompatActivity.getString(
                    R.string.snap_shot_filter_header));
            final ActionBarController supportActionBar = appCompatActivity.C();
            if (supportActionBar != null)
            {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        // Views are filled from filterData() first. The same value is then handed to the view
        // model's applyFilter.
        this.bindFilterValues();
        this.viewModel().applyFilter(this.filterData());
    }

    public final void bindFilterValues()
    {
        // Without a Context from n(), no view is touched, because the colour lookups below need a
        // Context.
        final Context context = this.n();
        if (context == null)
        {
            return;
        }
        final SettingsFormBindingBase binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The device label falls back to snap_shot_filter_all when there is no device, no
        // settings, or no settings name.
        final Device device = this.filterData().getDevice();
        String name = null;
        Device.Settings setting;
        if (device == null)
        {
            setting = null;
        }
        else
        {
            setting = device.getSetting();
        }
        String name2;
        if (setting != null)
        {
            name2 = setting.getName();
        }
        else
        {
            name2 = null;
        }
        if (name2 == null)
        {
            name2 = this.s(R.string.snap_shot_filter_all);
        }
        binding.firstLabel.setText(name2);
        binding.inputField.setText(this.filterData().getName());
        final boolean periodSpecify = this.filterData().getPeriodSpecify();
        // The switch mirrors periodSpecify. Its checked state is read back further down to decide
        // which period rows are visible.
        binding.toggleSwitch.setChecked(periodSpecify);
        final List<TagData> tags = this.filterData().getTags();
        // Only a non-null empty list counts as empty and shows "". A null list skips this branch
        // and ends up setting null text on sixthLabel.
        final boolean emptyTags = tags != null && tags.size() == 0;
        final TextView sixthLabel = binding.sixthLabel;
        if (emptyTags)
        {
            sixthLabel.setText("");
        }
        else
        {
            final List<TagData> tags2 = this.filterData().getTags();
            // A single tag shows just its own name, or null if that element is null.
            if (tags2 != null && tags2.size() == 1)
            {
                final List<TagData> tags3 = this.filterData().getTags();
                if (tags3 != null)
                {
                    final TagData tagData = tags3.get(0);
                    if (tagData != null)
                    {
                        name = tagData.getName();
                    }
                }
                sixthLabel.setText(name);
            }
            else
            {
                // Two or more tags start from the first tag's name; the rest are appended below.
                final List<TagData> tags4 = this.filterData().getTags();
                if (tags4 == null)
                {
                    name = null;
                }
                else
                {
                    final TagData tagData2 = tags4.get(0);
                    if (tagData2 == null)
                    {
                        name = null;
                    }
                    else
                    {
                        name = tagData2.getName();
                    }
                }
                // Append the names of all tags after the first one
                final List<TagData> tags5 = this.filterData().getTags();
                if (tags5 != null)
                {
                    // restCount is the number of tags after the first. For [A, B] it is 1, so one
                    // one-item list holds the remaining tag. For [A, B, C] it is 2, so elements at
                    // indices 1 and 2 are copied. A non-positive count appends nothing.
                    final int restCount = tags5.size() - 1;
                    final Iterable iterable;
                    if (restCount <= 0)
                    {
                        iterable = EmptyList.INSTANCE;
                    }
                    else if (restCount == 1)
                    {
                        iterable = Intrinsics.listOf(ListTransformUtils.last(tags5));
                    }
                    else
                    {
                        final ArrayList list = new ArrayList(restCount);
                        // RandomAccess lists are copied by index starting at 1; other lists use a
                        // listIterator starting at 1. Both paths produce the same elements in the
                        // same order.
                        if (tags5 instanceof RandomAccess)
                        {
                            final int size = tags5.size();
                            for (int i = 1; i < size; ++i)
                            {
                                list.add(tags5.get(i));
                            }
                        }
                        else
                        {
                            final Iterator listIterator = tags5.listIterator(1);
                            while (listIterator.hasNext())
                            {
                                list.add(listIterator.next());
                            }
                        }
                        iterable = list;
                    }
                    for (final TagData tagData3 : (Iterable<TagData>) iterable)
                    {
                        final String name3 = tagData3.getName();
                        // Each pass appends ", " and the next name, so for [A, B, C] name goes
                        // from "A" to "A, B" to "A, B, C".
                        name = name + ", " + name3;
                    }
                }
                sixthLabel.setText(name);
            }
        }
        // The fifth label is grey and disabled when isDefaultFilterData holds, and uses the theme
        // colour and is enabled otherwise.
        final boolean defaultFilterData = SnapShotFilterDataKt.isDefaultFilterData(this.filterData());
        final TextView fifthLabel = binding.fifthLabel;
        if (defaultFilterData)
        {
            fifthLabel.setTextColor(context.getColor(R.color.system_gray));
            fifthLabel.setEnabled(false);
        }
        else
        {
            fifthLabel.setTextColor(context.getColor(R.color.theme_color_dynamic));
            fifthLabel.setEnabled(true);
        }
        // Reads the same binding field again, with the same null check as at the top.
        final SettingsFormBindingBase binding2 = this.binding;
        if (binding2 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second row text comes from the period category's titleRes and is set even when the
        // row is about to be hidden.
        final String s = this.s(this.filterData().getPeriodCategory().titleRes);
        binding2.secondLabel.setText(s);
        final boolean checked = binding2.toggleSwitch.isChecked();
        final View secondRow = binding2.secondRow;
        final View thirdRow = binding2.thirdRow;
        final View fourthRow = binding2.fourthRow;
        // 8 is View.GONE and 0 is View.VISIBLE. With the switch off, all three period rows are
        // hidden and the start and end labels are left unchanged.
        if (!checked)
        {
            secondRow.setVisibility(8);
            fourthRow.setVisibility(8);
            thirdRow.setVisibility(8);
        }
        else
        {
            secondRow.setVisibility(0);
            // The second row shows whenever the switch is on. The fourth and third rows, which
            // show start and end, appear only for PeriodCategory.FREE.
            if (this.filterData().getPeriodCategory() == PeriodCategory.FREE)
            {
                fourthRow.setVisibility(0);
                thirdRow.setVisibility(0);
            }
            else
            {
                fourthRow.setVisibility(8);
                thirdRow.setVisibility(8);
            }
            final Date periodStart = this.filterData().getPeriodStart();
            // A null period start or end throws at these checks, but only when the switch is on.
            Intrinsics.checkNotNullParameter("date", periodStart);
            // Each date gets a new SimpleDateFormat with pattern yyyy-MM-dd HH:mm in Locale.JAPAN:
            // four-digit year, two-digit month and day, then 24-hour hour and minute.
            final String format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN).format(periodStart);
            Intrinsics.checkNotNullExpressionValue("format(...)", format);
            binding2.fourthLabel.setText(format);
            final Date periodEnd = this.filterData().getPeriodEnd();
            Intrinsics.checkNotNullParameter("date", periodEnd);
            final String format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN).format(periodEnd);
            Intrinsics.checkNotNullExpressionValue("format(...)", format2);
            binding2.thirdLabel.setText(format2);
        }
    }
}
