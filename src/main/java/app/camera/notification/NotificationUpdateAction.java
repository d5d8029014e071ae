/*
 * Callback with three behaviors chosen by kind. Kind 1, which the two-argument constructor sets,
 * receives the list of entries. It switches the screen between its empty and filled layouts,
 * enables the add button only below ten entries, and hands the same list to both the fragment's
 * adapter and its cellAdapter. Every other kind receives a String and goes through showMessage.
 * Kind 0 shows the message and resets selectedIndex. The remaining kinds treat null as nothing to
 * do; otherwise they show a result dialog and reload the device's setting and schedule.
 */
package app.camera.notification;

import android.content.Context;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment;

import app.adapter.CellListAdapter;

import app.binding.ListScreenBinding2;

import app.dialogs.DialogUtils;

import hc.p0_2;

import java.util.List;

public final class NotificationUpdateAction extends kk.j_2 implements jk.c_2 {
    public final int kind;
    public final Context context;
    public final DeviceSettingsNotificationFragment fragment;

    /**
     * Takes the kind first, then the context and the fragment; the other constructor takes the
     * fragment before the context and fixes kind to 1.
     */
    public NotificationUpdateAction(final int n, final Context context, final DeviceSettingsNotificationFragment fragment) {
        super(1);
        this.kind = n;
        this.context = context;
        this.fragment = fragment;
    }

    public NotificationUpdateAction(final DeviceSettingsNotificationFragment fragment, final Context context) {
        super(1);
        this.kind = 1;
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * invoke calls this for every kind but 1; kind 1 reaches it only through a direct call, and
     * then it takes the default branch.
     */
    public final void showMessage(final String s) {
        final int kind = this.kind;
        final DeviceSettingsNotificationFragment fragment = this.fragment;
        final Context context = this.context;
        switch (kind) {
            // Default branch: a null message is ignored, with no dialog and no reload.
            default: {
                if (s != null) {
                    // An empty message means the deletion succeeded
                    if (p0_2.j(s, "")) {
                        // An empty string selects the fixed delete-complete dialog instead of
                        // showing the message text.
                        DialogUtils.showDialog(context, R.string.common_complete_to_delete, R.string.common_ok, null);
                    }
                    else {
                        // A non-empty message is passed into the builder as is, with an OK button
                        // that has no listener.
                        final g.k_2 builder = new g.k_2(context);
                        builder.a.f = s;
                        builder.setPositiveButton(R.string.common_ok, null).l();
                    }
                    final int default_TAB = DeviceSettingsNotificationFragment.DEFAULT_TAB;
                    // After either dialog, the fragment clears its listeners first and then asks
                    // the view model to load the device event setting and save the schedule, both
                    // for the current device id.
                    fragment.clearListeners();
                    final Device device = fragment.getDevice();
                    fragment.getViewModel().loadDeviceEventSetting(device.getDeviceId());
                    final Device device2 = fragment.getDevice();
                    fragment.getViewModel().saveSchedule(device2.getDeviceId());
                }
                return;
            }
            case 0: {
                // Kind 0 shows the message with no null or empty check and puts selectedIndex back
                // to 0.
                final g.k_2 builder = new g.k_2(context);
                builder.a.f = s;
                builder.setPositiveButton(R.string.common_ok, null).l();
                fragment.selectedIndex = 0;
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final kotlin.Unit unit = yj.w_2.a;
        // Kind 1 expects a List and every other kind expects a String; an argument of the wrong
        // type throws ClassCastException.
        switch (this.kind) {
            default: {
                this.showMessage((String)o);
                return unit;
            }
            case 1: {
                final List list = (List)o;
                p0_2.o(list);
                final boolean empty = list.isEmpty();
                final Context context = this.context;
                final DeviceSettingsNotificationFragment fragment = this.fragment;
                // Filled layout: titleText and actionButton are gone and secondRow and addButton
                // are visible; the empty layout below is the exact reverse.
                if (!empty) {
                    final ListScreenBinding2 binding = fragment.binding;
                    p0_2.o(binding);
                    binding.titleText.setVisibility(8);
                    final ListScreenBinding2 binding2 = fragment.binding;
                    p0_2.o(binding2);
                    binding2.actionButton.setVisibility(8);
                    final ListScreenBinding2 binding3 = fragment.binding;
                    p0_2.o(binding3);
                    binding3.secondRow.setVisibility(0);
                    final ListScreenBinding2 binding4 = fragment.binding;
                    p0_2.o(binding4);
                    binding4.addButton.setVisibility(0);
                }
                else {
                    final ListScreenBinding2 binding5 = fragment.binding;
                    p0_2.o(binding5);
                    binding5.secondRow.setVisibility(8);
                    final ListScreenBinding2 binding6 = fragment.binding;
                    p0_2.o(binding6);
                    binding6.addButton.setVisibility(8);
                    final ListScreenBinding2 binding7 = fragment.binding;
                    p0_2.o(binding7);
                    binding7.titleText.setVisibility(0);
                    final ListScreenBinding2 binding8 = fragment.binding;
                    p0_2.o(binding8);
                    binding8.actionButton.setVisibility(0);
                }
                // At most 10 entries can be added
                if (list.size() < 10) {
                    // Example: 9 entries leave the add button enabled in the theme color, while 10
                    // or more disable it and turn it system gray.
                    final ListScreenBinding2 binding9 = fragment.binding;
                    p0_2.o(binding9);
                    binding9.addButton.setEnabled(true);
                    final ListScreenBinding2 binding10 = fragment.binding;
                    p0_2.o(binding10);
                    binding10.addButton.setBackgroundColor(q2.d_2.a(context, R.color.theme_color_dynamic));
                }
                else {
                    final ListScreenBinding2 binding11 = fragment.binding;
                    p0_2.o(binding11);
                    binding11.addButton.setEnabled(false);
                    final ListScreenBinding2 binding12 = fragment.binding;
                    p0_2.o(binding12);
                    binding12.addButton.setBackgroundColor(q2.d_2.a(context, R.color.system_gray));
                }
                final CellListAdapter adapter = fragment.adapter;
                // If adapter is unset, the method never returns normally: p0_2.N0 is called and
                // throw null follows.
                if (adapter == null) {
                    p0_2.N0("adapter");
                    throw null;
                }
                // adapter and cellAdapter both receive the same list reference, and mailCount
                // records its size.
                adapter.items = list;
                final int size = list.size();
                fragment.mailCount = size;
                final NotificationScheduleAdapter cellAdapter = fragment.cellAdapter;
                if (cellAdapter == null) {
                    p0_2.N0("cellAdapter");
                    throw null;
                }
                cellAdapter.visibleItems = list;
                cellAdapter.notifyDataSetChanged();
                final g6.x0_2 adapter2 = fragment.adapter;
                if (adapter2 == null) {
                    p0_2.N0("adapter");
                    throw null;
                }
                adapter2.d();
                return unit;
            }
            case 0: {
                this.showMessage((String)o);
                return unit;
            }
        }
    }
}
