/*
 * Shows four switches for visitor notifications, starts them from a VisitorsSetting argument, and
 * saves all four together when any one changes. firstSwitch and secondSwitch hold notifyEmail and
 * notifyMobile. thirdSwitch and fourthSwitch hold notifyRevisitsEmail and notifyRevisitsMobile,
 * and any null value starts unchecked. onSettingsChanged reads all four back into a new
 * VisitorsSetting and passes a SaveVisitorsSettingContinuation to the view model's scope. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.pelvavio.safieviewer.screen.user_settings.notification_settings;

import app.camera_list.ui.ContextEventHandler;

import app.settings.notification.NotificationSettingsViewModel;
import app.settings.notification.SaveVisitorsSettingContinuation;
import app.settings.notification.VisitorsSettingCheckListener;

import app.viewmodel.settings.ScreenArgumentProvider;

import app.login.FragmentViewProvider;
import app.login.ViewModelFactory;

import app.binding.SwitchGroupBinding;
import app.binding.LabeledSettingBinding;

import app.ptz.CallbackWrapper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.n_2;
import androidx.fragment.app.Fragment;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.VisitorsSetting;

import ei.c0_2;

import hc.i0_2;
import hc.p0_2;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

public final class VisitorsSettingFragment extends androidx.fragment.app.b0_2 {

    /**
     * Supplies the VisitorsSetting; onViewCreated reads it four times, once for each switch.
     */
    public final m_2 settingArgs = new m_2(new ScreenArgumentProvider(10, this));

    /**
     * The NotificationSettingsViewModel is made on the first getValue, and that same instance is
     * returned on every later call.
     */
    public final Lazy viewModel = i0_2.S(g_2.NONE, new ViewModelFactory(this, new FragmentViewProvider(14, this), 19));

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public SwitchGroupBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (SwitchGroupBinding) n_2.inflateInternal(inflater,
                R.layout.fragment_visitors_settings, container, false, null);
        p0_2.o(this.binding);
        View root = this.binding.getRoot();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        p0_2.o(this.binding);
        SwitchGroupBinding fragmentVisitorsSettingsBinding = this.binding;
        Context context = getContext();
        // With no context the setup is skipped, so the switches keep their layout defaults and no
        // listeners are attached.
        if (context != null) {
            // Hand the view model to the binding and schedule a rebind
            NotificationSettingsViewModel value = (NotificationSettingsViewModel) viewModel.getValue();
            LabeledSettingBinding bindingImpl = (LabeledSettingBinding) fragmentVisitorsSettingsBinding;
            bindingImpl.viewModel = value;
            // The dirty bit is set while holding the binding's monitor, so a rebind running at the
            // same time cannot lose it.
            synchronized (bindingImpl) {
                bindingImpl.pendingFlags |= 2L;
            }
            bindingImpl.notifyPropertyChanged(57);
            bindingImpl.requestRebind();
            // Here the lifecycle owner is set after the view model is handed over.
            fragmentVisitorsSettingsBinding.setLifecycleOwner(this);
            SwitchCompat switchCompat = fragmentVisitorsSettingsBinding.secondSwitch;
            Boolean notifyMobile = ((VisitorsSetting) settingArgs.getValue()).getNotifyMobile();
            // A null value counts as false; for example, a setting with notifyMobile null leaves
            // secondSwitch unchecked.
            switchCompat.setChecked(notifyMobile != null ? notifyMobile : false);   // "settingArgs.notifyMobile ?: false"

            SwitchCompat switchCompat2 = fragmentVisitorsSettingsBinding.firstSwitch;
            Boolean notifyEmail = ((VisitorsSetting) settingArgs.getValue()).getNotifyEmail();
            switchCompat2.setChecked(notifyEmail != null ? notifyEmail : false);

            SwitchCompat switchCompat3 = fragmentVisitorsSettingsBinding.fourthSwitch;
            Boolean notifyRevisitsMobile = ((VisitorsSetting) settingArgs.getValue()).getNotifyRevisitsMobile();
            switchCompat3.setChecked(notifyRevisitsMobile != null && notifyRevisitsMobile);

            SwitchCompat switchCompat4 = fragmentVisitorsSettingsBinding.thirdSwitch;
            Boolean notifyRevisitsEmail = ((VisitorsSetting) settingArgs.getValue()).getNotifyRevisitsEmail();
            switchCompat4.setChecked(notifyRevisitsEmail != null && notifyRevisitsEmail);

            // The listeners are attached only after all four switches are set, so setting the
            // starting states triggers no save; indices 0 to 3 go to the second, first, fourth and
            // third switch.
            fragmentVisitorsSettingsBinding.secondSwitch.setOnCheckedChangeListener(new VisitorsSettingCheckListener(this, 0));
            fragmentVisitorsSettingsBinding.firstSwitch.setOnCheckedChangeListener(new VisitorsSettingCheckListener(this, 1));
            fragmentVisitorsSettingsBinding.fourthSwitch.setOnCheckedChangeListener(new VisitorsSettingCheckListener(this, 2));
            fragmentVisitorsSettingsBinding.thirdSwitch.setOnCheckedChangeListener(new VisitorsSettingCheckListener(this, 3));

            ((NotificationSettingsViewModel) viewModel.getValue()).event.observe(getViewLifecycleOwner(), new CallbackWrapper(29, new ContextEventHandler(context, 14)));
        }
    }

    /**
     * Reads all four switches and saves them together, so one toggle sends the whole screen state;
     * the binding must exist when this is called.
     */
    public final void onSettingsChanged() {
        p0_2.o(this.binding);
        boolean z = binding.firstSwitch.isChecked();
        p0_2.o(this.binding);
        boolean z2 = binding.secondSwitch.isChecked();
        p0_2.o(this.binding);
        boolean z3 = binding.thirdSwitch.isChecked();
        p0_2.o(this.binding);

        // Arguments run firstSwitch, thirdSwitch, secondSwitch, fourthSwitch, which is email,
        // revisit email, mobile, revisit mobile by their seeding; only mobile on gives (false,
        // false, true, false).
        VisitorsSetting setting = new VisitorsSetting(z, z3, z2, binding.fourthSwitch.isChecked());

        NotificationSettingsViewModel value = (NotificationSettingsViewModel) viewModel.getValue();
        // The save is launched on the view model's scope with the newly built setting.
        c0_2.I(value.scope, null, 0, new SaveVisitorsSettingContinuation(value, setting, null), 3);
    }

    public static final int DEFAULT_INDEX = 0;
}
