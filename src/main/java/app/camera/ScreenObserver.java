/*
 * Acts as one LiveData observer for several screens. kind picks a branch in onChanged, and target
 * is the object that branch casts and updates, so a target of the wrong type fails with
 * ClassCastException on the first change. Kinds 0, 6 and the default read Event values and act
 * only on content that getContentIfNotHandled still returns: they set the orientation, clear the
 * saved MFA setting and show MfaSettingDoneFragment, or open the agency page. Kind 1 renders the
 * share and suspended lists, kind 2 sets a title from an index, kinds 3, 4, 5 and 9 fill adapters,
 * and kinds 7 and 8 show input errors.
 */
package app.camera;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Agency;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.data.model.Share;
import com.pelvavio.safieviewer.data.model.ShareSuspended;
import com.pelvavio.safieviewer.data.model.SnapShotDetailData;
import com.pelvavio.safieviewer.domain.model.SharedUser;
import com.pelvavio.safieviewer.screen.camera.StreamingActivity;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailActivity;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterDeviceFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterTagFragment;
import com.pelvavio.safieviewer.screen.user_settings.login_history.LoginHistoryFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputOtpFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputPasswordFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSettingDoneFragment;
import com.pelvavio.safieviewer.screen.user_settings.my_page.MyPageFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.DeviceSettingsBindingBase;
import app.binding.FormBaseBinding;
import app.binding.InputFormBinding2;
import app.binding.SharedUsersBinding;
import app.snapshot.SnapShotDeviceFilterAdapter;
import app.snapshot.TagFilterAdapter;
import app.share2.ShareAdapter;
import app.share2.SuspendedAdapter;
import app.usersettings.AgencyAdapter;
import app.usersettings.AgencyRow;
import app.loginhistory.LoginHistoryAdapter;
import app.collections.IterableSizes;
import app.remote.SessionManager;
import app.di3.AppSettingsRepository;
import app.auth3.MfaHelper;
import app.auth3.MfaSettingsHelper;
import app.auth.LogTag;
import app.devicesettings.CameraSettingsHelpers;
import hc.p0_2;

public final class ScreenObserver implements Observer {
    /**
     * Chooses the onChanged branch. Each value from 0 to 9 has its own case, and any other value,
     * including 10 or a negative, runs the agency-page default.
     */
    public final int kind;
    /**
     * Cast inside each branch and never checked up front, so it must match the type that kind
     * expects.
     */
    public final Object target;

