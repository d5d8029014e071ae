/*
 * Applies screen-specific results to views, dialogs, downloads and navigation for several
 * fragments. Each instance captures an owner object and a companion object whose types depend on
 * kind, and onChanged casts both, along with the incoming value, before acting. Kinds 0 through 8
 * have their own cases. The default branch serves kind 9, which the two-argument constructor
 * fixes, and any other kind. All casts are unchecked, so a mismatched owner, companion or value
 * type throws ClassCastException.
 */
package app.devicesettings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Agency;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.SnapShotDeviceFilter;
import com.pelvavio.safieviewer.data.model.SnapShotDownloadData;
import com.pelvavio.safieviewer.data.model.SnapShotTagFilter;
import com.pelvavio.safieviewer.data.model.TagData;
import com.pelvavio.safieviewer.data.model.UserInformation;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsAddTagFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailTopFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterDeviceFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterTagFragment;
import com.pelvavio.safieviewer.screen.user_settings.UserSettingsFragment;
import com.pelvavio.safieviewer.screen.user_settings.account_settings.AccountSettingsFragment;
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoActivity;
import com.pelvavio.safieviewer.service.SnapShotDownloadService;

import app.alert.AlertDialogBuilder;
import app.auth.LogTag;
import app.auth3.MfaHelper;
import app.binding.InputDialogBinding;
import app.binding.MailSettingsBindingBase;
import app.binding.ScrollContentBinding;
import app.binding.SettingsFormBindingBase;
import app.camera.DialogResultKeys;
import app.camera.SnapShotIntentFactory;
import app.collections.ListTransformUtils;
import app.common.AppUtils;
import app.iterables.CollectionUtils;
import app.lazy.LazyFacade;
import app.share3.DiffListAdapter;
import app.snapshot.SnapShotDeviceFilterAdapter;
import app.snapshot.TagFilterAdapter;
import app.usersettings.AgencyAdapter;
import app.usersettings.AgencyRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Observer holding two captured objects; {@code kind} selects which screen's event is handled. */
public final class FragmentEventObserver implements Observer {
    /**
     * Chooses the branch in onChanged, and with it the expected types of owner, companion and
     * value.
     */
    public final int kind;
    /**
     * Second captured object, read as message in onChanged. Depending on kind, it is a Context, an
     * adapter or a fragment.
     */
    public final Object companion;
    /**
     * First captured object, read as bundle in onChanged. Depending on kind, it is a fragment or a
     * view binding.
     */
    public final Object owner;

    /**
     * Fixes kind 9, which no numbered case matches, so this observer always runs the default
     * branch: the email-change notice built from this context and fragment.
     */
    public FragmentEventObserver(Context context, AccountSettingsFragment fragment) {
        this.kind = 9;
        this.companion = context;
        this.owner = fragment;
    }

    /**
     * The argument order is owner, kind, companion, which differs from the field order. Swapping
     * owner and companion breaks the casts in onChanged.
     */
    public FragmentEventObserver(Object owner, int kind, Object companion) {
        this.kind = kind;
        this.owner = owner;
        this.companion = companion;
    }

