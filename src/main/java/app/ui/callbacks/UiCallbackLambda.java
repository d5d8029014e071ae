/*
 * Routes one argument from Android UI callbacks (LiveData observers, back-press callbacks, a list
 * click, a bitmap result, a URL or a scan list) to a body picked by dispatchOf, with target
 * holding the screen, binding, adapter or handler that body acts on. invoke casts the argument for
 * its kind and either runs the body inline or hands it to one of the typed helpers a to f, each of
 * which switches on dispatchOf again. A kind must therefore reach the helper whose switch lists
 * it, because every helper's default branch casts target to its own fixed type. The only mutable
 * state is lastClickTime, used by kind 8.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelStore;

import app.camerasetup.CameraSetupApListAdapter;
import app.camerasetup.CameraSetupViewModel;
import app.binding.SwitchableViewHolder;
import app.binding.PhotoButtonBaseBinding;
import app.binding.InputFormBinding;
import app.binding.NavigationViewProvider;
import app.binding.SearchRefreshBinding;
import app.main.support.DelayedTokenFetcher;
import app.main.support.DeviceRegistrationViewModel;
import app.binding.SettingsFormBinding;
import app.binding.SettingsScrollBinding;
import app.permission.PermissionVisibility;
import app.di3.AppSettingsRepository;
import app.devicesettings.tags.TagSelectionViewModel;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.data.model.SharePermission;
import com.pelvavio.safieviewer.data.model.TagCheckData;
import com.pelvavio.safieviewer.data.model.TagData;
import com.pelvavio.safieviewer.data.model.TokenInfo;
import com.pelvavio.safieviewer.domain.model.NonDuplicatedAddKt;
import com.pelvavio.safieviewer.screen.MainActivity;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.crop_zoom.DeviceSettingsCameraCropZoomFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsSelectRegisteredTagListFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupDoingFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupQrPrepareFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupQrViewFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupSelectConnectionFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiSecurityFragment;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWiredFragment;
import com.pelvavio.safieviewer.screen.top.LoginFragment;
import com.pelvavio.safieviewer.screen.top.LoginSsoFragment;
import com.pelvavio.safieviewer.screen.top.PasswordResettingFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaRegisterFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSettingFragment;
import com.pelvavio.safieviewer.screen.user_settings.withdraw_done.WithdrawDoneFragment;

import ei.c0_2;

import hc.e1_2;
import hc.p0_2;

import java.util.ArrayList;
import java.util.List;


import yj.w_2;

/**
 * Merged single-argument lambda: {@link #dispatchOf} selects the body to run and
 * {@link #target} holds the captured value.
 */
public final class UiCallbackLambda extends kk.j_2 implements jk.c_2 {
    /**
     * Fixed at construction and read by invoke and again by the helper it calls. invoke lists
     * kinds 2, 3, 5 to 9, 11, 13 to 19 and 21 to 28; any other value reaches invoke's default,
     * which casts target to a kotlin AbstractCollection.
     */
    public final int dispatchOf;
    /** The single captured value. */
    public final Object target;
    /**
     * Kind 8: when the last tag tap was taken. The registered-tag screen makes one of these per
     * view and sets it as the tag list's click listener, so the time is kept per view here.
     */
    public long lastClickTime;

    /**
     * No check ties caseOf to the type of targetOrNull, so a mismatch shows up only as a
     * ClassCastException when invoke first runs that kind; for example, kind 13 needs a
     * CameraSetupApListAdapter and kind 23 an InputFormBinding.
     */
    public UiCallbackLambda(int caseOf, Object targetOrNull) {
        super(1);
        this.dispatchOf = caseOf;
        this.target = targetOrNull;
    }

