/*
 * Routes one-argument UI callbacks for several screens through a single Function1 whose kind field
 * picks the behaviour: camera setup completion, login results, password-reset results, dealer-info
 * links, inquiry camera lists, clip creation, tag selection in device settings, and the camera
 * list's search tags. The constructor stores three untyped context objects whose meaning depends
 * on kind, and each branch casts them to the types it needs, so a caller must pair every kind with
 * matching objects or a ClassCastException follows. invoke handles kinds 16 to 20 directly on a
 * possibly null value and forwards kinds 12 to 15 as Event objects to handleEvent. handleEvent
 * reads the event's content and acts only when that content is non-null.
 */
package app.ui;

import app.share3.DiffListAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appdialog.AlertBuilder;

import base.DeviceSettingsCameraHolder;
import kotlin.Unit;

import app.binding.DeviceListBindingBase;
import app.binding.LoginBaseBinding;
import app.binding.PasswordForgottenBindingBase;
import app.binding.SearchRefreshBinding;
import app.binding.SettingsRowsBinding;
import app.binding.TagListBindingBase;
import app.binding.ToolbarBaseBinding;



import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.data.model.Provider;
import com.pelvavio.safieviewer.data.model.TagCheckData;
import com.pelvavio.safieviewer.data.model.TagData;
import com.pelvavio.safieviewer.domain.model.LoginResult;
import com.pelvavio.safieviewer.domain.model.PasswordResetResult;
import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsSelectRegisteredTagListFragment;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;
import com.pelvavio.safieviewer.screen.camera_list.CameraListTagListBottomSheetDialog;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupDoingFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupDoneFragment;
import com.pelvavio.safieviewer.screen.common.TagCustomList;
import com.pelvavio.safieviewer.screen.top.LoginFragment;
import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment;
import com.pelvavio.safieviewer.screen.top.PasswordForgottenFragment;
import com.pelvavio.safieviewer.screen.top.PasswordResettingFragment;
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoFragment;
import com.pelvavio.safieviewer.screen.user_settings.inquiry.InquiryCameraListFragment;


import coroutines.BuildersKt;

import app.camera.tags.CurrentTagAdapter;

import dealer.LinkClickListener;

import app.camera.ClickHandler;
import app.camera.ClipCreationViewModel;
import app.camera.DialogResultKeys;
import app.devicesettings.tags.DeviceFetchViewModel;
import app.devicesettings.tags.DismissHandler;
import app.devicesettings.tags.ItemInfo;
import app.devicesettings.tags.TagRequestsKt;
import app.camera.MovieClipCapacityFetchJob;



import functions.Function1;


import app.inquiry2.InquiryCameraAdapter;


import internal.Lambda;

import java.util.ArrayList;
import java.util.List;




import listutils.ListTransformUtils;



import app.main.support.DeviceRegistrationViewModel;

import app.camerasetup.DebugTag;



import setup.SetupDoneCompanion;

import stdlib.CollectionHelpers;
import stdlib.StringHelpers;

import support.Intrinsics;

import tagcustom.TagCustomAdapter;

import app.camera_list.ui.CameraListTagAdapter;
import app.camera_list.ui.ParentActivityProvider;

import app.camera.CameraDialogDismissListener;

import hc.e1_2;

import kk.v_2;




