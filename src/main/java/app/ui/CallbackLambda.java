package app.ui;

import app.share3.DiffListAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.t_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.m1_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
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

import channels.ChannelMarkers;
import channels.ChannelSource;
import channels.FailedResult;
import channels.ScrollAnimationSource;

import app.ui2.CleanupHandler;
import app.ui2.SuspendHelpersKt;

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

import context.CoroutineContext;

import coroutines.BuildersKt;

import app.camera.tags.CurrentTagAdapter;

import dealer.LinkClickListener;

import app.camera.ClickHandler;
import app.camera.ClipCreationViewModel;
import app.camera.DialogResultKeys;
import app.devicesettings.tags.DismissHandler;
import app.camera.MovieClipCapacityFetchJob;

import disposal.DisposeTask;

import flows.ChannelHolder;

import functions.Function1;
import functions.Function2;

import helpers.Helpers;

import inquiry.InquiryCameraAdapter;

import interaction.InteractionSink;

import internal.ClassReflection;
import internal.InquiryContent;
import internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import jobs.CancellableJob;
import app.coroutines.CoroutineScope;

import koinscope.KoinScope;

import layout.LayoutTreeNode;
import layout.NodeOwner;

import lazylist.ItemCountSource;
import lazylist.ListScrollState;
import lazylist.PinnedItem;
import lazylist.ScrollToIndexJob;

import listutils.ListTransformUtils;

import navfragment.FragmentNavigation;

import navigation.BackStackEntry;
import navigation.Destination;
import navigation.DestinationNavigator;
import navigation.NavigationOptions;

import otp.OtpFragmentFactory;

import app.main.support.DeviceRegistrationViewModel;

import app.camerasetup.DebugTag;

import runtime.EffectResult;
import runtime.EffectScope;
import runtime.MutableValue;
import runtime.ValueState;

import savedstate.ViewModelExtras;

import scrolling.ScrollConsumer;
import scrolling.ScrollSession;

import setup.SetupDoneCompanion;

import stdlib.CollectionHelpers;
import stdlib.StringHelpers;

import support.Intrinsics;
import support.KoinComponentAccess;

import tagcustom.TagCustomAdapter;

import app.camera_list.ui.CameraListTagAdapter;
import app.camera_list.ui.ParentActivityProvider;

import tagsettings.AddTagJob;
import tagsettings.RemoveTagJob;
import tagsettings.RetryDismissListener;
import tagsettings.SetupCameraViewModel;

import app.media.CommonUtils;

import viewcompat.ViewCompatHelper;
import viewcompat.ViewCompatImpl;

import viewinterop.InteropViewHolder;