    /**
     * Most kinds return w_2.a; kind 11 returns the result of p0_2.j and the default returns a
     * String. The argument is cast to the type the kind expects, so an argument of another type
     * throws ClassCastException before any body runs.
     */
    @Override
    public final Object invoke(Object v) {
        switch (dispatchOf) {
            // Cases 0 and 1 were the navigation-compose and maps-compose libraries' own lambdas
            // (a destination's content, a marker lookup); those libraries run their own copies.
            // Cases 4 (contract plan list), 10 (a list's refresh end), 12 (an error state) and 20
            // (an MFA backup code) are made by no screen here and used classes the app does not
            // hold (the plan adapter, the bindings, the MFA view model), so they are left out.
            case 2: {
                // Kind 2 gives the observed login flag to d, whose case 2 rebuilds MainActivity's
                // screens. d unboxes the flag with no null check, so a null value throws
                // NullPointerException there.
                d((Boolean) v);
                return w_2.a;
            }

            case 3: {
                // A null bitmap leaves the crop-zoom photo view as it was; only a non-null result
                // replaces the image.
                Bitmap bmp = (Bitmap) v;
                if (bmp != null) {
                    PhotoButtonBaseBinding binding = ((DeviceSettingsCameraCropZoomFragment) target).binding;
                    p0_2.o(binding);
                    binding.photoView.setImageBitmap(bmp);
                }
                return w_2.a;
            }

            case 5: {
                // Kind 5 routes to d, but d's case 5 never reads the Boolean, so true, false and
                // null all trigger the same reload.
                d((Boolean) v);
                return w_2.a;
            }

            case 6: {
                // Kind 6 feeds the chosen permission to c's case 6, the share-add screen, which
                // also merges that permission's defaults into the selection.
                c((SharePermission) v);
                return w_2.a;
            }

            case 7: {
                // Kind 7 falls into c's default branch, so its target must be a
                // DeviceSettingsShareEditOtherFragment.
                c((SharePermission) v);
                return w_2.a;
            }

            case 8: {
                TagCheckData data = (TagCheckData) v;
                p0_2.r("it", data);
                long currentTimeMillis = System.currentTimeMillis();
                DeviceSettingsSelectRegisteredTagListFragment fragment = (DeviceSettingsSelectRegisteredTagListFragment) target;
                // Ignores taps that come within 500 ms of the previous one.
                if (currentTimeMillis - lastClickTime >= 500L) {
                    // A tap counts only when at least 500 ms have passed since the last accepted
                    // one. With lastClickTime starting at 0, the first tap always passes; taps at
                    // 1000, 1300 and 1600 ms run, skip (300 ms gap), then run (600 ms gap). The
                    // stored time is read again here, not the value that was compared.
                    lastClickTime = System.currentTimeMillis();
                    TagSelectionViewModel viewModel = fragment.getTagListViewModel();
                    TagData item = data.getTag();
                    // The current selection comes from the fragment's getViewModel(), while the
                    // toggle result goes to the separate getTagListViewModel() instance.
                    List tags = fragment.getViewModel().selectedTags;
                    viewModel.getClass();
                    p0_2.r("item", item);
                    // A null selection starts from a new empty ArrayList, so the first tap on a
                    // screen with no selection yields a one-tag list.
                    List list = tags != null ? zj.o_2.A1(tags) : new ArrayList();
                    // The tap toggles membership by equals: a tag not yet in the list is added and
                    // marked checked (true), one already there is removed and marked unchecked
                    // (false). remove drops only the first equal entry if the list holds
                    // duplicates.
                    boolean z10 = !list.contains(item);
                    if (z10) {
                        list.add(item);
                    } else {
                        list.remove(item);
                    }
                    // The toggled state is kept on the view model as checkedTag and also sent,
                    // together with the updated list, as one Event through messageEvent.
                    TagCheckData checked = viewModel.checkedTag = new TagCheckData(item, z10);
                    viewModel.messageEvent.i(new Event<>(new base.DeviceSettingsCameraHolder(list, checked)));
                }
                return w_2.a;
            }

            case 9: {
                // Kinds 9, 14 to 19, 27 and 28 are back-press callbacks; each passes the callback
                // to a, whose switch picks the screen to leave.
                a((OnBackPressedCallback) v);
                return w_2.a;
            }

            case 11: {
                TagData it = (TagData) v;
                // Kind 11 compares the argument tag's name with the name of the TagData held as
                // target and returns p0_2.j's result, the only kind whose return value depends on
                // the argument.
                p0_2.r("it", it);
                String str1 = it.getName();
                TagData item = (TagData) target;
                String str2 = item.getName();
                return p0_2.j(str1, str2);
            }

            case 13: {
                // Kind 13 gives a scanned access-point list to f.
                f((List) v);
                return w_2.a;
            }

            case 14: {
                a((OnBackPressedCallback) v);
                return w_2.a;
            }

            case 15: {
                a((OnBackPressedCallback) v);
                return w_2.a;
            }

            case 16: {
                a((OnBackPressedCallback) v);
                return w_2.a;
            }

            case 17: {
                a((OnBackPressedCallback) v);
                return w_2.a;
            }

            case 18: {
                a((OnBackPressedCallback) v);
                return w_2.a;
            }

            case 19: {
                a((OnBackPressedCallback) v);
                return w_2.a;
            }

            case 21: {
                // Kind 21 passes a URL string to e, which opens it through the UriHandler held as
                // target.
                e((String) v);
                return w_2.a;
            }

            case 22: {
                // Kind 22 passes an Event carrying a URL to b's case 22, the SSO login screen.
                b((Event) v);
                return w_2.a;
            }

            case 23: {
                // Kind 23 toggles a form's progress bar and submit button from a loading flag.
                d((Boolean) v);
                return w_2.a;
            }

            case 24: {
                // Kind 24 acts only when the password reset reports success.
                d((Boolean) v);
                return w_2.a;
            }

            case 25: {
                // Kind 25 reaches d's default branch and uses the flag only to end a
                // pull-to-refresh.
                d((Boolean) v);
                return w_2.a;
            }

            case 26: {
                // Kind 26 reaches b's default branch, so its target must be a FragmentActivity
                // that has a layoutInquiryType container.
                b((Event) v);
                return w_2.a;
            }

            case 27: {
                // Kind 27 leaves the MFA registration screen through a's case 27.
                a((OnBackPressedCallback) v);
                return w_2.a;
            }

            case 28: {
                // Kind 28 is the only kind that reaches a's default branch, so its target must be
                // a WithdrawDoneFragment.
                a((OnBackPressedCallback) v);
                return w_2.a;
            }

            default: {
                // Renders one element of a collection as text, writing "(this Collection)" when
                // the element is the collection held as target, so a collection that contains
                // itself prints without recursing; every other value goes through String.valueOf,
                // which turns null into "null".
                return v == ((kotlin.collections.AbstractCollection) target) ? "(this Collection)" : String.valueOf(v);
            }
        }
    }