/** Shared callback lambda; {@code kind} selects which behaviour runs. */
public final class CallbackLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction and read on every call. Only 12 to 20 are valid, and invoke rejects
     * anything else before handleEvent is reached.
     */
    public final int kind;
    /**
     * Roles by kind (first, second, third): 12 Context, DurationPickerFragment, device id String;
     * 13 tag list fragment, Context, TagListBindingBase; 14 CameraListFragment,
     * DeviceListBindingBase, unused; 15 bottom sheet dialog, FragmentActivity,
     * CameraListTagAdapter; 16 ToolbarBaseBinding, CameraSetupDoingFragment, Context; 17
     * LoginBaseBinding, LoginFragment, Context; 18 Context, PasswordForgottenBindingBase,
     * PasswordForgottenFragment; 19 DealerInfoFragment, SettingsRowsBinding, Context; 20
     * InquiryCameraAdapter, InquiryCameraListFragment, SearchRefreshBinding.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackLambda(int kind, Object first, Object second, Object third) {
        // Passes 1 to the base, matching the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kinds 12 to 15 go to handleEvent; 16 to 20 are handled here. Any other kind throws.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Every handled kind returns this same Unit instance, whatever work the branch did.
        Unit unit = Unit.INSTANCE;
        int which = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (which) {
            // Kinds 0 to 11 were Compose's, navigation's and the coroutine channels' own
            // lambdas (disposable effects, scrolling, interop views, back-stack entries, error
            // delivery); those libraries run their own copies.
            case 12:
                // A value that is not an Event throws ClassCastException here, and handleEvent
                // switches on kind a second time to choose its branch.
                handleEvent((Event) obj);
                return unit;
            case 13:
                handleEvent((Event) obj);
                return unit;
            case 14:
                handleEvent((Event) obj);
                return unit;
            case 15:
                handleEvent((Event) obj);
                return unit;
            case 16: {
                // A null value is ignored. Both outcomes stop the progress animation. true opens
                // the done screen with the camera arguments; false shows the BLE auth error dialog
                // with DismissHandler (kind 1) on dismiss.
                Boolean bool = (Boolean) obj;
                // A null value skips the branch entirely, so the animation keeps running and no
                // screen change happens.
                if (bool != null) {
                    bool.booleanValue();
                    ((ToolbarBaseBinding) first).statusImage2.clearAnimation();
                    if (bool.booleanValue()) {
                        SetupDoneCompanion doneCompanion = CameraSetupDoneFragment.Companion;
                        CameraSetupDoingFragment cameraSetupDoingFragment = (CameraSetupDoingFragment) second;
                        // String.valueOf turns a null serial or model id into the text "null"
                        // rather than throwing, while unboxing a null isFromUserSetting throws
                        // NullPointerException.
                        String cameraSerial = String.valueOf((String) cameraSetupDoingFragment.cameraSerial.getValue());
                        String modelId = String.valueOf((String) cameraSetupDoingFragment.modelId.getValue());
                        boolean isFromUserSetting = ((Boolean) cameraSetupDoingFragment.isFromUserSetting.getValue()).booleanValue();
                        CameraSetupDoneFragment doneFragment = new CameraSetupDoneFragment();
                        // The bundle carries the serial, the model id and the origin flag under
                        // the three ARG_ keys, and it is attached to the new fragment before the
                        // transaction is built.
                        Bundle bundle = new Bundle();
                        bundle.putString("ARG_CAMERA_SERIAL", cameraSerial);
                        bundle.putString("ARG_MODEL_ID", modelId);
                        bundle.putBoolean("ARG_IS_FROM_USER_SETTING", isFromUserSetting);
                        doneFragment.g0(bundle);
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(cameraSetupDoingFragment.p());
                        transaction.j(R.id.containerLayout, doneFragment, doneCompanion.tag());
                        transaction.c(doneCompanion.tag());
                        transaction.e(false);
                    } else {
                        Context context = (Context) third;
                        // The OK button has no listener of its own, so closing the dialog by any
                        // route leads to the same DismissHandler.
                        AlertDialog.Builder positiveButton = new AlertDialog.Builder(context).setMessage(R.string.ble_auth_error).setPositiveButton(R.string.common_ok, null);
                        CameraSetupDoingFragment cameraSetupDoingFragment2 = (CameraSetupDoingFragment) second;
                        positiveButton.setOnDismissListener(new DismissHandler(cameraSetupDoingFragment2, 1, context)).show();
                    }
                }
                return unit;
            }
            case 17: {
                LoginResult loginResult = (LoginResult) obj;
                if (loginResult != null) {
                    LoginBaseBinding loginBaseBinding = (LoginBaseBinding) first;
                    // Controls are restored before the switch, so every non-null result re-enables
                    // the login button, including results that fall to default.
                    loginBaseBinding.progressBar.setVisibility(8);
                    loginBaseBinding.loginButton.setEnabled(true);
                    switch (loginResult) {
                        case OK: {
                            LoginFragment loginFragment = (LoginFragment) second;
                            ((CommonPreference) loginFragment.commonPreference.getValue()).putDemoViewer(loginFragment.demoViewer);
                            // The view-model store comes from the owner that
                            // ParentActivityProvider yields for the login fragment, and the
                            // DeviceRegistrationViewModel built from it has fireTrigger called.
                            ViewModelStore viewModelStore = ((ViewModelStoreOwner) new ParentActivityProvider(22, loginFragment).h()).getViewModelStore();
                            ((DeviceRegistrationViewModel) e1_2.m0(v_2.a(DeviceRegistrationViewModel.class), viewModelStore, loginFragment.f(), null, e1_2.L(loginFragment), null)).fireTrigger();
                            break;
                        }
                        case USER_INFO_PRECONDITION: {
                            // The PasswordResettingFragment goes through a transaction on the
                            // login fragment's manager, using layoutMain and the companion's debug
                            // tag.
                            androidx.fragment.app.v0_2 fragmentManager = ((LoginFragment) second).p();
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                            PasswordResettingFragment passwordResettingFragment = new PasswordResettingFragment();
                            DebugTag debugTag = PasswordResettingFragment.Companion;
                            transaction.j(R.id.layoutMain, passwordResettingFragment, debugTag.tag());
                            transaction.c(debugTag.tag());
                            transaction.e(false);
                            break;
                        }
                        case TOKEN_INFO_ACQUISITION_FAILED: {
                            // Shows the same text as the auth-failure group, but this case alone
                            // attaches CameraDialogDismissListener (kind 5) to the dialog.
                            AlertDialog.Builder builder = new AlertDialog.Builder((Context) third).setMessage(R.string.alert_message_login_failure).setPositiveButton(R.string.common_ok, null);
                            LoginFragment loginFragment = (LoginFragment) second;
                            builder.setOnDismissListener(new CameraDialogDismissListener(5, loginFragment)).show();
                            break;
                        }
                        // These three results share one message and do nothing when the dialog
                        // closes.
                        case AUTH_FAILED:
                        case UNKNOWN_ERROR:
                        case USER_INFO_ERROR:
                            new AlertDialog.Builder((Context) third).setMessage(R.string.alert_message_login_failure).setPositiveButton(R.string.common_ok, null).show();
                            break;
                        case FORBIDDEN:
                            new AlertDialog.Builder((Context) third).setMessage(R.string.alert_message_login_forbidden).setPositiveButton(R.string.common_ok, null).show();
                            break;
                        case NETWORK_ERROR:
                            new AlertDialog.Builder((Context) third).setTitle(R.string.alert_title_network_error).setMessage(R.string.alert_message_network_disconnection).setPositiveButton(R.string.common_ok, null).show();
                            break;
                        case INVALID_CLIENT_IP:
                            new AlertDialog.Builder((Context) third).setMessage(R.string.alert_message_invalid_client_ip).setPositiveButton(R.string.common_ok, null).show();
                            break;
                        case MFA_REQUIRED: {
                            LoginInputOtpFragment.Companion otpFactory = LoginInputOtpFragment.Companion;
                            LoginFragment loginFragment = (LoginFragment) second;
                            LoginBaseBinding mailBinding = loginFragment.binding;
                            // The fragment's binding must already be set, and a null binding
                            // throws UninitializedPropertyAccessException. The throw null after it
                            // is never reached.
                            if (mailBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // String.valueOf makes a null editable become "null", so the OTP
                            // screen always receives a string.
                            String mail = String.valueOf(mailBinding.emailField.getText());
                            LoginBaseBinding passwordBinding = loginFragment.binding;
                            if (passwordBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The email and password the user typed are handed to the OTP screen
                            // so that the login can be completed there.
                            LoginInputOtpFragment otpFragment = otpFactory.newInstance(mail, String.valueOf(passwordBinding.passwordField.getText()));
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(loginFragment.p());
                            transaction.j(R.id.layoutMain, otpFragment, otpFactory.tag());
                            transaction.c(otpFactory.tag());
                            transaction.e(false);
                            break;
                        }
                        // Results not listed above only get the restored controls from before the
                        // switch.
                        default:
                            break;
                    }
                }
                return unit;
            }
            case 18: {
                PasswordResetResult passwordResetResult = (PasswordResetResult) obj;
                if (passwordResetResult != null) {
                    // A null result skips both the dialog and the re-enabling of the fields below.
                    switch (passwordResetResult) {
                        case OK: {
                            // Only a successful reset attaches a dismiss listener
                            // (CameraDialogDismissListener kind 6). Every other result shows a
                            // plain dialog.
                            AlertDialog.Builder builder = new AlertDialog.Builder((Context) first).setTitle(R.string.password_forgotten_has_sent_reset_mail_title).setMessage(R.string.password_forgotten_has_sent_reset_mail_message).setPositiveButton(R.string.common_ok, null);
                            PasswordForgottenFragment passwordForgottenFragment = (PasswordForgottenFragment) third;
                            builder.setOnDismissListener(new CameraDialogDismissListener(6, passwordForgottenFragment)).show();
                            break;
                        }
                        case UNAUTHORIZED:
                            new AlertDialog.Builder((Context) first).setMessage(R.string.alert_message_unregistered_mail_address).setPositiveButton(R.string.common_ok, null).show();
                            break;
                        case INVALID_MAIL_ADDRESS:
                        // An UNKNOWN_ERROR shows the same invalid-address message as
                        // INVALID_MAIL_ADDRESS.
                        case UNKNOWN_ERROR:
                            new AlertDialog.Builder((Context) first).setMessage(R.string.mail_address_is_invalid).setPositiveButton(R.string.common_ok, null).show();
                            break;
                        case INTERNAL_SERVER_ERROR:
                            new AlertDialog.Builder((Context) first).setMessage(R.string.alert_message_internal_server_error).setPositiveButton(R.string.common_ok, null).show();
                            break;
                        case NETWORK_ERROR:
                            new AlertDialog.Builder((Context) first).setTitle(R.string.alert_title_network_error).setMessage(R.string.alert_message_network_disconnection).setPositiveButton(R.string.common_ok, null).show();
                            break;
                        default:
                            break;
                    }
                    // Runs after every non-null result, including ones handled by default, so the
                    // form is usable again.
                    PasswordForgottenBindingBase passwordForgottenBindingBase = (PasswordForgottenBindingBase) second;
                    passwordForgottenBindingBase.emailField.setEnabled(true);
                    passwordForgottenBindingBase.resetButton.setEnabled(true);
                }
                return unit;
            }
            case 19: {
                Provider provider = (Provider) obj;
                if (provider != null) {
                    DealerInfoFragment dealerInfoFragment = (DealerInfoFragment) first;
                    SettingsRowsBinding settingsRowsBinding = dealerInfoFragment.binding;
                    // Reading the fragment's own binding throws
                    // UninitializedPropertyAccessException if it has not been set, before any row
                    // is touched.
                    if (settingsRowsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The fifth row is shown through the fragment's binding, while the three link
                    // rows below are changed through the binding passed as second.
                    settingsRowsBinding.fifthRow.setVisibility(0);
                    // Each link row is hidden when its string is blank. Otherwise it gets a
                    // LinkClickListener indexed 0 for terms, 1 for privacy and 2 for the manual.
                    // For example, a provider with a blank manual hides only firstRow.
                    if (StringHelpers.isBlank(provider.getTermsOfService())) {
                        ((SettingsRowsBinding) second).fourthRow.setVisibility(8);
                    } else {
                        ((SettingsRowsBinding) second).fourthRow.setOnClickListener(new LinkClickListener(dealerInfoFragment, (Context) third, provider, 0));
                    }
                    if (StringHelpers.isBlank(provider.getPrivacyPolicy())) {
                        ((SettingsRowsBinding) second).secondRow.setVisibility(8);
                    } else {
                        ((SettingsRowsBinding) second).secondRow.setOnClickListener(new LinkClickListener(dealerInfoFragment, (Context) third, provider, 1));
                    }
                    if (StringHelpers.isBlank(provider.getManual())) {
                        ((SettingsRowsBinding) second).firstRow.setVisibility(8);
                    } else {
                        ((SettingsRowsBinding) second).firstRow.setOnClickListener(new LinkClickListener(dealerInfoFragment, (Context) third, provider, 2));
                    }
                }
                return unit;
            }
            case 20: {
                List list = (List) obj;
                // A null list leaves the adapter and the views untouched.
                if (list != null) {
                    ((InquiryCameraAdapter) first).submitList(list);
                    if (list.size() == 0) {
                        InquiryCameraListFragment inquiryCameraListFragment = (InquiryCameraListFragment) second;
                        int defaultValue = InquiryCameraListFragment.DEFAULT_VALUE;
                        String keyword = inquiryCameraListFragment.getViewModel().searchQuery;
                        // The condition is true when the query is null or blank. For example, an
                        // empty list with query "" hides emptyText, shows rootLayout and returns
                        // early. An empty list with query "abc" falls through and shows emptyText
                        // instead.
                        if (((keyword != null && !StringHelpers.isBlank(keyword)) ? 0 : 1) != 0) {
                            SearchRefreshBinding searchRefreshBinding = (SearchRefreshBinding) third;
                            searchRefreshBinding.emptyText.setVisibility(8);
                            searchRefreshBinding.rootLayout.setVisibility(0);
                            return unit;
                        }
                    }
                    // Only an empty list with a non-blank query reaches the first arm. A non-empty
                    // list takes the else arm.
                    if (list.size() == 0) {
                        SearchRefreshBinding searchRefreshBinding2 = (SearchRefreshBinding) third;
                        searchRefreshBinding2.emptyText.setVisibility(0);
                        searchRefreshBinding2.rootLayout.setVisibility(8);
                    } else {
                        // With results present, both the empty text and rootLayout are set to
                        // GONE.
                        SearchRefreshBinding searchRefreshBinding3 = (SearchRefreshBinding) third;
                        searchRefreshBinding3.emptyText.setVisibility(8);
                        searchRefreshBinding3.rootLayout.setVisibility(8);
                    }
                }
                return unit;
            }
            default:
                // The message includes the offending kind, for example "CallbackLambda kind 7".
                throw new IllegalStateException("CallbackLambda kind " + which);
        }
    }

    /**
     * Kinds 12, 13 and 14 have their own branches, and any other kind goes to default. Through
     * invoke, only kind 15 reaches default.
     */
    public final void handleEvent(Event event) {
        int which = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (which) {
            case 12: {
                // For kind 12 the event is dereferenced without a null check, so callers must pass
                // a non-null Event. Kinds 13 to 15 check for null first.
                Integer num = (Integer) event.getContentIfNotHandled();
                if (num != null) {
                    Context context = (Context) first;
                    DurationPickerFragment durationPickerFragment = (DurationPickerFragment) second;
                    String deviceId = (String) third;
                    // Only the presence of a number matters. Neither the dialog nor the fetch
                    // reads its value.
                    num.intValue();
                    AlertBuilder alertBuilder = new AlertBuilder(context);
                    alertBuilder.setMessage(R.string.camera_footer_save_data_is_stored_to_movieclip_list);
                    // The positive button runs ClickHandler (kind 0) with the context and the
                    // fragment, and the negative button just closes the dialog.
                    alertBuilder.setPositiveButton(R.string.create_movieclip_go_to_list, new ClickHandler(context, 0, durationPickerFragment)).setNegativeButton(R.string.common_close, null).show();
                    DialogResultKeys companion = DurationPickerFragment.Companion;
                    ClipCreationViewModel clipCreationViewModel = durationPickerFragment.getViewModel();
                    clipCreationViewModel.getClass();
                    // A null device id throws here, before any fetch is launched.
                    Intrinsics.checkNotNullParameter("deviceId", deviceId);
                    // The capacity fetch starts in the view model's scope right after the dialog
                    // is shown, without waiting for the user to answer it.
                    BuildersKt.launch(clipCreationViewModel.scope, null, 0, new MovieClipCapacityFetchJob(clipCreationViewModel, deviceId, null), 3);
                }
                break;
            }
            case 13:
                if (event != null) {
                    DeviceSettingsCameraHolder content = (DeviceSettingsCameraHolder) event.getContentIfNotHandled();
                    if (content != null) {
                        DeviceSettingsSelectRegisteredTagListFragment tagListFragment = (DeviceSettingsSelectRegisteredTagListFragment) first;
                        Context context2 = (Context) second;
                        TagListBindingBase tagListBinding = (TagListBindingBase) third;
                        // The holder pairs the full list of selected tags after the change (first)
                        // with the tag that was toggled (second).
                        List list = (List) content.first;
                        TagCheckData tagCheckData = (TagCheckData) content.second;
                        if (tagCheckData.isChecked()) {
                            // The limit is 8 selected tags. For example, checking a ninth tag
                            // gives a list of 9, which shows the alert and sends no add request. A
                            // list of exactly 8 calls addTag.
                            if (list.size() > 8) {
                                DialogResultKeys companion = DeviceSettingsSelectRegisteredTagListFragment.Companion;
                                // The tag list's adapter (the screen's TagCustomList) marks the tags of list.
                                TagCustomAdapter limitAdapter = tagListBinding.tagList.adapter;
                                limitAdapter.selectedTags = list;
                                limitAdapter.refresh();
                                AlertBuilder alertBuilder2 = new AlertBuilder(context2);
                                // The same limit, 8, is formatted into the alert text.
                                String overLimitMessage = tagListFragment.getString(R.string.camera_tag_add_over_limit, 8);
                                alertBuilder2.params.message = overLimitMessage;
                                alertBuilder2.setPositiveButton(R.string.common_ok, null).show();
                            } else {
                                DialogResultKeys companion = DeviceSettingsSelectRegisteredTagListFragment.Companion;
                                DeviceFetchViewModel setupCameraViewModel = tagListFragment.getViewModel();
                                String name = tagCheckData.getTag().getName();
                                setupCameraViewModel.getClass();
                                Intrinsics.checkNotNullParameter("tag", name);
                                // Sends the add request for the checked tag's name in the view
                                // model's scope.
                                BuildersKt.launch(setupCameraViewModel.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> TagRequestsKt.addTag(setupCameraViewModel, name, continuation), 3);
                            }
                        } else {
                            // Unchecking removes the tag using the current visibility value,
                            // which must not be null.
                            DialogResultKeys companion = DeviceSettingsSelectRegisteredTagListFragment.Companion;
                            DeviceFetchViewModel setupCameraViewModel2 = tagListFragment.getViewModel();
                            String name2 = tagCheckData.getTag().getName();
                            String property = tagListFragment.getViewModel().visibility.value;
                            setupCameraViewModel2.getClass();
                            Intrinsics.checkNotNullParameter("tag", name2);
                            Intrinsics.checkNotNullParameter("property", property);
                            // The removal request carries the tag name together with the
                            // visibility value read just above.
                            BuildersKt.launch(setupCameraViewModel2.scope, null, 0, new ItemInfo(setupCameraViewModel2, name2, property, null), 3);
                        }
                        // The view model gets a copy of the list, while the adapter keeps the list
                        // itself. This runs on every path, so the over-limit path refreshes the
                        // adapter twice.
                        tagListFragment.getViewModel().selectedTags = ListTransformUtils.copyToList(list);
                        TagCustomList tagCustomList = tagListBinding.tagList;
                        tagCustomList.getClass();
                        TagCustomAdapter tagCustomAdapter = tagCustomList.adapter;
                        tagCustomAdapter.selectedTags = list;
                        tagCustomAdapter.refresh();
                    }
                }
                break;
            case 14:
                // Acts only when the event holds non-null content; the Optional's own value is
                // never read.
                if (event != null && (Optional) event.getContentIfNotHandled() != null) {
                    CameraListFragment cameraListFragment = (CameraListFragment) first;
                    int defaultValue = CameraListFragment.DEFAULT_ZERO;
                    Iterable deviceSearchTags = cameraListFragment.getCommonPreference().getDeviceSearchTags();
                    Unit unit;
                    // Only a null tag set hides the strip. An empty but non-null set still shows
                    // it with no items.
                    if (deviceSearchTags != null) {
                        DeviceListBindingBase deviceListBinding = (DeviceListBindingBase) second;
                        deviceListBinding.listCurrentTag.setVisibility(0);
                        DiffListAdapter currentTagAdapter = new CurrentTagAdapter(cameraListFragment.getViewModel());
                        // Orientation 0 is horizontal and false means not reversed, so the current
                        // tags scroll sideways.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(deviceListBinding.listCurrentTag.getContext(), 0, false);
                        RecyclerView recyclerView = deviceListBinding.listCurrentTag;
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setAdapter(currentTagAdapter);
                        // Only the tag names are submitted, in the order of the saved search tags.
                        ArrayList tagNames = new ArrayList(CollectionHelpers.sizeOrDefault(deviceSearchTags, 10));
                        for (TagData tag : (Iterable<TagData>) deviceSearchTags) {
                            tagNames.add(tag.getName());
                        }
                        currentTagAdapter.submitList(tagNames);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // A null unit means no tag set was found, so the strip is removed from the
                    // layout.
                    if (unit == null) {
                        ((DeviceListBindingBase) second).listCurrentTag.setVisibility(8);
                    }
                    // The search filter is reapplied after the strip update, whether or not tags
                    // exist.
                    cameraListFragment.applySearchFilter(true);
                    // menuItems may only be read once isMenuInitialized is true; reading it earlier
                    // throws.
                    if (cameraListFragment.isMenuInitialized) {
                        Menu menu = cameraListFragment.menuItems;
                        if (menu == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuItems");
                            throw null;
                        }
                        // The icon is replaced only when the menu has the search item and
                        // getSearchIcon returns a drawable. Otherwise the current icon stays.
                        MenuItem searchItem = menu.findItem(R.id.menu_camera_search);
                        if (searchItem != null) {
                            Drawable searchIcon = cameraListFragment.getSearchIcon();
                            if (searchIcon != null) {
                                searchItem.setIcon(searchIcon);
                            }
                        }
                    }
                }
                break;
            default:
                if (event != null) {
                    TagData tagData = (TagData) event.getContentIfNotHandled();
                    if (tagData != null) {
                        CameraListTagListBottomSheetDialog cameraListTagListBottomSheetDialog = (CameraListTagListBottomSheetDialog) first;
                        FragmentActivity activity = (FragmentActivity) second;
                        CameraListTagAdapter cameraListTagAdapter = (CameraListTagAdapter) third;
                        // The limit is 30 checked tags. For example, with 29 checked a tap adds
                        // the 30th, and the next tap at 30 shows the alert instead.
                        if (cameraListTagListBottomSheetDialog.selectedTags.size() >= 30) {
                            AlertBuilder alertBuilder3 = new AlertBuilder(activity);
                            alertBuilder3.setMessage(R.string.tag_list_max_check_desc);
                            alertBuilder3.setPositiveButton(R.string.common_ok, null).show();
                        } else {
                            ArrayList checkedTags = cameraListTagListBottomSheetDialog.selectedTags;
                            checkedTags.add(tagData);
                            // The adapter is given the dialog's own ArrayList, so later additions
                            // to it are seen by both.
                            cameraListTagAdapter.selectedTags = checkedTags;
                            cameraListTagAdapter.updateItems();
                        }
                    }
                }
                break;
        }
    }
}
