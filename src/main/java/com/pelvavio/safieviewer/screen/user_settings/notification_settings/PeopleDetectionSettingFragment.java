/*
 * Shows two switches for people-detection notifications, starts them from the SettingDetail
 * argument, and saves both whenever the user changes one. onCreateView inflates the binding.
 * onViewCreated gives the binding the NotificationSettingsViewModel and sets firstSwitch from the
 * detail's mail value and secondSwitch from its pushMobile value. It then attaches the check
 * listeners and an event observer. onSettingsChanged reads both switches back, wraps them as a
 * "pd" SettingDetail inside a NotificationSettings, and passes a
 * SaveNotificationSettingsContinuation to the view model's scope.
 */
package com.pelvavio.safieviewer.screen.user_settings.notification_settings;

import app.camera_list.ui.ContextEventHandler;

import app.settings.notification.PeopleDetectionCheckListener;
import app.settings.notification.SaveNotificationSettingsContinuation;
import app.settings.notification.NotificationSettingsViewModel;

import app.viewmodel.settings.ScreenArgumentProvider;

import app.login.FragmentViewProvider;
import app.login.ViewModelFactory;

import app.binding.SwitchProgressBinding;
import app.binding.PushMailSettingsBinding;

import app.ptz.CallbackWrapper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.NotificationSettings;
import com.pelvavio.safieviewer.data.model.SettingDetail;

import ei.c0_2;

import hc.i0_2;
import hc.p0_2;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

public final class PeopleDetectionSettingFragment extends b0_2 {
    /**
     * Non-null only between onCreateView and onDestroyView, so every use of it must fall inside
     * that window.
     */
    public SwitchProgressBinding binding;
    /**
     * Supplies the SettingDetail for this screen and is read twice in onViewCreated; it may be
     * null, and then both switches start unchecked.
     */
    public final m_2 detailArgs = new m_2(new ScreenArgumentProvider(8, this));

    /**
     * The NotificationSettingsViewModel is made on the first getValue, and that same instance is
     * returned on every later call.
     */
    public final Lazy viewModel = i0_2.S(g_2.NONE, new ViewModelFactory(this, new FragmentViewProvider(12, this), 17));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (SwitchProgressBinding) n_2.inflateInternal(inflater,
                R.layout.fragment_people_detection_setting, container, false, null);

        p0_2.o(this.binding);
        View root = this.binding.getRoot();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here means the fragment holds no reference to a destroyed view
        // hierarchy while it sits on the back stack.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        p0_2.o(this.binding);
        Context context = getContext();
        // With no context the whole setup is skipped: the switches keep their layout defaults and
        // no listeners or observer are attached.
        if (context != null) {
            SwitchProgressBinding fragmentPeopleDetectionSettingBinding = this.binding;
            fragmentPeopleDetectionSettingBinding.setLifecycleOwner(this);
            // Hand the view model to the binding and schedule a rebind
            NotificationSettingsViewModel value = (NotificationSettingsViewModel) viewModel.getValue();
            PushMailSettingsBinding bindingImpl = (PushMailSettingsBinding) fragmentPeopleDetectionSettingBinding;
            bindingImpl.viewModel = value;
            // The dirty bit is set while holding the binding's monitor, so a rebind running at the
            // same time cannot lose it.
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 2L;
            }
            bindingImpl.notifyPropertyChanged(57);
            bindingImpl.requestRebind();
            SwitchCompat switchCompat = fragmentPeopleDetectionSettingBinding.secondSwitch;
            SettingDetail settingDetail = (SettingDetail) detailArgs.getValue();
            Boolean pushMobile2 = settingDetail != null ? settingDetail.getPushMobile() : null;
            // A null detail and a null pushMobile both leave the switch unchecked; only a stored
            // true checks it.
            switchCompat.setChecked(pushMobile2 != null && pushMobile2);
            SwitchCompat switchCompat2 = fragmentPeopleDetectionSettingBinding.firstSwitch;
            SettingDetail settingDetail2 = (SettingDetail) detailArgs.getValue();
            Boolean mail = settingDetail2 != null ? settingDetail2.getMail() : null;

            switchCompat2.setChecked(mail != null && mail);
            // The listeners are attached after both setChecked calls, so setting the starting
            // states does not fire them and does not start a save.
            fragmentPeopleDetectionSettingBinding.secondSwitch.setOnCheckedChangeListener(new PeopleDetectionCheckListener(this, 0));
            fragmentPeopleDetectionSettingBinding.firstSwitch.setOnCheckedChangeListener(new PeopleDetectionCheckListener(this, 1));
            ((NotificationSettingsViewModel) viewModel.getValue()).event.observe(getViewLifecycleOwner(), new CallbackWrapper(27, new ContextEventHandler(context, 13)));
        }
    }

    /**
     * Saves both switches together, not only the one that changed, so the stored detail always
     * matches the whole screen; the binding must exist, so call this only while the view is alive.
     */
    public final void onSettingsChanged() {
        p0_2.o(binding);
        SwitchCompat switchCompat = binding.firstSwitch;
        Boolean mail = Boolean.valueOf(switchCompat.isChecked());
        p0_2.o(binding);
        SwitchCompat switchCompat2 = binding.secondSwitch;
        Boolean pushMobile = Boolean.valueOf(switchCompat2.isChecked());
        // Mail is taken from firstSwitch and push from secondSwitch, the same pairing used when
        // seeding; the third argument stays null.
        SettingDetail detail = new SettingDetail("pd", mail, null, pushMobile);
        NotificationSettingsViewModel value = (NotificationSettingsViewModel) viewModel.getValue();
        // The one detail is wrapped in a NotificationSettings, and the save is launched on the
        // view model's scope rather than on the fragment's.
        c0_2.I(value.scope, null, 0, new SaveNotificationSettingsContinuation(value, new NotificationSettings(p0_2.a0(detail)), null), 3);
    }

    public static final int DEFAULT_INDEX = 0;
}
