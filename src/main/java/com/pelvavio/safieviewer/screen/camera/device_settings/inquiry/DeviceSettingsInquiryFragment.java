/*
 * Shows a support inquiry form for a camera device. When a device argument is present, it fills
 * the form's bound texts from the device's setting name, owner mail address, model description,
 * serial and firmware version; otherwise it hides the content and top sections. onCreateView
 * inflates the view and stores it in binding, which onViewCreated then reads many times; every
 * read throws through Intrinsics.throwUninitialized if the field was never set. onViewCreated also
 * wires the submit button and bottom layout listeners and subscribes four handlers to
 * InquiryViewModel live data. navigateBack either restarts MainActivity or navigates up, depending
 * on a boolean argument.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.inquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.a_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.e0_2;
import androidx.navigation.compose.k_2;

import actionbar.ActionBarController;

import backpress.OnBackPressedHelper;

import app.binding.AbstractFormBinding;
import app.binding.InquiryBinding;

import app.ui.click.ClickDispatcher;

import collections.CollectionUtils;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Owner;
import com.pelvavio.safieviewer.screen.MainActivity;

import coroutines.Builders;

import app.inquiry.FetchUserInfoCoroutineKt;
import app.inquiry.InquiryArgumentProvider;
import app.inquiry.InquiryErrorHandler;
import app.inquiry.InquiryEventHandler;
import app.inquiry.InquiryViewModel;
import app.inquiry.UserInformationHandler;

import kotlin.Lazy;
import lazy.LazyFacade;
import lazy.LazyThreadSafetyMode;

import navigation.NavControllers;

import app.ui.callbacks.LiveDataObserver;

import app.devicedetail.ViewModelOwnerProvider;

import runtime.Intrinsics;
import runtime.LazyKt;

import app.startup.DependencyProvider;

import text.StringTextKt;

import touch.DeviceSettingsTouchListener;

import app.camera.DialogResultKeys;
import app.camera.ViewModelFactory;

public final class DeviceSettingsInquiryFragment extends b0_2 {
    public static final DialogResultKeys Companion = new DialogResultKeys(17, 0);
    public AbstractFormBinding binding;
    /**
     * The device comes from InquiryArgumentProvider with selector 0 and is resolved on the first
     * getValue call. It may be null, and onViewCreated branches on that.
     */
    public final LazyFacade deviceLazy = new LazyFacade(new InquiryArgumentProvider(this, 0));
    /**
     * This Boolean comes from InquiryArgumentProvider with selector 1. navigateBack casts and
     * unboxes it, so the provider must yield a non-null Boolean.
     */
    public final LazyFacade logoutFlagLazy = new LazyFacade(new InquiryArgumentProvider(this, 1));

    /**
     * Built by ViewModelFactory around a ViewModelOwnerProvider with selector 6, and created on
     * the first getViewModel call. onViewCreated uses it both to start the user-info fetch and to
     * register the four observers.
     */
    public final Lazy inquiryViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new ViewModelOwnerProvider(6, this), null, 17));

    public final Lazy activityViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, null, 22));

    /**
     * A true flag starts MainActivity from the fragment's context with a fixed flag set. A false
     * flag fails both tests and ends in navigateUp on this fragment's nav controller, which
     * returns to the previous destination.
     */
    public static final void navigateBack(DeviceSettingsInquiryFragment deviceSettingsInquiryFragment) {
        if (((Boolean) deviceSettingsInquiryFragment.logoutFlagLazy.getValue()).booleanValue()) {
            Intent intent = new Intent(deviceSettingsInquiryFragment.n(), MainActivity.class);
            intent.setFlags(603979776);
            deviceSettingsInquiryFragment.startActivity(intent);
        } else if (((Boolean) deviceSettingsInquiryFragment.logoutFlagLazy.getValue()).booleanValue()) {
            deviceSettingsInquiryFragment.p().R();
        } else {
            NavControllers.findNavController(deviceSettingsInquiryFragment).navigateUp();
        }
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        // With no context there is nothing to build the handler from, so no back-press callback is
        // added at all.
        Context context = n();
        if (context == null) {
            return;
        }
        OnBackPressedDispatcher onBackPressedDispatcher = a0().P;
        Intrinsics.checkNotNullExpression("<get-onBackPressedDispatcher>(...)", onBackPressedDispatcher);
        // The fragment itself is passed as the owner argument, together with an
        // InquiryEventHandler with selector 0 that holds both the context and this fragment.
        OnBackPressedHelper.addCallback(onBackPressedDispatcher, this, new InquiryEventHandler(0, context, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        int i = AbstractFormBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = d_2.a;
        // Inflates fragment_inquiry through data binding. The result goes into the binding field
        // before the root is returned, because onViewCreated and later callbacks reach every view
        // through that field.
        AbstractFormBinding abstractFormBinding = (AbstractFormBinding) n_2.i(layoutInflater, R.layout.fragment_inquiry, viewGroup, false, null);
        Intrinsics.checkNotNullExpression("inflate(...)", abstractFormBinding);
        this.binding = abstractFormBinding;
        View rootView = abstractFormBinding.e;
        Intrinsics.checkNotNullExpression("getRoot(...)", rootView);
        return rootView;
    }

    @Override
    public final void T() {
        this.m0 = true;
        // The action bar is shown and titled only when the host is an a_2 that returns a
        // controller. If either is null, the title is left unchanged.
        e0_2 activity = l();
        ActionBarController actionBarController = null;
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (appCompatActivity != null) {
            actionBarController = appCompatActivity.C();
        }
        if (actionBarController != null) {
            actionBarController.show();
            actionBarController.setTitle(R.string.common_inquiry);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        // Returns before any listener or observer is attached, leaving the inflated form
        // unpopulated.
        Context context = n();
        if (context == null) {
            return;
        }
        // A known device fills the fields and decides the share section's visibility. No device
        // hides both the content and top sections.
        if (getDevice() != null) {
            AbstractFormBinding abstractFormBinding = this.binding;
            if (abstractFormBinding == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // The radio button is pre-checked only when a device is known.
            abstractFormBinding.radioButton.setChecked(true);
            AbstractFormBinding abstractFormBinding2 = this.binding;
            if (abstractFormBinding2 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Device device = getDevice();
            Device.Settings setting;
            // Each value uses a null-safe chain, so a missing device or nested object gives null
            // text instead of an exception. For example, a device whose getSetting() returns null
            // leaves titleText null.
            String name = (device == null || (setting = device.getSetting()) == null) ? null : setting.getName();
            // Store the binding variable, mark it dirty and request a rebind
            InquiryBinding inquiryBinding = (InquiryBinding) abstractFormBinding2;
            inquiryBinding.titleText = name;
            synchronized (inquiryBinding) {
                // Each of the five bound texts sets its own dirty bit (0x10, 8, 4, 2, 1) and
                // passes its own id to c, so each one is flagged separately from the others.
                inquiryBinding.dirtyFlags |= 0x10L;
            }
            inquiryBinding.c(29);
            inquiryBinding.o();

            AbstractFormBinding abstractFormBinding3 = this.binding;
            if (abstractFormBinding3 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Device device2 = getDevice();
            Owner owner;
            String mailAddress = (device2 == null || (owner = device2.getOwner()) == null) ? null : owner.getMailAddress();
            InquiryBinding inquiryBinding2 = (InquiryBinding) abstractFormBinding3;
            inquiryBinding2.subtitleText = mailAddress;
            synchronized (inquiryBinding2) {
                inquiryBinding2.dirtyFlags |= 8L;
            }
            inquiryBinding2.c(37);
            inquiryBinding2.o();

            AbstractFormBinding abstractFormBinding4 = this.binding;
            if (abstractFormBinding4 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Device device3 = getDevice();
            Device.Model model;
            String description = (device3 == null || (model = device3.getModel()) == null) ? null : model.getDescription();
            InquiryBinding inquiryBinding3 = (InquiryBinding) abstractFormBinding4;
            inquiryBinding3.hintText = description;
            synchronized (inquiryBinding3) {
                inquiryBinding3.dirtyFlags |= 4L;
            }
            inquiryBinding3.c(33);
            inquiryBinding3.o();

            AbstractFormBinding abstractFormBinding5 = this.binding;
            if (abstractFormBinding5 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Device device4 = getDevice();
            String serial = device4 != null ? device4.getSerial() : null;
            InquiryBinding inquiryBinding4 = (InquiryBinding) abstractFormBinding5;
            inquiryBinding4.messageText = serial;
            synchronized (inquiryBinding4) {
                inquiryBinding4.dirtyFlags |= 2L;
            }
            inquiryBinding4.c(40);
            inquiryBinding4.o();

            AbstractFormBinding abstractFormBinding6 = this.binding;
            if (abstractFormBinding6 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Device device5 = getDevice();
            Device.Firmware firmware;
            String version = (device5 == null || (firmware = device5.getFirmware()) == null) ? null : firmware.getVersion();
            InquiryBinding inquiryBinding5 = (InquiryBinding) abstractFormBinding6;
            inquiryBinding5.labelText = version;
            synchronized (inquiryBinding5) {
                inquiryBinding5.dirtyFlags |= 1L;
            }
            inquiryBinding5.c(30);
            inquiryBinding5.o();
            Device device6 = getDevice();
            String[] permissions;
            // If the device or its permissions array is null, canShare stays null and the
            // checkNotNull below stops execution. Otherwise it is true only when the array
            // contains "share": {"view","share"} keeps topLayout visible, while {"view"} hides it.
            Boolean canShare = (device6 != null && (permissions = device6.getPermissions()) != null) ? CollectionUtils.contains("share", permissions) : null;
            Intrinsics.checkNotNull(canShare);
            if (!canShare) {
                AbstractFormBinding abstractFormBinding7 = this.binding;
                if (abstractFormBinding7 == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                // 8 is View.GONE, so the share section is hidden and also takes no layout space.
                abstractFormBinding7.topLayout.setVisibility(8);
            }
            AbstractFormBinding abstractFormBinding8 = this.binding;
            if (abstractFormBinding8 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // Reads back the mail address just assigned. When it is null, empty or only
            // whitespace, fetchUserInfo is launched in the view model's scope, so a device without
            // an owner mail still triggers a lookup.
            String str = abstractFormBinding8.subtitleText;
            if (str == null || StringTextKt.isBlank(str)) {
                InquiryViewModel inquiryViewModel = getViewModel();
                Builders.launch(inquiryViewModel.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> FetchUserInfoCoroutineKt.fetchUserInfo(inquiryViewModel, k), 3);
            }
        } else {
            AbstractFormBinding abstractFormBinding9 = this.binding;
            if (abstractFormBinding9 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // With no device, contentLayout and topLayout are both set to GONE.
            abstractFormBinding9.contentLayout.setVisibility(8);
            AbstractFormBinding abstractFormBinding10 = this.binding;
            if (abstractFormBinding10 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            abstractFormBinding10.contentLayout.setVisibility(8);
            AbstractFormBinding abstractFormBinding11 = this.binding;
            if (abstractFormBinding11 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            abstractFormBinding11.contentLayout.setVisibility(8);
            AbstractFormBinding abstractFormBinding12 = this.binding;
            if (abstractFormBinding12 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            abstractFormBinding12.topLayout.setVisibility(8);
        }
        AbstractFormBinding abstractFormBinding13 = this.binding;
        if (abstractFormBinding13 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        // The listeners below are attached in both branches, so the submit button is wired whether
        // or not a device was supplied.
        abstractFormBinding13.bottomLayout.setOnTouchListener(new DeviceSettingsTouchListener(1, this));
        AbstractFormBinding abstractFormBinding14 = this.binding;
        if (abstractFormBinding14 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        abstractFormBinding14.submitButton.setOnClickListener(new ClickDispatcher(context, 10, this));
        // Compares the resolved applicationLabel string with "CLOUD CAMERA VIEW". On a match, the
        // checkbox gets the ccv wording and fifthText is set to GONE.
        if (Intrinsics.areEqual(s(R.string.applicationLabel), "CLOUD CAMERA VIEW")) {
            AbstractFormBinding abstractFormBinding15 = this.binding;
            if (abstractFormBinding15 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            abstractFormBinding15.checkBox.setText(s(R.string.inquiry_share_movie_with_support_ccv));
            AbstractFormBinding abstractFormBinding16 = this.binding;
            if (abstractFormBinding16 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            abstractFormBinding16.fifthText.setVisibility(8);
        }
        // All four observers use v() as owner. userInformation feeds UserInformationHandler,
        // inquirySent and errorMessage get handlers holding the context and this fragment, and
        // isLoading gets a k_2 built from the context alone.
        getViewModel().userInformation.e(v(), new LiveDataObserver(17, new UserInformationHandler(this)));
        getViewModel().inquirySent.e(v(), new LiveDataObserver(17, new InquiryEventHandler(1, context, this)));
        getViewModel().isLoading.e(v(), new LiveDataObserver(17, new k_2(context, 11)));
        getViewModel().errorMessage.e(v(), new LiveDataObserver(17, new InquiryErrorHandler(context, this)));
    }

    /**
     * Casts the lazily resolved argument, which is null when no device was supplied; callers here
     * check for that before dereferencing.
     */
    public final Device getDevice() {
        return (Device) deviceLazy.getValue();
    }

    public final InquiryViewModel getViewModel() {
        return (InquiryViewModel) inquiryViewModelLazy.getValue();
    }

}