/** Shared callback lambda; {@code kind} selects which behaviour runs. */
public final class CallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind picks the branch in invoke and in the helper it hands off to. The runtime types of
     * first, second and third depend wholly on kind. A mismatch is not caught here; it fails with
     * ClassCastException when the lambda is invoked.
     */
    public CallbackLambda(int kind, Object first, Object second, Object third) {
        // An arity of one matches the single argument of Function1.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kinds 0, 1, 2, 6 and 10 go to disposableEffect, and 12 to 15 go to handleEvent. Kinds 8 and
     * 21, and every kind not listed (for example 5), go to handleError, which requires obj to be a
     * Throwable. Kind 4 returns TRUE and kind 9 returns an entry or null. All others return Unit.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int which = this.kind;
        AndroidComposeView composeView = null;
        Object result = null;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (which) {
            case 0:
                return disposableEffect((EffectScope) obj);
            case 1:
                return disposableEffect((EffectScope) obj);
            case 2:
                return disposableEffect((EffectScope) obj);
            case 3: {
                // obj is the requested distance. The direction flips the sign so the consumer gets
                // the delta in its own orientation, and the consumed amount is flipped back for
                // comparison. Example: a request of 10 in the negative direction calls
                // scrollBy(-10). If that returns -6, consumed is 6, which is less than 10, so the
                // job is cancelled.
                float floatValue = ((Number) obj).floatValue();
                float direction = ((ScrollSession) first).positiveDirection ? 1.0f : -1.0f;
                float delta = direction * floatValue;
                float consumed = ((ScrollConsumer) second).scrollBy(delta) * direction;
                if (consumed < floatValue) {
                    CancellableJob job = (CancellableJob) third;
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ')';
                    CancellationException cancellation = new CancellationException(message);
                    // This fixes the cause as null. Throwable accepts initCause only once, so any
                    // later attempt to set a cause throws IllegalStateException.
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return unit;
            }
            case 4: {
                // The index is checked against the current item count before anything is launched.
                // Negative or too-large indexes throw at once instead of starting a scroll. With 5
                // items, 0 to 4 pass, and 5 fails with "out of bounds [0, 5)".
                int index = ((Number) obj).intValue();
                int inBounds = 0;
                if (index >= 0 && index < ((ItemCountSource) first).itemCount()) {
                    inBounds = 1;
                }
                ItemCountSource itemSource = (ItemCountSource) first;
                if (inBounds == 0) {
                    throw new IllegalArgumentException(Helpers.messageBuilder("Can't scroll to index ", index, ", it is out of bounds [0, ").append(itemSource.itemCount()).append(')').toString().toString());
                }
                // The scroll runs in the given scope. TRUE only reports that the job was launched,
                // not that it finished.
                BuildersKt.launch((CoroutineScope) second, null, 0, new ScrollToIndexJob((ListScrollState) third, index, null), 3);
                return Boolean.TRUE;
            }
            case 6:
                return disposableEffect((EffectScope) obj);
            case 7: {
                // The holder is attached to the host only when the owner is an AndroidComposeView.
                // For any other owner, the maps and accessibility setup are skipped, but the view
                // from third is still set.
                NodeOwner owner = (NodeOwner) obj;
                Intrinsics.checkNotNullParameter("owner", owner);
                if (owner instanceof AndroidComposeView) {
                    composeView = (AndroidComposeView) owner;
                    result = composeView;
                }
                if (result != null) {
                    InteropViewHolder holder = (InteropViewHolder) first;
                    LayoutTreeNode layoutNode = (LayoutTreeNode) second;
                    Intrinsics.checkNotNullParameter("view", holder);
                    Intrinsics.checkNotNullParameter("layoutNode", layoutNode);
                    // The holder-to-node and node-to-holder maps are both filled, so each side can
                    // be found from the other.
                    composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(holder, layoutNode);
                    composeView.getAndroidViewsHandler$ui_release().addView(holder);
                    composeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(layoutNode, holder);
                    WeakHashMap viewMap = ViewCompatHelper.viewMap;
                    // A value of 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    ViewCompatImpl.setImportantForAccessibility(holder, 1);
                    ViewCompatHelper.setAccessibilityDelegate(holder, new androidx.compose.ui.platform.r_2(layoutNode, composeView, composeView));
                }
                // When third holds no view, the holder keeps whatever view it had.
                Object view = ((InquiryContent) third).element;
                if (view != null) {
                    ((InteropViewHolder) first).setView$ui_release((View) view);
                }
                return unit;
            }
            case 8:
                handleError((Throwable) obj);
                return unit;
            case 9: {
                // This returns null when the entry has no destination or the navigator returns
                // none. It returns the same entry when navigation lands on its own destination.
                // Otherwise it creates a new entry for the target, built from the original
                // arguments through withDefaultArguments.
                BackStackEntry entry = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter("backStackEntry", entry);
                Destination destination = entry.destination;
                if (!(destination instanceof Destination)) {
                    destination = null;
                }
                if (destination != null) {
                    DestinationNavigator navigator = (DestinationNavigator) first;
                    Bundle arguments = entry.arguments();
                    NavigationOptions options = (NavigationOptions) second;
                    Helpers.keep(third);
                    Destination target = navigator.navigate(destination, arguments, options);
                    if (target != null) {
                        if (Intrinsics.areEqual(target, destination)) {
                            result = entry;
                        } else {
                            result = navigator.state().createEntry(target, target.withDefaultArguments(entry.arguments()));
                        }
                    }
                }
                return result;
            }
            case 10:
                return disposableEffect((EffectScope) obj);
            case 11: {
                // An observer is only added when a lifecycle owner is present and fragment.g0 is
                // not already among the navigation entries. A repeated call for an existing entry
                // adds nothing.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                if (lifecycleOwner != null) {
                    FragmentNavigation fragmentNavigation = (FragmentNavigation) first;
                    Iterable iterable = (Iterable) fragmentNavigation.entries();
                    Fragment fragment = (Fragment) second;
                    if (!ListTransformUtils.contains(iterable, fragment.g0)) {
                        m1_2 viewLifecycleOwner = fragment.v();
                        viewLifecycleOwner.d();
                        LifecycleRegistry registry = viewLifecycleOwner.M;
                        if (registry.d.a(androidx.lifecycle.o_2.CREATED)) {
                            registry.a((LifecycleObserver) fragmentNavigation.observerFactory.invoke((BackStackEntry) third));
                        }
                    }
                }
                return unit;
            }
            case 12:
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
                // with RetryDismissListener on dismiss.
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    bool.booleanValue();
                    ((ToolbarBaseBinding) first).progressImage.clearAnimation();
                    if (bool.booleanValue()) {
                        SetupDoneCompanion doneCompanion = CameraSetupDoneFragment.Companion;
                        CameraSetupDoingFragment cameraSetupDoingFragment = (CameraSetupDoingFragment) second;
                        // String.valueOf turns a null value into the text "null" instead of
                        // failing, so that literal can reach the done screen.
                        String cameraSerial = String.valueOf((String) cameraSetupDoingFragment.cameraSerial.getValue());
                        String modelId = String.valueOf((String) cameraSetupDoingFragment.modelId.getValue());
                        // Unboxing throws NullPointerException if this value is null.
                        boolean isFromUserSetting = ((Boolean) cameraSetupDoingFragment.isFromUserSetting.getValue()).booleanValue();
                        Fragment doneFragment = new CameraSetupDoneFragment();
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
                        AlertDialog.Builder positiveButton = new AlertDialog.Builder(context).setMessage(R.string.ble_auth_error).setPositiveButton(R.string.common_ok, null);
                        CameraSetupDoingFragment cameraSetupDoingFragment2 = (CameraSetupDoingFragment) second;
                        positiveButton.setOnDismissListener(new RetryDismissListener(cameraSetupDoingFragment2, 1, context)).show();
                    }
                }
                return unit;
            }
            case 17: {
                // A null result is ignored. Every non-null result first hides the progress view (8
                // is View.GONE) and re-enables the login button, so each branch below starts from
                // a usable form.
                LoginResult loginResult = (LoginResult) obj;
                if (loginResult != null) {
                    LoginBaseBinding loginBaseBinding = (LoginBaseBinding) first;
                    loginBaseBinding.progressView.setVisibility(8);
                    loginBaseBinding.loginButton.setEnabled(true);
                    switch (loginResult) {
                        case OK: {
                            LoginFragment loginFragment = (LoginFragment) second;
                            ((CommonPreference) loginFragment.commonPreference.getValue()).putDemoViewer(loginFragment.demoViewer);
                            // The view model is resolved against the store from
                            // ParentActivityProvider, not the fragment's own store.
                            ViewModelStore viewModelStore = ((ViewModelStoreOwner) new ParentActivityProvider(22, loginFragment).get()).getViewModelStore();
                            ViewModelExtras extras = loginFragment.f();
                            KoinScope koinScope = KoinComponentAccess.scopeOf(loginFragment);
                            ((DeviceRegistrationViewModel) KoinComponentAccess.resolveViewModel(ClassReflection.kotlinClass(DeviceRegistrationViewModel.class), viewModelStore, extras, null, koinScope, null)).start();
                            break;
                        }
                        case USER_INFO_PRECONDITION: {
                            FragmentManager fragmentManager = ((LoginFragment) second).p();
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                            PasswordResettingFragment passwordResettingFragment = new PasswordResettingFragment();
                            DebugTag debugTag = PasswordResettingFragment.Companion;
                            transaction.j(R.id.layoutMain, passwordResettingFragment, debugTag.tag());
                            transaction.c(debugTag.tag());
                            transaction.e(false);
                            break;
                        }
                        case TOKEN_INFO_ACQUISITION_FAILED: {
                            AlertDialog.Builder builder = new AlertDialog.Builder((Context) third).setMessage(R.string.alert_message_login_failure).setPositiveButton(R.string.common_ok, null);
                            LoginFragment loginFragment = (LoginFragment) second;
                            builder.setOnDismissListener(new DismissHandler(5, loginFragment)).show();
                            break;
                        }
                        // These three results share the generic failure message. Unlike
                        // TOKEN_INFO_ACQUISITION_FAILED, they have no dismiss action.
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
                        // Each read of binding throws an uninitialized-property exception if the
                        // view binding is unset. Text that is null is passed on as "null".
                        case MFA_REQUIRED: {
                            OtpFragmentFactory otpFactory = LoginInputOtpFragment.Companion;
                            LoginFragment loginFragment = (LoginFragment) second;
                            LoginBaseBinding mailBinding = loginFragment.binding;
                            if (mailBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String mail = String.valueOf(mailBinding.mailInput.getText());
                            LoginBaseBinding passwordBinding = loginFragment.binding;
                            if (passwordBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LoginInputOtpFragment otpFragment = OtpFragmentFactory.newInstance(mail, String.valueOf(passwordBinding.passwordInput.getText()));
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(loginFragment.p());
                            transaction.j(R.id.layoutMain, otpFragment, otpFactory.tag());
                            transaction.c(otpFactory.tag());
                            transaction.e(false);
                            break;
                        }
                        // Any other result only gets the form reset done above.
                        default:
                            break;
                    }
                }
                return unit;
            }
            case 18: {
                // A null result is ignored. Only OK attaches a dismiss action to its dialog. The
                // mail input and send button are re-enabled after every non-null result, including
                // unlisted ones.
                PasswordResetResult passwordResetResult = (PasswordResetResult) obj;
                if (passwordResetResult != null) {
                    switch (passwordResetResult) {
                        case OK: {
                            AlertDialog.Builder builder = new AlertDialog.Builder((Context) first).setTitle(R.string.password_forgotten_has_sent_reset_mail_title).setMessage(R.string.password_forgotten_has_sent_reset_mail_message).setPositiveButton(R.string.common_ok, null);
                            PasswordForgottenFragment passwordForgottenFragment = (PasswordForgottenFragment) third;
                            builder.setOnDismissListener(new DismissHandler(6, passwordForgottenFragment)).show();
                            break;
                        }
                        case UNAUTHORIZED:
                            new AlertDialog.Builder((Context) first).setMessage(R.string.alert_message_unregistered_mail_address).setPositiveButton(R.string.common_ok, null).show();
                            break;
                        case INVALID_MAIL_ADDRESS:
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
                    PasswordForgottenBindingBase passwordForgottenBindingBase = (PasswordForgottenBindingBase) second;
                    passwordForgottenBindingBase.mailInput.setEnabled(true);
                    passwordForgottenBindingBase.sendButton.setEnabled(true);
                }
                return unit;
            }
            case 19: {
                Provider provider = (Provider) obj;
                // This reveals the content (0 is View.VISIBLE). For each link, a blank value hides
                // its row; otherwise the row gets a click listener. The last listener argument
                // tells the rows apart: 0 is terms, 1 is privacy policy and 2 is manual.
                if (provider != null) {
                    DealerInfoFragment dealerInfoFragment = (DealerInfoFragment) first;
                    SettingsRowsBinding settingsRowsBinding = dealerInfoFragment.binding;
                    if (settingsRowsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    settingsRowsBinding.contentLayout.setVisibility(0);
                    if (StringHelpers.isBlank(provider.getTermsOfService())) {
                        ((SettingsRowsBinding) second).termsOfServiceRow.setVisibility(8);
                    } else {
                        ((SettingsRowsBinding) second).termsOfServiceRow.setOnClickListener(new LinkClickListener(dealerInfoFragment, (Context) third, provider, 0));
                    }
                    if (StringHelpers.isBlank(provider.getPrivacyPolicy())) {
                        ((SettingsRowsBinding) second).privacyPolicyRow.setVisibility(8);
                    } else {
                        ((SettingsRowsBinding) second).privacyPolicyRow.setOnClickListener(new LinkClickListener(dealerInfoFragment, (Context) third, provider, 1));
                    }
                    if (StringHelpers.isBlank(provider.getManual())) {
                        ((SettingsRowsBinding) second).manualRow.setVisibility(8);
                    } else {
                        ((SettingsRowsBinding) second).manualRow.setOnClickListener(new LinkClickListener(dealerInfoFragment, (Context) third, provider, 2));
                    }
                }
                return unit;
            }
            case 20: {
                List list = (List) obj;
                // There are three outcomes. An empty list with no search keyword shows the empty
                // view. An empty list with a keyword shows the no-result view. A non-empty list
                // hides both.
                if (list != null) {
                    ((InquiryCameraAdapter) first).submitList(list);
                    if (list.size() == 0) {
                        InquiryCameraListFragment inquiryCameraListFragment = (InquiryCameraListFragment) second;
                        int defaultValue = InquiryCameraListFragment.DEFAULT_VALUE;
                        String keyword = inquiryCameraListFragment.viewModel().keyword;
                        // A null or blank keyword counts as no search. The early return keeps the
                        // branch below from overwriting this state.
                        if (((keyword != null && !StringHelpers.isBlank(keyword)) ? 0 : 1) != 0) {
                            SearchRefreshBinding searchRefreshBinding = (SearchRefreshBinding) third;
                            searchRefreshBinding.noResultView.setVisibility(8);
                            searchRefreshBinding.emptyView.setVisibility(0);
                            return unit;
                        }
                    }
                    if (list.size() == 0) {
                        SearchRefreshBinding searchRefreshBinding2 = (SearchRefreshBinding) third;
                        searchRefreshBinding2.noResultView.setVisibility(0);
                        searchRefreshBinding2.emptyView.setVisibility(8);
                    } else {
                        SearchRefreshBinding searchRefreshBinding3 = (SearchRefreshBinding) third;
                        searchRefreshBinding3.noResultView.setVisibility(8);
                        searchRefreshBinding3.emptyView.setVisibility(8);
                    }
                }
                return unit;
            }
            case 21:
                handleError((Throwable) obj);
                return unit;
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }

    /**
     * Error callbacks, chosen by the same kind as invoke.
     */
    public final void handleError(Throwable th) {
        int which = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (which) {
            // Order matters here. The callback sees the error first, then the channel is closed
            // with it, then every element still buffered is passed with the same error to third.
            // The loop ends at the first receive that yields nothing, so each buffered element is
            // handed over once.
            case 8: {
                ((Function1) first).invoke(th);
                ChannelHolder channelHolder = (ChannelHolder) second;
                ((ScrollAnimationSource) channelHolder.channel).close(th);
                Unit delivered;
                do {
                    Object element = ((ScrollAnimationSource) channelHolder.channel).tryReceive();
                    // A FailedResult from tryReceive ends the drain the same way a null does.
                    if (element instanceof FailedResult) {
                        element = null;
                    }
                    if (element == null) {
                        delivered = null;
                    } else {
                        ((Function2) third).invoke(element, th);
                        delivered = Unit.INSTANCE;
                    }
                } while (delivered != null);
                return;
            }
            case 21:
                if (first != ChannelMarkers.EMPTY_MARKER) {
                    Function1 onUndelivered = ((ChannelSource) second).onUndelivered;
                    Helpers.keep(third);
                    throw null;
                }
                return;
            // catchUndelivered delivers second to first. Only a non-null result is passed on with
            // the coroutine context.
            default: {
                Function1 function1 = (Function1) first;
                CoroutineContext coroutineContext = (CoroutineContext) third;
                x_2 exception = CommonUtils.catchUndelivered(function1, second, null);
                if (exception != null) {
                    Intrinsics.V(coroutineContext, exception);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Each branch acts only when getContentIfNotHandled returns non-null.
     */
    public final void handleEvent(Event event) {
        int which = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (which) {
            // This branch reads event without a null check, so a null event throws here.
            case 12: {
                Integer num = (Integer) event.getContentIfNotHandled();
                if (num != null) {
                    Context context = (Context) first;
                    DurationPickerFragment durationPickerFragment = (DurationPickerFragment) second;
                    String deviceId = (String) third;
                    num.intValue();
                    AlertBuilder alertBuilder = new AlertBuilder(context);
                    alertBuilder.setMessage(R.string.camera_footer_save_data_is_stored_to_movieclip_list);
                    // The capacity fetch starts right after the dialog is shown, without waiting
                    // for the user's choice.
                    alertBuilder.setPositiveButton(R.string.create_movieclip_go_to_list, new ClickHandler(context, 0, durationPickerFragment)).setNegativeButton(R.string.common_close, null).show();
                    DialogResultKeys companion = DurationPickerFragment.Companion;
                    ClipCreationViewModel clipCreationViewModel = durationPickerFragment.viewModel();
                    clipCreationViewModel.getClass();
                    Intrinsics.checkNotNullParameter("deviceId", deviceId);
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
                        List list = (List) content.first;
                        TagCheckData tagCheckData = (TagCheckData) content.second;
                        // When a tag is checked, more than 8 entries in list (for example 9) shows
                        // the limit alert and resets the adapter instead of adding. Exactly 8 is
                        // still added.
                        if (tagCheckData.isChecked()) {
                            if (list.size() > 8) {
                                DialogResultKeys companion = DeviceSettingsSelectRegisteredTagListFragment.Companion;
                                tagListFragment.tagAdapter().setItems(list);
                                AlertBuilder alertBuilder2 = new AlertBuilder(context2);
                                // The same 8 is passed as the format argument, so the message
                                // matches the check.
                                String overLimitMessage = tagListFragment.getString(R.string.camera_tag_add_over_limit, 8);
                                alertBuilder2.params.message = overLimitMessage;
                                alertBuilder2.setPositiveButton(R.string.common_ok, null).show();
                            } else {
                                DialogResultKeys companion = DeviceSettingsSelectRegisteredTagListFragment.Companion;
                                SetupCameraViewModel setupCameraViewModel = tagListFragment.viewModel();
                                String name = tagCheckData.getTag().getName();
                                setupCameraViewModel.getClass();
                                Intrinsics.checkNotNullParameter("tag", name);
                                BuildersKt.launch(setupCameraViewModel.scope, null, 0, new AddTagJob(setupCameraViewModel, name, null), 3);
                            }
                        } else {
                            // Unchecking removes the tag using the current deviceProperty value,
                            // which must not be null.
                            DialogResultKeys companion = DeviceSettingsSelectRegisteredTagListFragment.Companion;
                            SetupCameraViewModel setupCameraViewModel2 = tagListFragment.viewModel();
                            String name2 = tagCheckData.getTag().getName();
                            String property = tagListFragment.viewModel().deviceProperty.value;
                            setupCameraViewModel2.getClass();
                            Intrinsics.checkNotNullParameter("tag", name2);
                            Intrinsics.checkNotNullParameter("property", property);
                            BuildersKt.launch(setupCameraViewModel2.scope, null, 0, new RemoveTagJob(setupCameraViewModel2, name2, property, null), 3);
                        }
                        // This runs after every branch above, including the over-limit alert. The
                        // stored selection and the visible list both follow list.
                        tagListFragment.viewModel().selectedTags = ListTransformUtils.copyToList(list);
                        TagCustomList tagCustomList = tagListBinding.tagList;
                        tagCustomList.getClass();
                        TagCustomAdapter tagCustomAdapter = tagCustomList.adapter;
                        tagCustomAdapter.items = list;
                        tagCustomAdapter.refresh();
                    }
                }
                break;
            case 14:
                // A non-null tag list, even an empty one, shows the tag row with a new adapter and
                // layout manager on each event. A null list hides the row.
                if (event != null && (Optional) event.getContentIfNotHandled() != null) {
                    CameraListFragment cameraListFragment = (CameraListFragment) first;
                    int defaultValue = CameraListFragment.DEFAULT_VALUE;
                    Iterable deviceSearchTags = cameraListFragment.searchPreference().getDeviceSearchTags();
                    Unit unit;
                    if (deviceSearchTags != null) {
                        DeviceListBindingBase deviceListBinding = (DeviceListBindingBase) second;
                        deviceListBinding.searchTagList.setVisibility(0);
                        DiffListAdapter currentTagAdapter = new CurrentTagAdapter(cameraListFragment.tagListener());
                        // An orientation of 0 is RecyclerView.HORIZONTAL.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0, false);
                        RecyclerView recyclerView = deviceListBinding.searchTagList;
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setAdapter(currentTagAdapter);
                        ArrayList tagNames = new ArrayList(CollectionHelpers.sizeOrDefault(deviceSearchTags, 10));
                        for (TagData tag : (Iterable<TagData>) deviceSearchTags) {
                            tagNames.add(tag.getName());
                        }
                        currentTagAdapter.submitList(tagNames);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    if (unit == null) {
                        ((DeviceListBindingBase) second).searchTagList.setVisibility(8);
                    }
                    cameraListFragment.refreshSearchState(true);
                    // menuItems may only be read once isMenuCreated is true; reading it earlier
                    // throws.
                    if (cameraListFragment.isMenuCreated) {
                        Menu menu = cameraListFragment.menuItems;
                        if (menu == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuItems");
                            throw null;
                        }
                        MenuItem searchItem = menu.findItem(R.id.menu_camera_search);
                        if (searchItem != null) {
                            Drawable searchIcon = cameraListFragment.searchIcon();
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
                        // At most 30 tags can be checked. With 30 already checked, the alert shows
                        // and the tag is not added. A tag is appended without any check for an
                        // existing entry.
                        if (cameraListTagListBottomSheetDialog.checkedTags.size() >= 30) {
                            AlertBuilder alertBuilder3 = new AlertBuilder(activity);
                            alertBuilder3.setMessage(R.string.tag_list_max_check_desc);
                            alertBuilder3.setPositiveButton(R.string.common_ok, null).show();
                        } else {
                            ArrayList checkedTags = cameraListTagListBottomSheetDialog.checkedTags;
                            checkedTags.add(tagData);
                            // The adapter now holds the dialog's own checkedTags list, so later
                            // changes to that list reach the adapter.
                            cameraListTagAdapter.items = checkedTags;
                            cameraListTagAdapter.refresh();
                        }
                    }
                }
                break;
        }
    }

    /**
     * These are DisposableEffect bodies. Each returns the object passed back when the effect ends.
     * Kind 10 from invoke reaches the default branch.
     */
    public final EffectResult disposableEffect(EffectScope effectScope) {
        int which = this.kind;
        Object result = null;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (which) {
            case 0: {
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", effectScope);
                // The same callback is given to the returned DisposeAction.
                BackCallback backCallback = (BackCallback) third;
                ((t_2) first).a((LifecycleOwner) second, backCallback);
                return new DisposeAction(1, backCallback);
            }
            case 1:
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", effectScope);
                return new CleanupHandler(0, (MutableValue) first, (Map) second, (InteractionSink) third);
            case 2:
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", effectScope);
                // The item is pinned only when second is set. A null item stores null. The dispose
                // action gets third even when nothing was pinned.
                if (SuspendHelpersKt.isSet((MutableValue) second)) {
                    PinnedItem pinnedItem = (PinnedItem) first;
                    if (pinnedItem != null) {
                        pinnedItem.pin();
                        result = pinnedItem;
                    }
                    ((MutableValue) third).setValue(result);
                }
                return new DisposeAction(3, (MutableValue) third);
            case 6: {
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", effectScope);
                Fragment fragment = (Fragment) first;
                FragmentManager fragmentManager;
                // Falls back to the activity when there is no fragment or m() gives no manager. A
                // context that is not a FragmentActivity leaves the manager null.
                if (fragment == null || (fragmentManager = fragment.m()) == null) {
                    Context context = (Context) second;
                    FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    if (activity != null) {
                        fragmentManager = activity.z();
                    } else {
                        fragmentManager = null;
                    }
                }
                Object existingFragment;
                if (fragmentManager != null) {
                    // The fragment now in the container is captured at effect start. With no
                    // manager, the task gets null for both.
                    existingFragment = fragmentManager.findFragmentById(((FragmentContainerView) third).getId());
                } else {
                    existingFragment = null;
                }
                return new DisposeTask(existingFragment, 5, fragmentManager);
            }
            default: {
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", effectScope);
                MutableValue inComposition = (MutableValue) first;
                // While the flag is true, every entry in the current list is marked complete, then
                // the flag is cleared so a later run skips this.
                if (((Boolean) inComposition.getValue()).booleanValue()) {
                    List entries = (List) ((ValueState) second).getValue();
                    DestinationNavigator navigator = (androidx.navigation.compose.e_2) third;
                    for (BackStackEntry entry : (Iterable<BackStackEntry>) entries) {
                        navigator.getClass();
                        Intrinsics.checkNotNullParameter("entry", entry);
                        navigator.state().markComplete(entry);
                    }
                    inComposition.setValue(Boolean.FALSE);
                }
                return new DisposeTask((ValueState) second, 8, (androidx.navigation.compose.e_2) third);
            }
        }
    }
}