    @Override
    public final void onChanged(Object value) {
        int selected = this.kind;
        Object message = this.companion;
        Object bundle = this.owner;
        switch (selected) {
            case 0:
                DeviceSettingsCameraFragment cameraFragment = (DeviceSettingsCameraFragment) bundle;
                Context context = (Context) message;
                String resetResult = (String) value;
                DialogResultKeys cameraKeys = DeviceSettingsCameraFragment.Companion;
                if (resetResult != null) {
                    // Any non-null string triggers both the empty Bundle under
                    // REQUEST_KEY_TIMELINE_RESET and the removed-data dialog. The string's text is
                    // never used.
                    cameraFragment.a0().z().d0(new Bundle(), "REQUEST_KEY_TIMELINE_RESET");
                    AlertDialogBuilder removedBuilder = new AlertDialogBuilder(context);
                    removedBuilder.setMessage(R.string.camera_setting_removed_data);
                    removedBuilder.setPositiveButton(R.string.common_ok, null).show();
                    return;
                }
                return;
            case 1:
                SnapShotIntentFactory addTagFactory = DeviceSettingsAddTagFragment.Companion;
                InputDialogBinding dialogBinding = (InputDialogBinding) bundle;
                Context context1 = (Context) message;
                Event event = (Event) value;
                if (event != null) {
                    Boolean it1 = (Boolean) event.getContentIfNotHandled();
                    if (it1 != null) {
                        // The action button is re-enabled for both true and false. Only true also
                        // restarts the application.
                        dialogBinding.actionButton.setEnabled(true);
                        if (it1) {
                            AppUtils.restartApplication(context1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                SnapShotDetailTopFragment topFragment = (SnapShotDetailTopFragment) bundle;
                Context downloadContext = (Context) message;
                Event downloadEvent = (Event) value;
                int topDownloadFlag = SnapShotDetailTopFragment.Companion;
                if (downloadEvent != null) {
                    SnapShotDownloadData it2 = (SnapShotDownloadData) downloadEvent.getContentIfNotHandled();
                    if (it2 != null) {
                        String url = it2.getUrl();
                        // The URL is stored on the fragment first. The API 29+ path resets it to
                        // an empty string right after starting the download, while the older path
                        // leaves it set.
                        topFragment.pendingUrl = url;
                        // From API level 29, the download starts at once without asking for
                        // WRITE_EXTERNAL_STORAGE. Below that, the permission is requested through
                        // the fragment's result launcher, and no download starts here.
                        if (Build.VERSION.SDK_INT >= 29) {
                            MfaHelper downloadHelper = SnapShotDownloadService.companion;
                            // The URL must be non-null before startDownload is called.
                            AppUtils.checkNotNull(url);
                            downloadHelper.startDownload(downloadContext, url);
                            topFragment.pendingUrl = "";
                        } else {
                            topFragment.resultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                SnapShotDeviceFilterAdapter listAdapter = (SnapShotDeviceFilterAdapter) message;
                SnapShotSearchFilterDeviceFragment deviceFragment = (SnapShotSearchFilterDeviceFragment) bundle;
                SnapShotDeviceFilter device = (SnapShotDeviceFilter) value;
                int deviceFilterFlag = SnapShotSearchFilterDeviceFragment.COMPANION;
                if (device != null) {
                    // The selected device is stored on both the fragment and the adapter before
                    // applyDeviceFilter is called. A null value changes nothing.
                    deviceFragment.device = device.getDevice();
                    listAdapter.device = device.getDevice();
                    listAdapter.applyDeviceFilter();
                }
                return;
            case 4:
                SettingsFormBindingBase filterBinding = (SettingsFormBindingBase) bundle;
                SnapShotSearchFilterFragment listAdapter7 =
                        (SnapShotSearchFilterFragment) message;
                Event event6 = (Event) value;
                int resultCountFlag = SnapShotSearchFilterFragment.COMPANION;
                if (event6 != null) {
                    Integer resultCount = (Integer) event6.getContentIfNotHandled();
                    if (resultCount != null) {
                        // The count is passed to the format resource as text. For example, a
                        // content of 12 fills the resource's argument with "12".
                        String certificateInfoView =
                                listAdapter7.getString(R.string.snap_shot_filter_result_count,
                                        String.valueOf(resultCount.intValue()));
                        filterBinding.titleText.setText(certificateInfoView);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                TagFilterAdapter listAdapter8 = (TagFilterAdapter) message;
                SnapShotSearchFilterTagFragment tagFragment = (SnapShotSearchFilterTagFragment) bundle;
                TagData tag = (TagData) value;
                if (tag != null) {
                    LazyFacade tagFilterState = tagFragment.tagFilterArgument;
                    // The stored filter is cast to SnapShotTagFilter. A null tag list is treated
                    // as empty, and a non-null one is copied to a mutable list before editing.
                    List<TagData> currentTags = ((SnapShotTagFilter) tagFilterState.getValue()).getTags();
                    List selectedTags;
                    if (currentTags != null) {
                        selectedTags = ListTransformUtils.toMutableList(currentTags);
                    } else {
                        selectedTags = new ArrayList();
                    }
                    // Choosing a tag toggles it. With current tags [A, B], choosing B leaves [A],
                    // and choosing C gives [A, B, C]. Membership uses TagData's equals, and remove
                    // drops only the first match.
                    if (selectedTags.contains(tag)) {
                        selectedTags.remove(tag);
                    } else {
                        selectedTags.add(tag);
                    }
                    ((SnapShotTagFilter) tagFilterState.getValue()).setTags(ListTransformUtils.toList(selectedTags));
                    listAdapter8.checkedTags = ListTransformUtils.toList(selectedTags);
                    listAdapter8.submitTagChecks();
                }
                return;
            case 6:
                DiffListAdapter agencyAdapter = (AgencyAdapter) message;
                ScrollContentBinding scrollBinding = (ScrollContentBinding) bundle;
                List agencies = (List) value;
                LogTag agencyTag = UserSettingsFragment.Companion;
                // A null or empty list leaves the caption and scroll view as they are; they are
                // not hidden.
                if (agencies != null && !agencies.isEmpty()) {
                    // 0 is View.VISIBLE, so both views are shown before the rows are submitted.
                    scrollBinding.captionView.setVisibility(0);
                    scrollBinding.scrollView.setVisibility(0);
                    List agencyRows = new ArrayList(CollectionUtils.collectionSizeOrDefault(agencies, 10));
                    Iterator agencyIterator = agencies.iterator();

                    while (agencyIterator.hasNext()) {
                        Agency agency = (Agency) agencyIterator.next();
                        // Each Agency becomes one row with the right-arrow icon, in the list's
                        // order.
                        agencyRows.add(new AgencyRow(agency, R.drawable.icn_arrow_right));
                    }

                    agencyAdapter.submitList(agencyRows);
                    return;
                }
                return;
            case 7:
                Context dealerContext = (Context) message;
                UserSettingsFragment settingsFragment = (UserSettingsFragment) bundle;
                Event event8 = (Event) value;
                LogTag dealerTag = UserSettingsFragment.Companion;
                if (event8 != null) {
                    // The intent is built with the companion context but started from the
                    // fragment. It carries the chosen agency under the key "agency".
                    Agency selectedAgency = (Agency) event8.getContentIfNotHandled();
                    if (selectedAgency != null) {
                        int dealerState = DealerInfoActivity.STATE_NONE;
                        Intent intent = new Intent(dealerContext, DealerInfoActivity.class);
                        intent.putExtra("agency", selectedAgency);
                        settingsFragment.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                MailSettingsBindingBase accountBinding = (MailSettingsBindingBase) bundle;
                AccountSettingsFragment accountFragment = (AccountSettingsFragment) message;
                UserInformation information = (UserInformation) value;
                int accountFlag = AccountSettingsFragment.defaultCode;
                if (information != null) {
                    // When MFA is configurable, the setting row and its description are shown (0
                    // is View.VISIBLE). Otherwise both are removed from the layout with 8, which
                    // is View.GONE.
                    if (information.getMfa().getConfigurable()) {
                        accountBinding.mfaSettingRow.setVisibility(0);
                        accountBinding.mfaSettingDescText.setVisibility(0);
                    } else {
                        accountBinding.mfaSettingRow.setVisibility(8);
                        accountBinding.mfaSettingDescText.setVisibility(8);
                    }

                    // The status text follows the OTP flag alone and is set even while the row is
                    // hidden.
                    boolean otpEnabled = information.getMfa().getOtp().getEnabled();
                    TextView enabled = accountBinding.mfaSettingStatusText;
                    String statusText;
                    if (otpEnabled) {
                        statusText = accountFragment.getString(R.string.common_status_active);
                    } else {
                        statusText = accountFragment.getString(R.string.common_status_not_active);
                    }

                    enabled.setText(statusText);
                    return;
                }
                return;
            default:
                Context context2 = (Context) message;
                AccountSettingsFragment emailFragment = (AccountSettingsFragment) bundle;
                Event it4 = (Event) value;
                int emailCode = AccountSettingsFragment.defaultCode;
                if (it4 != null) {
                    // Any non-null string content shows the fixed email-change message, which is
                    // read from the fragment's resources. The string itself is not used.
                    String it5 = (String) it4.getContentIfNotHandled();
                    if (it5 != null) {
                        AlertDialogBuilder emailBuilder = new AlertDialogBuilder(context2);
                        String emailMessage = emailFragment.getString(R.string.alert_message_alter_email);
                        emailBuilder.params.message = emailMessage;
                        emailBuilder.setPositiveButton(R.string.common_ok, null).show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
