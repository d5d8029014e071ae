/*
 * Lists up to three notification setting rows, one per AI service on the account, using the
 * Services argument to decide which rows show. root belongs to aiApp, layoutFirst to
 * peopleDetection and layoutSecond to visitors. Each row is visible only when that service's
 * enabled value is true. onResume fetches the notification settings again on every resume, and
 * fetches the visitors setting only when visitors is enabled. All three rows share
 * NotificationClickListener and are told apart by index 0 to 2.
 */
package com.pelvavio.safieviewer.screen.user_settings.notification_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.n_2;
import androidx.fragment.app.Fragment;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.UserInformation;

import ei.c0_2;

import hc.i0_2;
import hc.p0_2;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

import app.binding.DetectionRowsBinding;
import app.camera_list.ui.ContextEventHandler;
import app.login.FragmentViewProvider;
import app.login.ViewModelFactory;
import app.ptz.CallbackWrapper;
import app.settings.notification.FetchNotificationSettingsContinuation;
import app.settings.notification.FetchVisitorsSettingContinuation;
import app.settings.notification.NotificationClickListener;
import app.settings.notification.NotificationSettingsViewModel;
import app.settings.notification.ServicesFromFragmentArguments;
import app.ui.handlers.UiEventHandler;

public final class UserSettingsNotificationSettingsFragment extends androidx.fragment.app.b0_2 {
    /**
     * Set in the constructor and read from the fragment's arguments, so arguments must be in place
     * before onResume or onViewCreated reads it.
     */
    public final m_2 servicesArgs;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public DetectionRowsBinding binding;

    /**
     * The NotificationSettingsViewModel is created on first access; getViewModel is the usual way
     * to reach it.
     */
    public final Lazy viewModel = i0_2.S(g_2.NONE, new ViewModelFactory(this, new FragmentViewProvider(13, this), 18));

    public UserSettingsNotificationSettingsFragment() {
        this.servicesArgs = new m_2(new ServicesFromFragmentArguments(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (DetectionRowsBinding) n_2.inflateInternal(inflater,
                R.layout.fragment_user_settings_notification_settings, container, false, null);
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
    public final void onResume() {
        super.onResume();

        NotificationSettingsViewModel settingViewModel = getViewModel();
        // Runs on every resume, not only the first time the screen is shown, so the settings are
        // reloaded each time the screen comes back to the front.
        c0_2.I(settingViewModel.scope, null, 0, new FetchNotificationSettingsContinuation(settingViewModel, null), 3);
        UserInformation.InformationServiceStatus visitors = ((UserInformation.Services) servicesArgs.getValue()).getVisitors();
        // A null visitors status, or an enabled value that is not true, skips the visitors fetch;
        // for example, an account without visitors makes only the general fetch.
        if (visitors != null ? p0_2.j(visitors.getEnabled(), Boolean.TRUE) : false) {
            NotificationSettingsViewModel value = getViewModel();
            c0_2.I(value.scope, null, 0, new FetchVisitorsSettingContinuation(value, null), 3);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        p0_2.o(this.binding);
        DetectionRowsBinding fragmentUserSettingsNotificationSettingsBinding = this.binding;
        Context context = getContext();
        if (context != null) {
            // This row belongs to the aiApp service; its visibility and its click listener index 0
            // are set below.
            View firstContent = fragmentUserSettingsNotificationSettingsBinding.root;

            UserInformation.InformationServiceStatus aiApp = ((UserInformation.Services) servicesArgs.getValue()).getAiApp();
            // 0 is View.VISIBLE and 8 is View.GONE; a null aiApp or an enabled value of false or
            // null gives 8, so the row takes up no space.
            int i3 = (aiApp != null ? p0_2.j(aiApp.getEnabled(), Boolean.TRUE) : false) ? 0 : 8;     // "servicesArgs.value.aiApp?.enabled == true"
            firstContent.setVisibility(i3);

            View layoutFirst = fragmentUserSettingsNotificationSettingsBinding.layoutFirst;

            UserInformation.InformationServiceStatus peopleDetection = ((UserInformation.Services) servicesArgs.getValue()).getPeopleDetection();
            int i = (peopleDetection != null ? p0_2.j(peopleDetection.getEnabled(), Boolean.TRUE) : false) ? 0 : 8;   // "servicesArgs.value.peopleDetection?.enabled == true"
            layoutFirst.setVisibility(i);

            View layoutSecond = fragmentUserSettingsNotificationSettingsBinding.layoutSecond;

            UserInformation.InformationServiceStatus visitors = ((UserInformation.Services) servicesArgs.getValue()).getVisitors();
            int i2 = (visitors != null ? p0_2.j(visitors.getEnabled(), Boolean.TRUE) : false) ? 0 : 8;   // "servicesArgs.value.visitors?.enabled == true"
            layoutSecond.setVisibility(i2);

            // Rows hidden as GONE get no touches, so a listener on a hidden row never fires.
            firstContent.setOnClickListener((new NotificationClickListener(this, context, 0)));
            layoutFirst.setOnClickListener(new NotificationClickListener(this, context, 1));
            layoutSecond.setOnClickListener(new NotificationClickListener(this, context, 2));
            // The observer is bound to the view lifecycle, so it ends with this view. A recreated
            // view therefore does not add a second observer.
            // An API error's ViewAction, handled on this context.
            getViewModel().event.observe(getViewLifecycleOwner(), new CallbackWrapper(28, new ContextEventHandler(context, 2)));
        }
    }

    /**
     * Always returns the same instance, because the Lazy caches it after the first call.
     */
    public final NotificationSettingsViewModel getViewModel() {
        return (NotificationSettingsViewModel) this.viewModel.getValue();
    }

    public static final int DEFAULT_INDEX = 0;
}