    /**
     * Each case leaves a different screen on back press; the callback argument is passed to p0_2.r
     * and is otherwise unused.
     */
    public final void a(OnBackPressedCallback $this$addCallback) {
        switch (dispatchOf) {
            // The empty Bundle carries no data, so only the key string
            // REQUEST_KEY_BACK_TO_CONTROLLER marks this back press; any code that reads it must
            // use exactly this key.
            case 9: {
                p0_2.r("$this$addCallback", $this$addCallback);
                ((CameraPTZFragment) target).p().d0(new Bundle(), "REQUEST_KEY_BACK_TO_CONTROLLER");
                return;
            }
            // The setup-in-progress screen decides its own way back in navigateBack, and the
            // select-connection screen in exitScreen.
            case 14: {
                p0_2.r("$this$addCallback", $this$addCallback);
                ((CameraSetupDoingFragment) target).navigateBack();
                return;
            }
            // Kinds 15, 16 and 18 make the same p().R() call, each on its own setup fragment.
            case 15: {
                p0_2.r("$this$addCallback", $this$addCallback);
                ((CameraSetupQrPrepareFragment) target).p().R();
                return;
            }
            case 16: {
                p0_2.r("$this$addCallback", $this$addCallback);
                ((CameraSetupQrViewFragment) target).p().R();
                return;
            }
            case 17: {
                p0_2.r("$this$addCallback", $this$addCallback);
                ((CameraSetupSelectConnectionFragment) target).exitScreen();
                return;
            }
            case 18: {
                p0_2.r("$this$addCallback", $this$addCallback);
                ((CameraSetupWifiSecurityFragment) target).p().R();
                return;
            }
            // Bluetooth is reset in the setup view model before the screen pops, so the reset runs
            // even though the pop removes this fragment.
            case 19: {
                p0_2.r("$this$addCallback", $this$addCallback);
                CameraSetupWiredFragment this$0 = (CameraSetupWiredFragment) target;
                ((CameraSetupViewModel) this$0.viewModel.getValue()).resetBluetooth();
                // Despite the variable's name, this is the parent fragment manager, the one
                // holding the back stack the wired-setup screen was added to.
                FragmentManager supportFragmentManager = this$0.getParentFragmentManager();
                // Pops back to the first back-stack entry but keeps that entry (flags 0). Needs
                // at least one entry, because getBackStackEntryAt(0) on an empty stack throws
                // IndexOutOfBoundsException.
                supportFragmentManager.popBackStack(supportFragmentManager.getBackStackEntryAt(0).getId(), 0);
                return;
            }
            // The MFA registration back press passes 0 and the tag that MfaSettingFragment's
            // factory reports for that screen.
            case 27: {
                p0_2.r("$this$addCallback", $this$addCallback);
                ((MfaRegisterFragment) target).p().S(0, MfaSettingFragment.factory.fragmentTag());
                return;
            }
            default: {
                p0_2.r("$this$addCallback", $this$addCallback);
                // Any kind not listed above lands here, so target must be a WithdrawDoneFragment
                // or the cast throws ClassCastException.
                Fragment fragment = (WithdrawDoneFragment) target;
                if (fragment.getContext() != null) {
                    // Restarts MainActivity. 335544320 is 0x10000000 | 0x04000000, which is
                    // 0x14000000. When getContext() returns null, no intent is sent.
                    Intent intent = new Intent(fragment.getContext(), MainActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                    intent.setFlags(335544320);
                    // The intent starts MainActivity with the flags set above, replacing the
                    // withdraw-done screen with a new start of the main flow.
                    fragment.startActivity(intent);
                }
                return;
            }
        }
    }

    /**
     * Both cases take an Event and act on its content only when getContentIfNotHandled returns
     * non-null.
     */
    public final void b(Event ev) {
        switch (dispatchOf) {
            case 22: {
                // Kind 22 accepts a null event and does nothing with it.
                if (ev != null) {
                    String url = (String) ev.getContentIfNotHandled();
                    if (url != null) {
                        LoginSsoFragment loginSsoFragment = (LoginSsoFragment) target;
                        // The URL is opened in whichever app handles ACTION_VIEW for it;
                        // startActivity throws ActivityNotFoundException when no app can handle
                        // it.
                        loginSsoFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    }
                }
                return;
            }
            default: {
                // Kind 26 reads ev with no null check, so it needs a non-null event.
                Device device = (Device) ev.getContentIfNotHandled();
                if (device != null) {
                    FragmentManager fragmentManager = ((FragmentActivity) target).getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment inquiryFragment = new DeviceSettingsInquiryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("device", device);
                    bundle.putBoolean("is_user_settings", true);
                    inquiryFragment.setArguments(bundle);
                    // The inquiry screen opens in user-settings mode (is_user_settings true) for
                    // the given device and replaces whatever fragment is in layoutInquiryType.
                    transaction.replace(R.id.layoutInquiryType, inquiryFragment, null);
                    // The back-stack entry is named after the class's simple name, so it can be
                    // popped by that name later.
                    transaction.addToBackStack(DeviceSettingsInquiryFragment.class.getSimpleName());
                    transaction.commit();
                }
                return;
            }
        }
    }

    /**
     * Shows or hides each permission row of a share screen for the chosen SharePermission; kind 6
     * is the add screen with SettingsFormBinding and the default branch, kind 7, the edit screen
     * with SettingsScrollBinding.
     */
    public final void c(SharePermission permission) {
        switch (dispatchOf) {
            case 6: {
                DeviceSettingsShareAddFragment deviceSettingsShareAddFragment = (DeviceSettingsShareAddFragment) target;
                deviceSettingsShareAddFragment.sharePermission = permission;
                String[] supportedPermissionStrings = permission.getSupportedPermissionStrings();
                SettingsFormBinding binding = deviceSettingsShareAddFragment.binding;
                // A null binding never reaches the rows: p0_2.N0 is called and then throw null
                // raises NullPointerException if N0 returns.
                if (binding == null) {
                    p0_2.N0("binding");
                    throw null;
                }
                // Each row's visibility comes from the permission's supported strings through the
                // matching PermissionVisibility function, so a permission that lacks a feature's
                // string can hide that feature's row.
                int autoLockVisibility = PermissionVisibility.autoLockVisibility(supportedPermissionStrings);
                binding.rowM.setVisibility(autoLockVisibility);
                binding.tabButton.setVisibility(PermissionVisibility.autoLockTitleVisibility(supportedPermissionStrings));
                binding.rowE.setVisibility(PermissionVisibility.autoLockAuthVisibility(supportedPermissionStrings));
                int autoLockAuthInfoVisibility = PermissionVisibility.autoLockAuthInfoVisibility(supportedPermissionStrings);
                View groupAutoLockAuthInfo = binding.rowK;
                groupAutoLockAuthInfo.setVisibility(autoLockAuthInfoVisibility);
                int faceRecognitionVisibility = PermissionVisibility.faceRecognitionVisibility(supportedPermissionStrings);
                View lineSettingFaceRecognition = binding.rowH;
                lineSettingFaceRecognition.setVisibility(faceRecognitionVisibility);
                int cropZoomVisibility = PermissionVisibility.cropZoomVisibility(supportedPermissionStrings);
                View lineSettingCropZoom = binding.rowC;
                lineSettingCropZoom.setVisibility(cropZoomVisibility);
                int compoundFaceRecogVisibility = PermissionVisibility.compoundFaceRecogVisibility(supportedPermissionStrings);
                View groupCompoundFaceRecog = binding.rowN;
                groupCompoundFaceRecog.setVisibility(compoundFaceRecogVisibility);
                binding.rowB.setVisibility(PermissionVisibility.autoLockGroupVisibility(supportedPermissionStrings));
                binding.rowF.setVisibility(PermissionVisibility.recordVisibility(supportedPermissionStrings));
                binding.rowL.setVisibility(PermissionVisibility.optionsVisibility(supportedPermissionStrings));
                binding.rowD.setVisibility(PermissionVisibility.microphoneVisibility(supportedPermissionStrings));
                binding.rowG.setVisibility(PermissionVisibility.scheduleRecordVisibility(supportedPermissionStrings));
                binding.rowA.setVisibility(PermissionVisibility.speakerVisibility(supportedPermissionStrings));
                int compoundVisibility = PermissionVisibility.compoundVisibility(supportedPermissionStrings);
                View groupCompound = binding.rowJ;
                groupCompound.setVisibility(compoundVisibility);
                binding.rowI.setVisibility(PermissionVisibility.rotateImageVisibility(supportedPermissionStrings));

                // The device's capabilities can hide rows that the permission would show.
                lineSettingCropZoom.setVisibility(PermissionVisibility.cameraSettingCapabilityVisibility(deviceSettingsShareAddFragment.getDevice().getCapabilities()));
                // setVisibility keeps only the latest value, so the crop-zoom, face-recognition,
                // compound face-recognition, auto-lock info and compound rows end up with the
                // capability-based result alone, whatever the permission strings gave them above.
                lineSettingFaceRecognition.setVisibility(PermissionVisibility.cameraSettingCapabilityVisibility(deviceSettingsShareAddFragment.getDevice().getCapabilities()));
                groupCompoundFaceRecog.setVisibility(PermissionVisibility.cameraSettingCapabilityVisibility(deviceSettingsShareAddFragment.getDevice().getCapabilities()));
                groupAutoLockAuthInfo.setVisibility(PermissionVisibility.autoLockAuthCapabilityVisibility(deviceSettingsShareAddFragment.getDevice().getCapabilities()));
                groupCompound.setVisibility(PermissionVisibility.compoundCapabilityVisibility(deviceSettingsShareAddFragment.getDevice().getCapabilities()));

                String[] permissionStrings = permission.getDefaultPermissionStrings();
                // Each default permission string is passed to nonDuplicatedAdd with the fragment's
                // own selectedPermissions list, so the merge stays on the fragment and later taps
                // build on it.
                ArrayList list = deviceSettingsShareAddFragment.selectedPermissions;
                for (String str : permissionStrings) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(list, str);
                }
                // The switches are set from the whole merged list as an array, so they show
                // earlier choices together with this permission's defaults.
                deviceSettingsShareAddFragment.updatePermissionSwitches((String[]) list.toArray(new String[0]));
                return;
            }
            default: {
                // The same visibility functions are applied to the same features as in kind 6, row
                // for row: speaker to layoutSection1 as to rowA, auto lock to layoutSection13 as
                // to rowM, and so on.
                DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment = (DeviceSettingsShareEditOtherFragment) target;
                deviceSettingsShareEditOtherFragment.sharePermission = permission;
                String[] supportedPermissionStrings2 = permission.getSupportedPermissionStrings();
                SettingsScrollBinding binding2 = deviceSettingsShareEditOtherFragment.binding;
                if (binding2 == null) {
                    p0_2.N0("binding");
                    throw null;
                }
                int autoLockVisibility2 = PermissionVisibility.autoLockVisibility(supportedPermissionStrings2);
                binding2.layoutSection13.setVisibility(autoLockVisibility2);
                binding2.btnFooter2.setVisibility(PermissionVisibility.autoLockTitleVisibility(supportedPermissionStrings2));
                binding2.layoutSection5.setVisibility(PermissionVisibility.autoLockAuthVisibility(supportedPermissionStrings2));
                int autoLockAuthInfoVisibility2 = PermissionVisibility.autoLockAuthInfoVisibility(supportedPermissionStrings2);
                View groupAutoLockAuthInfo2 = binding2.layoutSection11;
                groupAutoLockAuthInfo2.setVisibility(autoLockAuthInfoVisibility2);
                int faceRecognitionVisibility2 = PermissionVisibility.faceRecognitionVisibility(supportedPermissionStrings2);
                View lineSettingFaceRecognition2 = binding2.layoutSection8;
                lineSettingFaceRecognition2.setVisibility(faceRecognitionVisibility2);
                int cropZoomVisibility2 = PermissionVisibility.cropZoomVisibility(supportedPermissionStrings2);
                View lineSettingCropZoom2 = binding2.layoutSection3;
                lineSettingCropZoom2.setVisibility(cropZoomVisibility2);
                int compoundFaceRecogVisibility2 = PermissionVisibility.compoundFaceRecogVisibility(supportedPermissionStrings2);
                View groupCompoundFaceRecog2 = binding2.layoutSection14;
                groupCompoundFaceRecog2.setVisibility(compoundFaceRecogVisibility2);
                binding2.layoutSection2.setVisibility(PermissionVisibility.autoLockGroupVisibility(supportedPermissionStrings2));
                binding2.layoutSection6.setVisibility(PermissionVisibility.recordVisibility(supportedPermissionStrings2));
                binding2.layoutSection12.setVisibility(PermissionVisibility.optionsVisibility(supportedPermissionStrings2));
                binding2.layoutSection4.setVisibility(PermissionVisibility.microphoneVisibility(supportedPermissionStrings2));
                binding2.layoutSection7.setVisibility(PermissionVisibility.scheduleRecordVisibility(supportedPermissionStrings2));
                binding2.layoutSection1.setVisibility(PermissionVisibility.speakerVisibility(supportedPermissionStrings2));
                int compoundVisibility2 = PermissionVisibility.compoundVisibility(supportedPermissionStrings2);
                View groupCompound2 = binding2.layoutSection10;
                groupCompound2.setVisibility(compoundVisibility2);
                binding2.layoutSection9.setVisibility(PermissionVisibility.rotateImageVisibility(supportedPermissionStrings2));

                lineSettingCropZoom2.setVisibility(PermissionVisibility.cameraSettingCapabilityVisibility(deviceSettingsShareEditOtherFragment.getDevice().getCapabilities()));
                lineSettingFaceRecognition2.setVisibility(PermissionVisibility.cameraSettingCapabilityVisibility(deviceSettingsShareEditOtherFragment.getDevice().getCapabilities()));
                groupCompoundFaceRecog2.setVisibility(PermissionVisibility.cameraSettingCapabilityVisibility(deviceSettingsShareEditOtherFragment.getDevice().getCapabilities()));
                groupAutoLockAuthInfo2.setVisibility(PermissionVisibility.autoLockAuthCapabilityVisibility(deviceSettingsShareEditOtherFragment.getDevice().getCapabilities()));
                groupCompound2.setVisibility(PermissionVisibility.compoundCapabilityVisibility(deviceSettingsShareEditOtherFragment.getDevice().getCapabilities()));

                // Unlike the add screen, no default permissions are merged here. The switches
                // reflect the screen's permissions as they already stand.
                ArrayList list2 = deviceSettingsShareEditOtherFragment.permissions;
                // The switches are set from the fragment's permissions list as an array, with no
                // defaults merged in.
                deviceSettingsShareEditOtherFragment.applyPermissions((String[]) list2.toArray(new String[0]));
                return;
            }
        }
    }

