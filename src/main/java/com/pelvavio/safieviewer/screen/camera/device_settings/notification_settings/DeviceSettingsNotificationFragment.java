/*
 * Builds a per-device notification settings screen: onCreateView inflates the binding, and
 * onViewCreated wires the buttons, sets up two list adapters, and fills cellItems with a mail and
 * a push CellBlock for each event type the device's capabilities allow before handing the list to
 * NotificationScheduleAdapter. It then registers view-lifecycle observers on
 * NotificationSettingsViewModel, and only after that asks the view model to load the device's
 * event settings and to call saveSchedule with the device id. The two static toggle helpers set or
 * clear isAllDayActive on cells according to which switch rows are checked, then pass the same
 * list back to the adapter for a rebuild. binding is usable only between onCreateView and
 * onDestroyView. The helpers also need cellAdapter, so they depend on onViewCreated having run.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import actionbar.ActionBarController;

import app.ui.click.ClickDispatcher;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;

import app.binding.ListScreenBinding2;

import hc.i0_2;
import hc.p0_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.adapter.CellListAdapter;

import app.camera.notification.CellBlock;
import app.camera.notification.FragmentContextHolder;
import app.camera.notification.NotificationScheduleAdapter;
import app.camera.notification.NotificationSettingsBinder;
import app.camera.notification.NotificationSettingsClickListener;
import app.camera.notification.NotificationSettingsViewModel;
import app.camera.notification.NotificationUpdateAction;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.UiCallbackLambda;

import app.devicedetail.ViewModelOwnerProvider;

import app.support.EventType;
import app.support.NotificationType;

import app.camera.ViewModelFactory;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

public final class DeviceSettingsNotificationFragment extends b0_2 {
    public static final int DEFAULT_TAB = 0;

    /**
     * getDevice reads this through getValue and casts the result to Device; onViewCreated uses the
     * device's capabilities and its id.
     */
    public final m_2 device = new m_2(new androidx.navigation.compose.l_2(8, this));

    /**
     * Nothing is created until getViewModel first calls getValue, which in this class happens in
     * onViewCreated or onDestroyView.
     */
    public final Lazy viewModel = i0_2.S(g_2.NONE, new ViewModelFactory(this, new ViewModelOwnerProvider(8, this), null, 19));

    /**
     * Holds one CellBlock per channel and event type, mail before push, in the order connection,
     * motion, sound, edge. The fragment keeps this list across view re-creation, and the adapter
     * is given this same instance, so flag changes made here show up after rebuildItems.
     */
    public final ArrayList<CellBlock> cellItems = new ArrayList<>();
    /**
     * Set in onCreateView and nulled at the end of onDestroyView; every method that reads it
     * assumes the view currently exists.
     */
    public ListScreenBinding2 binding;
    /**
     * clearListeners removes nameWatcher from nameEdit and valueWatcher from memoEdit, skipping
     * whichever one is null.
     */
    public TextWatcher nameWatcher;
    public TextWatcher valueWatcher;
    public int mailCount;
    public int pushCount;
    /**
     * Backs binding.secondList and is built with this fragment and its context in onViewCreated.
     */
    public CellListAdapter adapter;
    public int selectedIndex;
    /**
     * Backs binding.listView and stays null until onViewCreated runs, which is why the toggle
     * helpers check it.
     */
    public NotificationScheduleAdapter cellAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        p0_2.r("inflater", inflater);

        // The binding is kept in the field for later use, and its root becomes the fragment's
        // view.
        binding = n_2.i(inflater, R.layout.fragment_device_settings_notification, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Runs first because it dereferences binding, which is cleared a few steps below.
        clearListeners();
        super.onDestroyView();
        getViewModel().resetLiveData();
        // Detaching cellAdapter before dropping binding leaves the RecyclerView with no reference
        // to it, so a later onViewCreated can attach a fresh one.
        binding.listView.setAdapter(null);
        binding = null;

    }


    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity fragmentActivity = getActivity();
        a_2 appCompatActivity;
        // Only an a_2 host supplies the ActionBarController used below; any other host, a missing
        // activity, or a null controller leaves the bar untouched.
        if (fragmentActivity instanceof a_2) {
            appCompatActivity = (a_2) fragmentActivity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity == null) {
            return;
        }

        ActionBarController actionBarController = appCompatActivity.C();
        if (actionBarController == null) {
            return;
        }

        actionBarController.F();
        actionBarController.C(R.string.camera_footer_device_info_notification_setting);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        p0_2.r("view", view);
        Context context = getContext();
        // A fragment with no context gets none of the wiring below: no click listeners, adapters,
        // observers or initial load.
        if (context == null) {
            return;
        }

        // addButton and actionButton share NotificationSettingsClickListener and are told apart by
        // the 0 and 1 passed with this fragment; saveButton gets a ClickDispatcher built with 12
        // and the context.
        binding.addButton
                .setOnClickListener(new NotificationSettingsClickListener(this, 0));
        binding.actionButton
                .setOnClickListener(new NotificationSettingsClickListener(this, 1));
        binding.saveButton
                .setOnClickListener(new ClickDispatcher(this, 12, context));

        adapter = new CellListAdapter(requireContext(),
                new FragmentContextHolder(this, context));
        binding.secondList.setAdapter(adapter);
        cellAdapter = new NotificationScheduleAdapter();
        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        binding.listView.setAdapter(cellAdapter);


        // cellItems outlives the view, so without this clear a second onViewCreated would append a
        // duplicate set of cells.
        cellItems.clear();
        NotificationType notificationType = NotificationType.MAIL;
        NotificationType notificationType2 = NotificationType.PUSH;

        // Connection cells are added for every device; the other event types depend on the
        // device's capabilities.
        cellItems.add(new CellBlock(notificationType, EventType.CONNECTION));
        cellItems.add(new CellBlock(notificationType2, EventType.CONNECTION));
        String[] capabilities = getDevice().getCapabilities();
        // When c1 is false for "mot_det", the motion row is hidden and no motion cells are added,
        // so the toggle helpers later find nothing for MOTION and change nothing. For example, if
        // only the motion and edge checks pass, cellItems holds six cells and the sound row is
        // hidden.
        if (!zj.l_2.c1("mot_det", capabilities)) {
            binding.thirdSwitchRow.getRoot().setVisibility(View.GONE);
        } else {
            cellItems.add(new CellBlock(notificationType, EventType.MOTION));
            cellItems.add(new CellBlock(notificationType2, EventType.MOTION));
        }

        if (!zj.l_2.c1("aud_det", getDevice().getCapabilities())) {
            binding.sixthSwitchRow.getRoot().setVisibility(View.GONE);
        } else {
            cellItems.add(new CellBlock(notificationType, EventType.SOUND));
            cellItems.add(new CellBlock(notificationType2, EventType.SOUND));
        }

        // The edge row is hidden only when both the "edge_ai" and "ppl_det" checks fail; if either
        // one passes, the EDGE_PD pair is added.
        if (!zj.l_2.c1("edge_ai", getDevice().getCapabilities()) && !zj.l_2.c1("ppl_det", getDevice().getCapabilities())) {
            binding.fourthSwitchRow.getRoot().setVisibility(View.GONE);
        } else {
            cellItems.add(new CellBlock(notificationType, EventType.EDGE_PD));
            cellItems.add(new CellBlock(notificationType2, EventType.EDGE_PD));
        }

        p0_2.r("value", cellItems);
        // Assigns this same list, not a copy, and rebuildItems then refreshes the adapter from it.
        cellAdapter.allItems = cellItems;
        cellAdapter.rebuildItems();

        // Rows map to meanings as the toggle helpers expect: second is mail, fifth push, third
        // motion, sixth sound, first connection, fourth edge people detection.
        binding.secondSwitchRow.icon.setImageResource(R.drawable.icn_mail_green);
        binding.fifthSwitchRow.icon.setImageResource(R.drawable.icn_push_green);
        binding.thirdSwitchRow.icon.setImageResource(R.drawable.icn_motion_green);
        binding.sixthSwitchRow.icon.setImageResource(R.drawable.icn_sound_green);
        binding.firstSwitchRow.icon.setImageResource(R.drawable.icn_network_green);
        binding.fourthSwitchRow.icon.setImageResource(R.drawable.icn_people_detection);

        // The observers are tied to the view lifecycle, so they stop at onDestroyView and fresh
        // ones are added on the next onViewCreated; each callback is given this fragment, the
        // context, or both.
        getViewModel().notificationLiveData.observe(getViewLifecycleOwner(),
                new LiveDataObserver(19, new NotificationSettingsBinder(this, context)));

        getViewModel().settingLiveData.observe(getViewLifecycleOwner(),
                new LiveDataObserver(19, new NotificationUpdateAction(this, context)));

        getViewModel().deleteResultLiveData.observe(getViewLifecycleOwner(),
                new LiveDataObserver(19, new NotificationUpdateAction(2, context, this)));

        getViewModel().loadingLiveData.observe(getViewLifecycleOwner(),
                new LiveDataObserver(19, new UiCallbackLambda(5, this)));

        getViewModel().scheduleLiveData.observe(getViewLifecycleOwner(),
                new LiveDataObserver(19, new androidx.navigation.compose.k_2(context, 13)));

        getViewModel().deviceEventLiveData.observe(getViewLifecycleOwner(),
                new LiveDataObserver(19, new androidx.navigation.compose.k_2(context, 12)));

        getViewModel().saveResultLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(19, new NotificationUpdateAction(0, context, this)));

        // Both requests are made only after all observers are registered, so their results reach
        // the handlers above.
        getViewModel().loadDeviceEventSetting(getDevice().getDeviceId());
        getViewModel().saveSchedule(getDevice().getDeviceId());
    }


    
    /**
     * Detaches the six switch listeners and both text watchers from the current binding, so it
     * must run while binding is non-null, as onDestroyView does.
     */
    public final void clearListeners() {
        ListScreenBinding2 listScreenBinding2 = binding;
        p0_2.o(listScreenBinding2);
        listScreenBinding2.secondSwitchRow.toggle.setOnCheckedChangeListener(null);
        listScreenBinding2.fifthSwitchRow.toggle.setOnCheckedChangeListener(null);
        listScreenBinding2.thirdSwitchRow.toggle.setOnCheckedChangeListener(null);
        listScreenBinding2.sixthSwitchRow.toggle.setOnCheckedChangeListener(null);
        listScreenBinding2.firstSwitchRow.toggle.setOnCheckedChangeListener(null);
        listScreenBinding2.fourthSwitchRow.toggle.setOnCheckedChangeListener(null);
        TextWatcher textWatcher = nameWatcher;
        if (textWatcher != null) {
            listScreenBinding2.nameEdit.removeTextChangedListener(textWatcher);
        }
        TextWatcher textWatcher2 = valueWatcher;
        if (textWatcher2 != null) {
            listScreenBinding2.memoEdit.removeTextChangedListener(textWatcher2);
        }
    }

    // Marks the event type's cell as all-day for each checked channel row, or clears all cells of that event type.
    public static final void applyEventTypeToggle(DeviceSettingsNotificationFragment deviceSettingsNotificationFragment, boolean setNotification, EventType eventType) {
        // With setNotification true, each checked channel row marks the first cell that matches
        // eventType and that channel, and cells for unchecked channels keep their flag. For
        // example, MOTION with mail checked and push unchecked sets only the motion mail cell.
        // With false, every cell of eventType is cleared, whatever the rows show.
        if (setNotification) {
            ListScreenBinding2 listScreenBinding2 = deviceSettingsNotificationFragment.binding;
            p0_2.o(listScreenBinding2);
            if (listScreenBinding2.secondSwitchRow.toggle.isChecked()) {
                Iterator<CellBlock> it = deviceSettingsNotificationFragment.cellItems.iterator();
                CellBlock target;
                while (true) {
                    if (!it.hasNext()) {
                        target = null;
                        break;
                    }
                    Object next = it.next();
                    CellBlock cellBlock = (CellBlock) next;
                    // The search stops at the first hit. A missing pair, as when the device lacks
                    // that event type, leaves target null and nothing changes.
                    if (cellBlock.category == eventType && cellBlock.tool == NotificationType.MAIL) {
                        target = cellBlock;
                        break;
                    }
                }
                if (target != null) {
                    target.isAllDayActive = true;
                }
            }
            ListScreenBinding2 listScreenBinding22 = deviceSettingsNotificationFragment.binding;
            p0_2.o(listScreenBinding22);
            if (listScreenBinding22.fifthSwitchRow.toggle.isChecked()) {
                Iterator<CellBlock> it2 = deviceSettingsNotificationFragment.cellItems.iterator();
                CellBlock target2;
                while (true) {
                    if (!it2.hasNext()) {
                        target2 = null;
                        break;
                    }
                    Object next2 = it2.next();
                    CellBlock cellBlock2 = (CellBlock) next2;
                    if (cellBlock2.category == eventType && cellBlock2.tool == NotificationType.PUSH) {
                        target2 = cellBlock2;
                        break;
                    }
                }
                if (target2 != null) {
                    target2.isAllDayActive = true;
                }
            }
        } else {
            // The matching cells are collected first and then cleared in a second pass.
            ArrayList arrayList = new ArrayList();
            for (Object obj : deviceSettingsNotificationFragment.cellItems) {
                if (((CellBlock) obj).category == eventType) {
                    arrayList.add(obj);
                }
            }
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                ((CellBlock) it3.next()).isAllDayActive = false;
            }
        }
        // If this is called before onViewCreated has created cellAdapter, it ends in throw null, a
        // NullPointerException, after the flags above were already changed.
        NotificationScheduleAdapter notificationScheduleAdapter = deviceSettingsNotificationFragment.cellAdapter;
        if (notificationScheduleAdapter == null) {
            p0_2.N0("cellAdapter");
            throw null;
        }
        ArrayList<CellBlock> arrayList2 = deviceSettingsNotificationFragment.cellItems;
        p0_2.r("value", arrayList2);
        // Reassigning the same list and calling rebuildItems is what makes the flag changes above
        // visible.
        notificationScheduleAdapter.allItems = arrayList2;
        notificationScheduleAdapter.rebuildItems();
    }

    // Marks the channel's cell as all-day for each checked event row, or clears all cells of that channel.
    public static final void applyNotificationTypeToggle(
            DeviceSettingsNotificationFragment deviceSettingsNotificationFragment,
            boolean setNotification, NotificationType notificationType) {
        // This is the channel counterpart. With true, each checked event row (third motion, sixth
        // sound, first connection, fourth edge) marks its cell for notificationType. For example,
        // with motion and connection checked and PUSH given, two push cells are set. With false,
        // every cell of notificationType is cleared.
        if (setNotification) {
            ListScreenBinding2 listScreenBinding2 = deviceSettingsNotificationFragment.binding;
            p0_2.o(listScreenBinding2);
            if (listScreenBinding2.thirdSwitchRow.toggle.isChecked()) {
                Iterator<CellBlock> it = deviceSettingsNotificationFragment.cellItems.iterator();
                CellBlock target;
                while (true) {
                    if (!it.hasNext()) {
                        target = null;
                        break;
                    }
                    Object next = it.next();
                    CellBlock cellBlock = (CellBlock) next;
                    if (cellBlock.category == EventType.MOTION && cellBlock.tool == notificationType) {
                        target = cellBlock;
                        break;
                    }
                }
                if (target != null) {
                    target.isAllDayActive = true;
                }
            }
            ListScreenBinding2 listScreenBinding22 = deviceSettingsNotificationFragment.binding;
            p0_2.o(listScreenBinding22);
            if (listScreenBinding22.sixthSwitchRow.toggle.isChecked()) {
                Iterator<CellBlock> it2 = deviceSettingsNotificationFragment.cellItems.iterator();
                CellBlock target2;
                while (true) {
                    if (!it2.hasNext()) {
                        target2 = null;
                        break;
                    }
                    Object next2 = it2.next();
                    CellBlock cellBlock2 = (CellBlock) next2;
                    if (cellBlock2.category == EventType.SOUND && cellBlock2.tool == notificationType) {
                        target2 = cellBlock2;
                        break;
                    }
                }
                if (target2 != null) {
                    target2.isAllDayActive = true;
                }
            }
            ListScreenBinding2 listScreenBinding23 = deviceSettingsNotificationFragment.binding;
            p0_2.o(listScreenBinding23);
            if (listScreenBinding23.firstSwitchRow.toggle.isChecked()) {
                Iterator<CellBlock> it3 = deviceSettingsNotificationFragment.cellItems.iterator();
                CellBlock target3;
                while (true) {
                    if (!it3.hasNext()) {
                        target3 = null;
                        break;
                    }
                    Object next3 = it3.next();
                    CellBlock cellBlock3 = (CellBlock) next3;
                    if (cellBlock3.category == EventType.CONNECTION && cellBlock3.tool == notificationType) {
                        target3 = cellBlock3;
                        break;
                    }
                }
                if (target3 != null) {
                    target3.isAllDayActive = true;
                }
            }
            ListScreenBinding2 listScreenBinding24 = deviceSettingsNotificationFragment.binding;
            p0_2.o(listScreenBinding24);
            if (listScreenBinding24.fourthSwitchRow.toggle.isChecked()) {
                Iterator<CellBlock> it4 = deviceSettingsNotificationFragment.cellItems.iterator();
                CellBlock target4;
                while (true) {
                    if (!it4.hasNext()) {
                        target4 = null;
                        break;
                    }
                    Object next4 = it4.next();
                    CellBlock cellBlock4 = (CellBlock) next4;
                    if (cellBlock4.category == EventType.EDGE_PD && cellBlock4.tool == notificationType) {
                        target4 = cellBlock4;
                        break;
                    }
                }
                if (target4 != null) {
                    target4.isAllDayActive = true;
                }
            }
        } else {
            // Clears the channel across all event types, including those whose rows are unchecked.
            ArrayList arrayList = new ArrayList();
            for (Object obj : deviceSettingsNotificationFragment.cellItems) {
                if (((CellBlock) obj).tool == notificationType) {
                    arrayList.add(obj);
                }
            }
            Iterator it5 = arrayList.iterator();
            while (it5.hasNext()) {
                ((CellBlock) it5.next()).isAllDayActive = false;
            }
        }
        // Applies the same adapter guard and refresh as applyEventTypeToggle.
        NotificationScheduleAdapter notificationScheduleAdapter = deviceSettingsNotificationFragment.cellAdapter;
        if (notificationScheduleAdapter == null) {
            p0_2.N0("cellAdapter");
            throw null;
        }
        ArrayList<CellBlock> arrayList2 = deviceSettingsNotificationFragment.cellItems;
        p0_2.r("value", arrayList2);
        notificationScheduleAdapter.allItems = arrayList2;
        notificationScheduleAdapter.rebuildItems();
    }

    public final Device getDevice() {
        return (Device) this.device.getValue();
    }

    public final NotificationSettingsViewModel getViewModel() {
        return (NotificationSettingsViewModel) this.viewModel.getValue();
    }
}
