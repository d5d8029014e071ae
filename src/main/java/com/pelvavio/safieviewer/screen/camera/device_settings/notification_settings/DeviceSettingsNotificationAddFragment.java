/*
 * Builds the add-schedule form for a device's notification settings. The form has mail and push
 * channel toggles, event toggles shown according to the device's capabilities, seven day
 * checkboxes, and start and end time fields edited through a TimePickerFragment. The three static
 * helpers read the binding at save time and turn checked controls into lists of fixed strings.
 * They need a non-null binding, so they only work between onCreateView and J, which nulls the
 * field. Whether a picker is open, and in which mode, is kept in timerShown and timerMode, saved
 * in S, and used by onViewCreated to recreate the picker. Results arrive through three
 * NotificationSettingsViewModel live data streams observed at the end of onViewCreated.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings;

import app.support.EventType;
import app.support.NotificationType;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.ShippedDialogFragment;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.e0_2;
import androidx.navigation.compose.l_2;

import app.camera.ViewModelFactory;

import app.camera.notification.NotificationAddResultHandler;
import app.camera.notification.NotificationSettingsViewModel;
import app.camera.notification.SaveClickListener;
import app.camera.notification.ScheduleTimeClickListener;
import app.camera.notification.TimeSetListener;

import app.binding.AbstractLoginBinding;

import app.devicedetail.ViewModelOwnerProvider;

import app.ui.callbacks.LiveDataObserver;

import views.ViewClickHelper;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.common.TimePickerFragment;

import runtime.Intrinsics;
import runtime.LazyKt;

import java.util.ArrayList;

import app.ui.click.ClickDispatcher;

import actionbar.ActionBarController;

import kotlin.Lazy;
import lazy.LazyFacade;
import lazy.LazyThreadSafetyMode;

import collections.CollectionUtils;

public final class DeviceSettingsNotificationAddFragment extends b0_2 {
    public static final int DEFAULT_STATE;
    /**
     * The device comes from an l_2 built with selector 7. onViewCreated reads its capabilities
     * with no null check, so it must resolve to a non-null Device.
     */
    public final LazyFacade deviceLazy = new LazyFacade(new l_2(7, this));
    /**
     * Built by ViewModelFactory around a ViewModelOwnerProvider with selector 7, and created on
     * first use. J resets it, and onViewCreated observes three of its live data.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new ViewModelOwnerProvider(7, this), null, 18));
    /**
     * Set in onCreateView and nulled in J; every read goes through checkNotNull.
     */
    public AbstractLoginBinding binding;
    /**
     * Kept so P can dismiss the open picker. It is replaced when a picker is recreated from saved
     * state.
     */
    public TimePickerFragment timePickerFragment;
    /**
     * Written to the bundle under "timer_shown_flag" in S. Only a true value there makes
     * onViewCreated recreate the picker.
     */
    public boolean timerShown;
    /**
     * Saved under "timer_mode". On restore, "time_start" picks TimeSetListener 2 and any other
     * value picks 3.
     */
    public String timerMode = "time_start";

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Checks mail, then push. Both on gives ["mail","push"]; neither gives an empty list.
     */
    public static final ArrayList getSelectedNotificationTypes(DeviceSettingsNotificationAddFragment fragment) {
        fragment.getClass();
        ArrayList list = new ArrayList<>();
        AbstractLoginBinding mailBinding = fragment.binding;
        Intrinsics.checkNotNull(mailBinding);
        if (mailBinding.inputPassword.toggle.isChecked()) {
            NotificationType type = NotificationType.MAIL;
            list.add("mail");
        }
        AbstractLoginBinding pushBinding = fragment.binding;
        Intrinsics.checkNotNull(pushBinding);
        if (pushBinding.inputExtra2.toggle.isChecked()) {
            NotificationType type = NotificationType.MAIL;
            list.add("push");
        }
        return list;
    }

    /**
     * Only rows whose root e is VISIBLE (0) count, so a toggle left checked in a row hidden by
     * capability is ignored. Order is motion, sound, edge_pd, connection; a device without
     * "aud_det" has its sound row GONE, so "sound" never appears.
     */
    public static final ArrayList getSelectedEventTypes(DeviceSettingsNotificationAddFragment fragment) {
        fragment.getClass();
        ArrayList list = new ArrayList<>();
        AbstractLoginBinding motionBinding = fragment.binding;
        Intrinsics.checkNotNull(motionBinding);
        if (motionBinding.inputConfirm.e.getVisibility() == 0) {
            AbstractLoginBinding motionCheckBinding = fragment.binding;
            Intrinsics.checkNotNull(motionCheckBinding);
            if (motionCheckBinding.inputConfirm.toggle.isChecked()) {
                EventType type = EventType.MOTION;
                list.add("motion");
            }
        }
        AbstractLoginBinding soundBinding = fragment.binding;
        Intrinsics.checkNotNull(soundBinding);
        if (soundBinding.inputExtra3.e.getVisibility() == 0) {
            AbstractLoginBinding soundCheckBinding = fragment.binding;
            Intrinsics.checkNotNull(soundCheckBinding);
            if (soundCheckBinding.inputExtra3.toggle.isChecked()) {
                EventType type = EventType.MOTION;
                list.add("sound");
            }
        }
        AbstractLoginBinding peopleBinding = fragment.binding;
        Intrinsics.checkNotNull(peopleBinding);
        if (peopleBinding.inputExtra.e.getVisibility() == 0) {
            AbstractLoginBinding peopleCheckBinding = fragment.binding;
            Intrinsics.checkNotNull(peopleCheckBinding);
            if (peopleCheckBinding.inputExtra.toggle.isChecked()) {
                EventType type = EventType.MOTION;
                list.add("edge_pd");
            }
        }
        AbstractLoginBinding connectionBinding = fragment.binding;
        Intrinsics.checkNotNull(connectionBinding);
        if (connectionBinding.inputEmail.e.getVisibility() == 0) {
            AbstractLoginBinding connectionCheckBinding = fragment.binding;
            Intrinsics.checkNotNull(connectionCheckBinding);
            if (connectionCheckBinding.inputEmail.toggle.isChecked()) {
                EventType type = EventType.MOTION;
                list.add("connection");
            }
        }
        return list;
    }

    /**
     * Days are added Monday through Sunday in that order. The checkbox names do not follow the
     * days: the mapping is checkAgree, checkExtra4, checkExtra5, checkExtra3, checkShowPassword,
     * checkExtra, checkExtra2. For example, only checkExtra3 and checkExtra2 checked gives
     * ["thursday","sunday"].
     */
    public static final ArrayList getSelectedDays(DeviceSettingsNotificationAddFragment fragment) {
        fragment.getClass();
        ArrayList list = new ArrayList<>();
        AbstractLoginBinding mondayBinding = fragment.binding;
        Intrinsics.checkNotNull(mondayBinding);
        if (mondayBinding.checkAgree.isChecked()) {
            list.add("monday");
        }
        AbstractLoginBinding tuesdayBinding = fragment.binding;
        Intrinsics.checkNotNull(tuesdayBinding);
        if (tuesdayBinding.checkExtra4.isChecked()) {
            list.add("tuesday");
        }
        AbstractLoginBinding wednesdayBinding = fragment.binding;
        Intrinsics.checkNotNull(wednesdayBinding);
        if (wednesdayBinding.checkExtra5.isChecked()) {
            list.add("wednesday");
        }
        AbstractLoginBinding thursdayBinding = fragment.binding;
        Intrinsics.checkNotNull(thursdayBinding);
        if (thursdayBinding.checkExtra3.isChecked()) {
            list.add("thursday");
        }
        AbstractLoginBinding fridayBinding = fragment.binding;
        Intrinsics.checkNotNull(fridayBinding);
        if (fridayBinding.checkShowPassword.isChecked()) {
            list.add("friday");
        }
        AbstractLoginBinding saturdayBinding = fragment.binding;
        Intrinsics.checkNotNull(saturdayBinding);
        if (saturdayBinding.checkExtra.isChecked()) {
            list.add("saturday");
        }
        AbstractLoginBinding sundayBinding = fragment.binding;
        Intrinsics.checkNotNull(sundayBinding);
        if (sundayBinding.checkExtra2.isChecked()) {
            list.add("sunday");
        }
        return list;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        int i = AbstractLoginBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = d_2.a;
        // Inflates the add-schedule layout and keeps it in the field, because the static helpers
        // and every listener read the binding from there rather than from a local.
        AbstractLoginBinding abstractLoginBinding = (AbstractLoginBinding) n_2.i(inflater, R.layout.fragment_device_settings_notification_add_schedule, viewGroup, false, null);
        this.binding = abstractLoginBinding;
        Intrinsics.checkNotNull(abstractLoginBinding);
        View rootView = abstractLoginBinding.e;
        Intrinsics.checkNotNullExpression("getRoot(...)", rootView);
        return rootView;
    }

    @Override
    public final void J() {
        this.m0 = true;
        ((NotificationSettingsViewModel) this.viewModelLazy.getValue()).resetLiveData();
        // binding is dropped after the view model's live data are reset. From here on, the static
        // helpers and any binding read would stop at checkNotNull until a new view is inflated.
        this.binding = null;
    }

    @Override
    public final void P() {
        // Dismisses an open picker with k0(false, false) and forgets it, so a later restore builds
        // a new one instead of reusing a stale instance.
        ShippedDialogFragment dialogFragment = this.timePickerFragment;
        if (dialogFragment != null) {
            dialogFragment.k0(false, false);
        }
        this.timePickerFragment = null;
        this.m0 = true;
    }

    @Override
    public final void S(Bundle bundle) {
        // These two keys must match the ones onViewCreated reads back, or the picker will not be
        // recreated.
        bundle.putBoolean("timer_shown_flag", this.timerShown);
        bundle.putString("timer_mode", this.timerMode);
    }

    @Override
    public final void T() {
        this.m0 = true;
        e0_2 activity = l();
        ActionBarController actionBarController = null;
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (appCompatActivity != null) {
            actionBarController = appCompatActivity.C();
        }
        if (actionBarController != null) {
            actionBarController.show();
            actionBarController.setTitle(R.string.timer_setting_add_schedule_title);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        Context context = n();
        if (context == null) {
            return;
        }
        View findViewById = view.findViewById(R.id.allDayLongCheckBox);
        Intrinsics.checkNotNullExpression("findViewById(...)", findViewById);
        CheckBox checkBox = (CheckBox) findViewById;
        // The all-day checkbox is looked up by id from the view rather than through the binding,
        // and gets ClickDispatcher selector 11.
        checkBox.setOnClickListener(new ClickDispatcher(checkBox, 11, this));
        AbstractLoginBinding abstractLoginBinding = this.binding;
        Intrinsics.checkNotNull(abstractLoginBinding);
        // ScheduleTimeClickListener selectors 0 and 1 serve the editExtra and editPassword time
        // fields; selector 2 serves the cancel button.
        abstractLoginBinding.editExtra.setOnClickListener(new ScheduleTimeClickListener(this, 0));
        AbstractLoginBinding abstractLoginBinding2 = this.binding;
        Intrinsics.checkNotNull(abstractLoginBinding2);
        abstractLoginBinding2.editPassword.setOnClickListener(new ScheduleTimeClickListener(this, 1));
        ((Button) view.findViewById(R.id.addScheduleButtonCancel)).setOnClickListener(new ScheduleTimeClickListener(this, 2));
        Button button = (Button) view.findViewById(R.id.addScheduleButton);
        Intrinsics.checkNotNull(button);
        ViewClickHelper.setOnClick(button, new SaveClickListener(0, context, this));
        // Restores only when saved state says a picker was showing. String.valueOf turns a missing
        // "timer_mode" into the text "null", which is not "time_start", so the picker then gets
        // TimeSetListener 3.
        if (bundle != null && bundle.getBoolean("timer_shown_flag")) {
            this.timerShown = true;
            this.timerMode = String.valueOf(bundle.getString("timer_mode"));
            if (Intrinsics.areEqual(bundle.getString("timer_mode"), "time_start")) {
                this.timePickerFragment = new TimePickerFragment(new TimeSetListener(this, 2));
            } else {
                this.timePickerFragment = new TimePickerFragment(new TimeSetListener(this, 3));
            }
            ShippedDialogFragment dialogFragment = this.timePickerFragment;
            Intrinsics.checkNotNull(dialogFragment);
            // The recreated picker is shown under the tag "time_picker", using the manager from
            // a0().z().
            dialogFragment.r0(a0().z(), "time_picker");
        }
        // Missing "mot_det" hides the motion row and missing "aud_det" hides the sound row. The
        // hidden rows then drop out of getSelectedEventTypes.
        String[] capabilities = getDevice().getCapabilities();
        if (!CollectionUtils.contains("mot_det", capabilities)) {
            AbstractLoginBinding abstractLoginBinding3 = this.binding;
            Intrinsics.checkNotNull(abstractLoginBinding3);
            abstractLoginBinding3.inputConfirm.e.setVisibility(8);
        }
        if (!CollectionUtils.contains("aud_det", getDevice().getCapabilities())) {
            AbstractLoginBinding abstractLoginBinding4 = this.binding;
            Intrinsics.checkNotNull(abstractLoginBinding4);
            abstractLoginBinding4.inputExtra3.e.setVisibility(8);
        }
        // The people row stays visible if either "edge_ai" or "ppl_det" is present: {"edge_ai"}
        // alone keeps it, while {"mot_det"} hides it. The connection row is not hidden by any
        // check here.
        if (!CollectionUtils.contains("edge_ai", getDevice().getCapabilities()) && !CollectionUtils.contains("ppl_det", getDevice().getCapabilities())) {
            AbstractLoginBinding abstractLoginBinding5 = this.binding;
            Intrinsics.checkNotNull(abstractLoginBinding5);
            abstractLoginBinding5.inputExtra.e.setVisibility(8);
        }
        AbstractLoginBinding abstractLoginBinding6 = this.binding;
        Intrinsics.checkNotNull(abstractLoginBinding6);
        // Assigns icons to the six toggle rows: mail, push, motion, people detection, sound and
        // network.
        abstractLoginBinding6.inputPassword.icon.setImageResource(R.drawable.icn_mail_green);
        AbstractLoginBinding abstractLoginBinding7 = this.binding;
        Intrinsics.checkNotNull(abstractLoginBinding7);
        abstractLoginBinding7.inputExtra2.icon.setImageResource(R.drawable.icn_push_green);
        AbstractLoginBinding abstractLoginBinding8 = this.binding;
        Intrinsics.checkNotNull(abstractLoginBinding8);
        abstractLoginBinding8.inputConfirm.icon.setImageResource(R.drawable.icn_motion_green);
        AbstractLoginBinding abstractLoginBinding9 = this.binding;
        Intrinsics.checkNotNull(abstractLoginBinding9);
        abstractLoginBinding9.inputExtra.icon.setImageResource(R.drawable.icn_people_detection);
        AbstractLoginBinding abstractLoginBinding10 = this.binding;
        Intrinsics.checkNotNull(abstractLoginBinding10);
        abstractLoginBinding10.inputExtra3.icon.setImageResource(R.drawable.icn_sound_green);
        AbstractLoginBinding abstractLoginBinding11 = this.binding;
        Intrinsics.checkNotNull(abstractLoginBinding11);
        abstractLoginBinding11.inputEmail.icon.setImageResource(R.drawable.icn_network_green);
        AbstractLoginBinding abstractLoginBinding12 = this.binding;
        Intrinsics.checkNotNull(abstractLoginBinding12);
        // Both time fields start at "00:00", set through the binding's setPassword and
        // setEmailAddress setters.
        abstractLoginBinding12.setPassword("00:00");
        AbstractLoginBinding abstractLoginBinding13 = this.binding;
        Intrinsics.checkNotNull(abstractLoginBinding13);
        // The observers that follow use v() as owner and NotificationAddResultHandler selectors 1,
        // 2 and 0 for the error, schedule and device-event live data.
        abstractLoginBinding13.setEmailAddress("00:00");
        ((NotificationSettingsViewModel) this.viewModelLazy.getValue()).errorLiveData.observe(v(), new LiveDataObserver(18, new NotificationAddResultHandler(context, this, 1)));
        ((NotificationSettingsViewModel) this.viewModelLazy.getValue()).scheduleLiveData.observe(v(), new LiveDataObserver(18, new NotificationAddResultHandler(context, this, 2)));
        ((NotificationSettingsViewModel) this.viewModelLazy.getValue()).deviceEventLiveData.observe(v(), new LiveDataObserver(18, new NotificationAddResultHandler(context, this, 0)));
    }

    /**
     * Casts the lazy value. Callers here dereference it directly, so a null device would fail at
     * getCapabilities.
     */
    public final Device getDevice() {
        return (Device) deviceLazy.getValue();
    }

}