    /**
     * Each case reads the Boolean its own way: case 2 unboxes it without a null check, cases 23 to
     * 25 skip null, and case 5 never reads it.
     */
    public final void d(Boolean bool) {
        switch (dispatchOf) {
            case 2: {
                Boolean isLoggedIn = bool;
                // A false flag after an SSO attempt (ssoLogin true) shows the SSO failure dialog;
                // the screen switch below still runs.
                if (!isLoggedIn) {
                    MainActivity mainActivity = (MainActivity) target;
                    if (mainActivity.ssoLogin) {
                        new AlertDialog.Builder(mainActivity).setTitle(R.string.common_error)
                                .setMessage(R.string.login_sso_fail_alert_text)
                                .setPositiveButton(R.string.common_ok, null).show();
                    }
                }
                // These two calls only throw NullPointerException when getViewModel returns null;
                // their results are unused.
                MainActivity activity = (MainActivity) target;
                activity.getViewModel().getClass();
                activity.getViewModel().getClass();
                Log.d("MainActivity", "observe(" + isLoggedIn + "), isOnLogout: false");
                // skipLoginObserve consumes exactly one emission: when it is set, this emission
                // only clears it and changes no screen, and the next emission goes through the
                // full rebuild.
                if (activity.skipLoginObserve) {
                    activity.skipLoginObserve = false;
                } else {
                    // Clear the back stack before switching between the main and login screens.
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // The size is read once before the loop; each pass pops one entry.
                    int backStackSize = fragmentManager.getBackStackEntryCount();
                    // popBackStack queues each pop rather than running it at once, so the pops run
                    // when the manager next executes its pending work, ahead of the transaction
                    // committed below.
                    for (int index = 0; index < backStackSize; index++) {
                        fragmentManager.popBackStack();
                    }
                    boolean booleanValue = isLoggedIn;
                    SwitchableViewHolder binding = activity.binding;
                    if (binding == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    // The binding's layout must be a NavigationViewProvider whose view is a
                    // BottomNavigationView; any other type throws ClassCastException here.
                    BottomNavigationView navigationMain = (BottomNavigationView) ((NavigationViewProvider) binding.layout).view;
                    p0_2.q("navigationMain", navigationMain);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    List<Fragment> fragments = fragmentManager.getFragments();
                    p0_2.q("getFragments(...)", fragments);
                    // Every fragment in the manager, plus any found by a tag in fragmentTags, is
                    // hidden in this single transaction before either branch below commits it.
                    for (Fragment fragment : fragments) {
                        transaction.hide(fragment);
                    }
                    for (String tag : MainActivity.fragmentTags) {
                        Fragment fragment = fragmentManager.findFragmentByTag(tag);
                        if (fragment != null) {
                            transaction.hide(fragment);
                        }
                    }
                    // True shows the bottom navigation (visibility 0, VISIBLE) and reselects the
                    // stored tab; false hides it (8, GONE) and puts LoginFragment into layoutMain.
                    // Both branches commit the transaction that hides every fragment.
                    if (booleanValue) {
                        sb.b_2 actionBar = activity.C();
                        if (actionBar != null) {
                            actionBar.y(false);
                        }
                        navigationMain.setVisibility(0);
                        transaction.commit();
                        // The stored tab id is reselected only after the hiding transaction is
                        // committed, so the fragments hidden above do not stay the only ones on
                        // screen.
                        navigationMain.setSelectedItemId(((Number) activity.selectedNavigationItemId.getValue()).intValue());
                        DeviceRegistrationViewModel viewModel = activity.getViewModel();
                        viewModel.getClass();
                        // Fetches the messaging token after a delay and registers this device.
                        DelayedTokenFetcher tokenFetcher = new DelayedTokenFetcher(viewModel, activity);
                        c0_2.I(viewModel.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, c) -> tokenFetcher.fetch(c), 3);
                    } else {
                        sb.b_2 actionBar = activity.C();
                        if (actionBar != null) {
                            actionBar.y(true);
                        }
                        navigationMain.setVisibility(8);
                        String email = (String) activity.defaultEmail.getValue();
                        Fragment loginFragment = new LoginFragment();
                        Bundle bundle = new Bundle();
                        // LoginFragment gets to_login false and the activity's defaultEmail, which
                        // may be null.
                        bundle.putBoolean("to_login", false);
                        bundle.putString("default_email", email);
                        loginFragment.setArguments(bundle);
                        // The login screen replaces whatever is in layoutMain under
                        // LoginFragment's own tag, so findFragmentByTag can find it later.
                        transaction.replace(R.id.layoutMain, loginFragment, LoginFragment.Companion.tag());
                        transaction.commit();
                    }
                }
                return;
            }
            case 5: {
                // The flag is ignored; every emission on this kind runs the clear-and-reload
                // sequence.
                DeviceSettingsNotificationFragment deviceSettingsNotificationFragment = (DeviceSettingsNotificationFragment) target;
                // Listeners are cleared, then the device's event setting and notification
                // schedule are requested for the same device id. The screen's binding has no
                // loading or error views of its own.
                deviceSettingsNotificationFragment.clearListeners();
                deviceSettingsNotificationFragment.getViewModel().saveSchedule(deviceSettingsNotificationFragment.getDevice().getDeviceId());
                deviceSettingsNotificationFragment.getViewModel().loadDeviceEventSetting(deviceSettingsNotificationFragment.getDevice().getDeviceId());
                return;
            }
            case 23: {
                Boolean loading = bool;
                // While loading, progress is shown and the submit button is disabled. False
                // restores it, and null changes nothing.
                if (loading != null) {
                    loading.booleanValue();
                    // True shows the progress bar and disables submit; false hides the bar (8,
                    // GONE) and re-enables submit.
                    if (loading.booleanValue()) {
                        InputFormBinding formBinding = (InputFormBinding) target;
                        formBinding.progressBar.setVisibility(0);
                        formBinding.submitButton.setEnabled(false);
                    } else {
                        InputFormBinding formBinding2 = (InputFormBinding) target;
                        formBinding2.progressBar.setVisibility(8);
                        formBinding2.submitButton.setEnabled(true);
                    }
                }
                return;
            }
            case 24: {
                Boolean success = bool;
                if (success != null) {
                    success.booleanValue();
                    // On success the one-time token info and access token are saved as the regular
                    // tokens, together with the current refresh token, and the one-time values are
                    // removed; false or null leaves everything as it was.
                    if (success.booleanValue()) {
                        PasswordResettingFragment passwordResettingFragment = (PasswordResettingFragment) target;
                        AppSettingsRepository repository = passwordResettingFragment.getAuthRepository();
                        TokenInfo onetimeTokenInfo = passwordResettingFragment.getAuthRepository().getEncryptedPreference().getOnetimeTokenInfo();
                        p0_2.o(onetimeTokenInfo);
                        String onetimeAccessToken = passwordResettingFragment.getAuthRepository().getEncryptedPreference().getOnetimeAccessToken();
                        String refreshToken = passwordResettingFragment.getAuthRepository().getRefreshToken();
                        // saveTokens has to run before removeOnetime, because both one-time values
                        // are read from the encrypted preference that removeOnetime clears.
                        repository.saveTokens(onetimeTokenInfo, onetimeAccessToken, refreshToken);
                        passwordResettingFragment.getAuthRepository().getEncryptedPreference().removeOnetime();
                        // The activity's DeviceRegistrationViewModel is resolved from the activity's
                        // store, so fireTrigger reaches the instance MainActivity observes and the
                        // logged-in screens are shown.
                        ViewModelStore viewModelStore = passwordResettingFragment.requireActivity().getViewModelStore();
                        androidx.lifecycle.viewmodel.CreationExtras creationExtras = passwordResettingFragment.f();
                        wm.a_2 koinScope = e1_2.L(passwordResettingFragment);
                        ((DeviceRegistrationViewModel) e1_2.m0(kk.v_2.a(DeviceRegistrationViewModel.class), viewModelStore, creationExtras, null, koinScope, null)).fireTrigger();
                    }
                }
                return;
            }
            default: {
                Boolean completeEvent = bool;
                if (completeEvent != null) {
                    completeEvent.booleanValue();
                    // Only false calls setRefreshing(false); true and null leave the refresh
                    // layout as it was.
                    if (!completeEvent.booleanValue()) {
                        SearchRefreshBinding contentBinding = (SearchRefreshBinding) target;
                        contentBinding.refreshLayout.setRefreshing(false);
                    }
                }
                return;
            }
        }
    }

    /**
     * Has one body, reached only by kind 21, so target must be a UriHandler.
     */
    public final void e(String str) {
        switch (dispatchOf) {
            default: {
                String url = str;
                p0_2.r("url", url);
                // The handler opens the URL with an ACTION_VIEW intent.
                ((androidx.compose.ui.platform.UriHandler) target).openUri(url);
                return;
            }
        }
    }

    public final void f(List list) {
        switch (dispatchOf) {
            default: {
                // The scanned access points replace the adapter's AP rows; a null list leaves the
                // previous rows in place.
                if (list != null) {
                    // Only kind 13 reaches this method, so target must be a
                    // CameraSetupApListAdapter.
                    CameraSetupApListAdapter cameraSetupApListAdapter = (CameraSetupApListAdapter) target;
                    // The adapter keeps this list object itself, not a copy, and rebuildList runs
                    // only after the field is set so that it builds from the new list.
                    cameraSetupApListAdapter.apList = list;
                    cameraSetupApListAdapter.rebuildList();
                }
                return;
            }
        }
    }
}
