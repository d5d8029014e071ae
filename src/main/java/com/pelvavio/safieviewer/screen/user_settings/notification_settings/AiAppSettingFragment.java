/*
 * Edits two notification flags, mail and mobile push, for the "aiapp_people_detection" setting.
 * onViewCreated gives NotificationSettingsViewModel to the binding and sets both switches from the
 * SettingDetail argument. Only then does it attach AiAppSettingCheckListener to each switch and
 * observe the model's event channel. onSettingsChanged reads both switches, builds one
 * SettingDetail and launches SaveNotificationSettingsContinuation on the model scope. The binding
 * lives from onCreateView until J(), and onSettingsChanged needs it to be non-null.
 */
package com.pelvavio.safieviewer.screen.user_settings.notification_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;

import app.viewmodel.settings.ScreenArgumentProvider;

import app.binding.PushMailSwitchBinding;

import com.pelvavio.safieviewer.data.model.NotificationSettings;
import com.pelvavio.safieviewer.data.model.SettingDetail;

import coroutines.Launcher;

import java.util.List;

import lazy.LazyFacade;
import lazy.LazyMode;
import kotlin.Lazy;

import app.camera_list.ui.ContextEventHandler;


import app.settings.notification.AiAppSettingCheckListener;
import app.settings.notification.NotificationSettingsViewModel;
import app.settings.notification.SaveNotificationSettingsContinuation;

import util.Checks;
import util.LazyFactory;

import app.login.FragmentViewProvider;
import app.login.ViewModelFactory;

import app.ptz.CallbackWrapper;

public final class AiAppSettingFragment extends b0_2 {
    public static final int requestCode = 0;
    /**
     * Read from the screen arguments through ScreenArgumentProvider mode 6, and only in
     * onViewCreated.
     */
    public final LazyFacade settingDetail;
    public final Lazy viewModel;
    /**
     * Non-null only between onCreateView and J(); both onViewCreated and onSettingsChanged check
     * it first.
     */
    public PushMailSwitchBinding binding;

    public AiAppSettingFragment() {
        ScreenArgumentProvider argumentProvider = new ScreenArgumentProvider(6, this);
        settingDetail = new LazyFacade(argumentProvider);
        FragmentViewProvider ownerProvider = new FragmentViewProvider(11, this);
        viewModel = LazyFactory.create(LazyMode.NONE, new ViewModelFactory(this, ownerProvider, 16));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter("inflater", inflater);
        // Reading these statics initializes the binding classes.
        int state = PushMailSwitchBinding.defaultFlags;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        PushMailSwitchBinding binding = (PushMailSwitchBinding) n_2.inflateInternal(
                inflater,
                com.pelvavio.safieviewer.R.layout.fragment_ai_app_setting,
                container,
                false,
                null
        );
        this.binding = binding;
        Checks.checkNotNull(binding);
        View root = binding.e;
        Checks.checkExpression("getRoot(...)", root);
        return root;
    }

    @Override
    public final void J() {
        m0 = true;
        // Any onSettingsChanged call after this fails at its null check.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        PushMailSwitchBinding binding = this.binding;
        Checks.checkNotNull(binding);
        Context ctx = n();
        // With no context, nothing is bound: no model, no switch values, no listeners and no
        // observer.
        if (ctx != null) {
            NotificationSettingsViewModel model = (NotificationSettingsViewModel) viewModel.getValue();
            // Hands the view model to the binding and schedules a rebind.
            PushMailSwitchBinding bindingImpl = binding;
            bindingImpl.viewModel = model;
            // The bit value 2 is ORed in under the binding's lock, so pending bits already set are
            // kept.
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 2L;
            }
            bindingImpl.c(57);
            bindingImpl.o();
            binding.q(this);

            SwitchCompat pushSwitch = binding.secondSwitch;
            SettingDetail pushDetail = (SettingDetail) settingDetail.getValue();
            Boolean pushMobile;
            boolean isPushChecked;
            // A null detail and a null pushMobile both give false. For example, a detail with
            // pushMobile null leaves the push switch off.
            if (pushDetail != null && (pushMobile = pushDetail.getPushMobile()) != null) {
                isPushChecked = pushMobile;
            } else {
                isPushChecked = false;
            }
            // Switches are set before their listeners are attached below, so this seeding does not
            // reach AiAppSettingCheckListener.
            pushSwitch.setChecked(isPushChecked);

            SwitchCompat mailSwitch = binding.firstSwitch;
            SettingDetail mailDetail = (SettingDetail) settingDetail.getValue();
            Boolean mail;
            boolean isMailChecked;
            // Mail follows the same rule: a missing detail or a null mail flag gives an unchecked
            // switch.
            if (mailDetail != null && (mail = mailDetail.getMail()) != null) {
                isMailChecked = mail;
            } else {
                isMailChecked = false;
            }
            mailSwitch.setChecked(isMailChecked);

            // Mode 0 goes on secondSwitch (push) and mode 1 on firstSwitch (mail).
            binding.secondSwitch.setOnCheckedChangeListener(new AiAppSettingCheckListener(this, 0));
            binding.firstSwitch.setOnCheckedChangeListener(new AiAppSettingCheckListener(this, 1));
            androidx.lifecycle.b0_2 event = ((NotificationSettingsViewModel) viewModel.getValue()).event;
            androidx.fragment.app.m1_2 owner = v();
            ContextEventHandler handler = new ContextEventHandler(ctx, 12);
            // The model's event reaches ContextEventHandler mode 12 through CallbackWrapper 26
            // while v() is active.
            event.e(owner, new CallbackWrapper(26, handler));
        }
    }

    /**
     * Sends both current switch states, not just the one that changed. For example, mail on and
     * push off give SettingDetail("aiapp_people_detection", true, null, false) in a one-item list.
     * Each call launches its own save, and their order is not coordinated here.
     */
    public final void onSettingsChanged() {
        PushMailSwitchBinding binding = this.binding;
        Checks.checkNotNull(binding);
        Boolean mailEnabled = binding.firstSwitch.isChecked();
        // The field is read again and checked again before the push switch is read.
        PushMailSwitchBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        Boolean pushEnabled = currentBinding.secondSwitch.isChecked();
        SettingDetail detail = new SettingDetail(
                "aiapp_people_detection",
                mailEnabled,
                null,
                pushEnabled
        );
        NotificationSettingsViewModel model = (NotificationSettingsViewModel) viewModel.getValue();
        List list = Checks.listOf(detail);
        NotificationSettings settings = new NotificationSettings(list);
        // The continuation gets the model, the one-item settings and null, and is launched on the
        // model's scope.
        SaveNotificationSettingsContinuation task = new SaveNotificationSettingsContinuation(model, settings, null);
        Launcher.launch(model.scope, null, 0, task, 3);
    }
}