    public ScreenObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // The Event's Integer content goes straight to setRequestedOrientation, so it must
            // already be one of the ActivityInfo screen-orientation constants.
            case 0:
                StreamingActivity activity = (StreamingActivity) this.target;
                Event event = (Event) obj;
                int activityFlag = StreamingActivity.DEFAULT_FLAG;
                p0_2.r("this$0", activity);
                // A null here means the content was absent or already handled, and either way the
                // orientation is left alone. The Event itself must not be null, since its method
                // is called directly.
                Number number = (Integer) event.getContentIfNotHandled();
                if (number != null) {
                    activity.setRequestedOrientation(number.intValue());
                    return;
                }
                return;
            case 1:
                DeviceSettingsShareFragment fragment = (DeviceSettingsShareFragment) this.target;
                SharedUser sharedUser = (SharedUser) obj;
                int shareFlag = DeviceSettingsShareFragment.DEFAULT_VALUE;
                p0_2.r("this$0", fragment);
                DeviceSettingsBindingBase deviceSettingsBindingBase = fragment.binding;
                // Every binding read in this branch repeats this check: a null binding ends in
                // p0_2.N0("binding") and throw null, so the branch needs the fragment's binding to
                // be set.
                if (deviceSettingsBindingBase == null) {
                    p0_2.N0("binding");
                    throw null;
                }
                // These two run before any list check, so every SharedUser value shows emptyLayout
                // and hides progressBar, whichever branch follows.
                deviceSettingsBindingBase.emptyLayout.setVisibility(0);
                DeviceSettingsBindingBase deviceSettingsBindingBase2 = fragment.binding;
                if (deviceSettingsBindingBase2 == null) {
                    p0_2.N0("binding");
                    throw null;
                }
                deviceSettingsBindingBase2.progressBar.setVisibility(8);
                // Both lists empty: only the subtitle stays visible, while the device list, footer
                // and history list are hidden. The header title is cleared, and the method returns
                // before sharedUser is stored or any adapter is touched.
                if (sharedUser.getShare().isEmpty() && sharedUser.getSuspended().isEmpty()) {
                    DeviceSettingsBindingBase deviceSettingsBindingBase3 = fragment.binding;
                    if (deviceSettingsBindingBase3 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    deviceSettingsBindingBase3.subtitleText.setVisibility(0);
                    DeviceSettingsBindingBase deviceSettingsBindingBase4 = fragment.binding;
                    if (deviceSettingsBindingBase4 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    deviceSettingsBindingBase4.deviceList.setVisibility(8);
                    DeviceSettingsBindingBase deviceSettingsBindingBase5 = fragment.binding;
                    if (deviceSettingsBindingBase5 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    deviceSettingsBindingBase5.footerText.setVisibility(8);
                    DeviceSettingsBindingBase deviceSettingsBindingBase6 = fragment.binding;
                    if (deviceSettingsBindingBase6 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    deviceSettingsBindingBase6.historyList.setVisibility(8);
                    DeviceSettingsBindingBase deviceSettingsBindingBase7 = fragment.binding;
                    if (deviceSettingsBindingBase7 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    SharedUsersBinding emptyBinding = (SharedUsersBinding) deviceSettingsBindingBase7;
                    // Same sequence as the non-empty path below: write the field, set bit 2 of
                    // dirtyFlags under the binding's own lock, then call c(47) and o().
                    emptyBinding.headerTitle = null;
                    synchronized (emptyBinding) {
                        emptyBinding.dirtyFlags |= 2;
                    }
                    emptyBinding.c(47);
                    emptyBinding.o();
                    return;
                }
                // From here at least one list has items. Shares empty with suspensions present
                // hides the subtitle and device list but keeps the footer and history visible.
                if (sharedUser.getShare().isEmpty()) {
                    DeviceSettingsBindingBase deviceSettingsBindingBase8 = fragment.binding;
                    if (deviceSettingsBindingBase8 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    deviceSettingsBindingBase8.subtitleText.setVisibility(8);
                    DeviceSettingsBindingBase deviceSettingsBindingBase9 = fragment.binding;
                    if (deviceSettingsBindingBase9 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    deviceSettingsBindingBase9.deviceList.setVisibility(8);
                } else if (sharedUser.getSuspended().isEmpty()) {
                    DeviceSettingsBindingBase deviceSettingsBindingBase10 = fragment.binding;
                    if (deviceSettingsBindingBase10 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    deviceSettingsBindingBase10.subtitleText.setVisibility(8);
                    DeviceSettingsBindingBase deviceSettingsBindingBase11 = fragment.binding;
                    if (deviceSettingsBindingBase11 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    deviceSettingsBindingBase11.footerText.setVisibility(8);
                    DeviceSettingsBindingBase deviceSettingsBindingBase12 = fragment.binding;
                    if (deviceSettingsBindingBase12 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    deviceSettingsBindingBase12.historyList.setVisibility(8);
                } else {
                    DeviceSettingsBindingBase deviceSettingsBindingBase13 = fragment.binding;
                    if (deviceSettingsBindingBase13 == null) {
                        p0_2.N0("binding");
                        throw null;
                    }
                    deviceSettingsBindingBase13.subtitleText.setVisibility(8);
                }
                DeviceSettingsBindingBase deviceSettingsBindingBase14 = fragment.binding;
                if (deviceSettingsBindingBase14 == null) {
                    p0_2.N0("binding");
                    throw null;
                }
                // Fills the format string with the share count and fragment.shareLimit; with 3
                // shares and a limit of 5, the arguments are 3 and 5.
                String shareCountText = fragment.getString(R.string.camera_footer_share_current_count, Integer.valueOf(sharedUser.getShare().size()), Integer.valueOf(fragment.shareLimit));
                SharedUsersBinding sharedUsersBinding = (SharedUsersBinding) deviceSettingsBindingBase14;
                sharedUsersBinding.headerTitle = shareCountText;
                synchronized (sharedUsersBinding) {
                    sharedUsersBinding.dirtyFlags |= 2;
                }
                sharedUsersBinding.c(47);
                sharedUsersBinding.o();
                // Stored only on this path, so a SharedUser with both lists empty never replaces
                // the previous value.
                fragment.sharedUser = sharedUser;
                if (!sharedUser.getShare().isEmpty()) {
                    ShareAdapter shareAdapter = fragment.shareAdapter;
                    if (shareAdapter == null) {
                        p0_2.N0("adapterShare");
                        throw null;
                    }
                    List<Share> share = sharedUser.getShare();
                    p0_2.r("<set-?>", share);
                    // Assigns the list reference itself to the adapter; the notifyDataSetChanged
                    // call below is what makes the RecyclerView redraw it.
                    shareAdapter.items = share;
                    int size = sharedUser.getShare().size();
                    // selectedPosition becomes the share count; for example, 3 shares give 3, one
                    // past the last index.
                    fragment.selectedPosition = size;
                    // At or above the limit the action button is disabled, for example with a
                    // limit of 5 and 5 or 6 shares. Below the limit, the button's enabled state is
                    // left as it was.
                    if (size >= fragment.shareLimit) {
                        DeviceSettingsBindingBase deviceSettingsBindingBase15 = fragment.binding;
                        if (deviceSettingsBindingBase15 == null) {
                            p0_2.N0("binding");
                            throw null;
                        }
                        deviceSettingsBindingBase15.actionButton.setEnabled(false);
                    }
                    var adapter = fragment.shareAdapter;
                    if (adapter == null) {
                        p0_2.N0("adapterShare");
                        throw null;
                    }
                    // The refresh runs even when the count reached the limit, so the new shares
                    // are shown next to the disabled button.
                    adapter.notifyDataSetChanged();
                }
                // With no suspensions, the suspended adapter keeps whatever items it already had.
                if (sharedUser.getSuspended().isEmpty()) {
                    return;
                }
                // The suspended adapter is read from historyList rather than from a field. A
                // missing adapter ends in p0_2.N0 followed by throw null.
                SuspendedAdapter suspendedAdapter = (SuspendedAdapter) fragment.binding.historyList.getAdapter();
                if (suspendedAdapter == null) {
                    p0_2.N0("adapterSuspended");
                    throw null;
                }
                List<ShareSuspended> suspended = sharedUser.getSuspended();
                p0_2.r("<set-?>", suspended);
                suspendedAdapter.items = suspended;
                // The adapter is read from historyList a second time for the refresh, with the
                // same null handling as above.
                var adapter2 = fragment.binding.historyList.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                } else {
                    p0_2.N0("adapterSuspended");
                    throw null;
                }
            case 2:
                SnapShotDetailActivity detailActivity = (SnapShotDetailActivity) this.target;
                Integer num = (Integer) obj;
                LogTag logTag = SnapShotDetailActivity.Companion;
                p0_2.r("this$0", detailActivity);
                if (num != null) {
                    // The index addresses getAllItems() directly, so a value outside the array
                    // throws ArrayIndexOutOfBoundsException. A null index leaves the title
                    // unchanged.
                    detailActivity.setTitle(((SnapShotDetailData) detailActivity.detailDataHolder.getValue()).getAllItems()[num.intValue()].getName());
                    return;
                }
                return;
            case 3:
                SnapShotDeviceFilterAdapter listAdapter = (SnapShotDeviceFilterAdapter) this.target;
                List list = (List) obj;
                p0_2.r("$listAdapter", listAdapter);
                if (list != null) {
                    // The filters are stored before applyDeviceFilter runs, so that call sees the
                    // new list. A null list changes nothing.
                    listAdapter.filters = list;
                    listAdapter.applyDeviceFilter();
                    return;
                }
                return;
            case 4:
                TagFilterAdapter listAdapter2 = (TagFilterAdapter) this.target;
                List list2 = (List) obj;
                p0_2.r("$listAdapter", listAdapter2);
                if (list2 != null) {
                    // Same pattern for tags: allTags is replaced first, then submitTagChecks runs
                    // on it.
                    listAdapter2.allTags = list2;
                    listAdapter2.submitTagChecks();
                    return;
                }
                return;
            case 5:
                LoginHistoryAdapter listAdapter3 = (LoginHistoryAdapter) this.target;
                List list3 = (List) obj;
                LogTag historyTag = LoginHistoryFragment.Companion;
                p0_2.r("$listAdapter", listAdapter3);
                if (list3 != null) {
                    // Hands the list to submitList as it is. A null list is ignored rather than
                    // submitted as empty.
                    listAdapter3.submitList(list3);
                    return;
                }
                return;
            case 6:
                MfaInputOtpFragment otpFragment = (MfaInputOtpFragment) this.target;
                Event event2 = (Event) obj;
                MfaHelper mfaHelper = MfaInputOtpFragment.Companion;
                p0_2.r("this$0", otpFragment);
                // Acts only on a non-null Event whose content is still unhandled; the Optional
                // itself is not read beyond this check.
                if (event2 == null || ((Optional) event2.getContentIfNotHandled()) == null) {
                    return;
                }
                ((SessionManager) (AppSettingsRepository) otpFragment.sharedViewModel.getValue()).getPreferences().edit().remove("mfaSetting").apply();
                androidx.fragment.app.v0_2 fm = otpFragment.p();
                // Builds a transaction on the manager from p(). It passes the new
                // MfaSettingDoneFragment with container R.id.layoutPreference and its
                // fragmentTag(), passes the same tag to c, then calls e(false).
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
                MfaSettingDoneFragment mfaSettingDoneFragment = new MfaSettingDoneFragment();
                MfaHelper mfaHelper2 = MfaSettingDoneFragment.Companion;
                transaction.j(R.id.layoutPreference, mfaSettingDoneFragment, mfaHelper2.fragmentTag());
                transaction.c(mfaHelper2.fragmentTag());
                transaction.e(false);
                return;
            case 7:
                // Kinds 7 and 8 target a binding rather than a fragment, and read only its
                // inputLayout.
                FormBaseBinding this_apply = (FormBaseBinding) this.target;
                String error = (String) obj;
                MfaHelper mfaHelper3 = MfaInputOtpFragment.Companion;
                p0_2.r("$this_apply", this_apply);
                if (error != null) {
                    // A null error skips setError, so any error already shown stays in place.
                    this_apply.inputLayout.setError(error);
                    return;
                }
                return;
            case 8:
                InputFormBinding2 this_apply2 = (InputFormBinding2) this.target;
                String error2 = (String) obj;
                MfaSettingsHelper mfaSettingsHelper2 = MfaInputPasswordFragment.Companion;
                p0_2.r("$this_apply", this_apply2);
                if (error2 != null) {
                    // Same as the previous kind, but on an InputFormBinding2 target.
                    this_apply2.inputLayout.setError(error2);
                    return;
                }
                return;
            case 9:
                AgencyAdapter listAdapter4 = (AgencyAdapter) this.target;
                List list4 = (List) obj;
                int listMode = MyPageFragment.defaultMode;
                p0_2.r("$listAdapter", listAdapter4);
                if (list4 != null) {
                    // The initial capacity comes from sizeOrDefault with 10 as its second
                    // argument. Each Agency becomes an AgencyRow with the ic_jumping_arrow
                    // drawable, in the list's order.
                    ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(list4, 10));
                    for (Agency agency : (Iterable<Agency>) list4) {
                        arrayList.add(new AgencyRow(agency, R.drawable.ic_jumping_arrow));
                    }
                    // submitList always receives a newly built list, never the incoming one.
                    listAdapter4.submitList(arrayList);
                    return;
                }
                return;
            default:
                MyPageFragment myPageFragment = (MyPageFragment) this.target;
                Event event3 = (Event) obj;
                int pageMode = MyPageFragment.defaultMode;
                p0_2.r("this$0", myPageFragment);
                if (event3 != null) {
                    // Content that is already handled or null makes the click do nothing.
                    Agency agency = (Agency) event3.getContentIfNotHandled();
                    if (agency != null) {
                        Uri uri;
                        // Both branches use one format string and differ only in the substituted
                        // host prefix. Agencies where isPelvavio() is true get an empty prefix. All
                        // others get the result of joinStrings(provider, ".").
                        if (agency.isPelvavio()) {
                            String url = String.format("https://%sportal.example/mypage/home", Arrays.copyOf(new Object[]{""}, 1));
                            p0_2.q("format(this, *args)", url);
                            uri = Uri.parse(url);
                        } else {
                            String url = String.format("https://%sportal.example/mypage/home", Arrays.copyOf(new Object[]{CameraSettingsHelpers.joinStrings(agency.getProvider(), ".")}, 1));
                            p0_2.q("format(this, *args)", url);
                            uri = Uri.parse(url);
                        }
                        // Opens the built Uri with ACTION_VIEW. If no installed app can handle it,
                        // startActivity throws ActivityNotFoundException.
                        myPageFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
