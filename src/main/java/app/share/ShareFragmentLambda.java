/*
 * The share-settings fragment's error callbacks live in this one Function1 class, and the case
 * index picks the behaviour. Index 0 shows the error, then asks the view model again for the
 * share-suspended state. Index 1 unwraps an Event and only shows its message. Any other index
 * shows the error and hides the progress bar. Indexes 0 and above 1 both reach onErrorMessage,
 * which branches on the same index again.
 */
package app.share;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareFragment;

import app.binding.DeviceSettingsBindingBase;

import app.share2.ShareAdapter;

import runtime.Intrinsics;

import functions.Function1;

import internal.Lambda;

import kotlin.Unit;

public final class ShareFragmentLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final DeviceSettingsShareFragment fragment;

    public ShareFragmentLambda(DeviceSettingsShareFragment deviceSettingsShareFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = deviceSettingsShareFragment;
    }

    /**
     * Does nothing when the message is null; the error dialog is shown before any other step in
     * either branch.
     */
    public final void onErrorMessage(String str) {
        int i = this.caseIndex;
        DeviceSettingsShareFragment deviceSettingsShareFragment = this.fragment;
        switch (i) {
            case 0:
                if (str != null) {
                    DeviceSettingsShareFragment.showErrorDialog(deviceSettingsShareFragment, str);
                    String deviceId = deviceSettingsShareFragment.deviceId;
                    // Without a device id the reload is skipped, and only the dialog is shown.
                    if (deviceId != null) {
                        ShareViewModel viewModel = deviceSettingsShareFragment.getViewModel();
                        ShareAdapter adapterShare = deviceSettingsShareFragment.shareAdapter;
                        // Throws if the adapter has not been set up yet, so this callback must not
                        // fire before the fragment has created its adapter.
                        if (adapterShare == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterShare");
                            throw null;
                        }
                        // Passes the inverse of the adapter's showAll flag, so showAll true asks
                        // with false, and false asks with true.
                        viewModel.setShareSuspended(deviceId, !adapterShare.showAll);
                    }
                }
                return;
            default:
                if (str != null) {
                    DeviceSettingsShareFragment.showErrorDialog(deviceSettingsShareFragment, str);
                    DeviceSettingsBindingBase deviceSettingsBindingBase = deviceSettingsShareFragment.binding;
                    if (deviceSettingsBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so the progress bar is hidden after an error; this throws if
                    // binding has not been set up.
                    deviceSettingsBindingBase.progressBar.setVisibility(8);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Index 0 and any index above 1 both go through onErrorMessage, which runs the matching
        // branch for that index.
        switch (this.caseIndex) {
            case 0:
                onErrorMessage((String) obj);
                return unit;
            case 1:
                Event event = (Event) obj;
                if (event != null) {
                    // Shows the raw message only, with no localization and no progress-bar or
                    // reload step.
                    String message = (String) event.getContentIfNotHandled();
                    if (message != null) {
                        DeviceSettingsShareFragment.showErrorDialog(this.fragment, message);
                    }
                }
                return unit;
            default:
                onErrorMessage((String) obj);
                return unit;
        }
    }
}
