/*
 * Validates the share-address form when its submit control is clicked and, if every check passes,
 * asks the user to confirm before handing off to a ShareAddClickListener. The four Object fields
 * are cast inside onClick according to kind, so the caller must pass a binding, a Context, the
 * matching fragment and a String, in that order. Each failed check shows a dialog and returns, so
 * only input that passes every check reaches the confirmation dialog.
 */
package app.share3;

import android.content.Context;
import android.view.View;

import app.binding.SettingsFormBinding;
import app.binding.ShareAddressBaseBinding;
import app.dialogs.DialogUtils;
import app.share.ShareAddClickListener;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.EmailValidation;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddNullPermissionFragment;

import g.k_2;
import hc.p0_2;
import kk.u_2;


public final class ShareClickListener implements View.OnClickListener {
    // Selects which of the click behaviours below this listener runs
    public final int kind;
    /**
     * Form binding whose type depends on kind: SettingsFormBinding for kind 1,
     * ShareAddressBaseBinding otherwise.
     */
    public final Object state;
    public final Object context;
    /**
     * Used to resolve strings and passed on to the next listener; its class must match kind or the
     * cast in onClick throws.
     */
    public final Object fragment;
    /**
     * Cast to String in onClick and passed unchanged as the second argument of
     * ShareAddClickListener.
     */
    public final Object timestamps;

    public ShareClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.state = obj;
        this.context = obj2;
        this.fragment = obj3;
        this.timestamps = obj4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.timestamps;
        Object obj2 = this.fragment;
        Object obj3 = this.context;
        Object obj4 = this.state;
        // Only 1 has its own case; every other value falls to default, which expects the
        // null-permission fragment and ShareAddressBaseBinding.
        switch (i) {
            // Kind 0 was media3's track-selection click (PlayerControlView), which the media3 library
            // runs itself; the app creates only kinds 1 and 2.
            case 1:
                SettingsFormBinding settingsFormBinding = (SettingsFormBinding) obj4;
                Context context = (Context) obj3;
                DeviceSettingsShareAddFragment deviceSettingsShareAddFragment = (DeviceSettingsShareAddFragment) obj2;
                String str = (String) obj;
                int i2 = DeviceSettingsShareAddFragment.DEFAULT_INDEX;
                String valueOf = String.valueOf(settingsFormBinding.nameInput.getText());
                String valueOf2 = String.valueOf(settingsFormBinding.addressInput.getText());
                u_2 inquiryContent = new u_2();
                inquiryContent.I = String.valueOf(settingsFormBinding.passwordInput.getText());
                // The checks run in a fixed order and stop at the first failure. For example, an
                // empty first field shows the empty-email message without calling p0_2.j or
                // EmailValidation.
                if (valueOf.length() == 0) {
                    DialogUtils.showDialog(context, R.string.camera_footer_share_empty_email, R.string.common_ok, null);
                    return;
                }
                if (!p0_2.j(valueOf, valueOf2)) {
                    DialogUtils.showDialog(context, R.string.camera_footer_share_failed_to_confirm_email, R.string.common_ok, null);
                    return;
                }
                // Only the Error subtype stops the flow; its text id is resolved through the
                // fragment and shown with a single OK button.
                EmailValidation validate = EmailValidation.Companion.validate(valueOf);
                if (validate instanceof EmailValidation.Error) {
                    k_2 alertDialogBuilder = new k_2(context);
                    alertDialogBuilder.a.f = deviceSettingsShareAddFragment.getString(((EmailValidation.Error) validate).getTextId());
                    alertDialogBuilder.setPositiveButton(R.string.common_ok, null).l();
                    return;
                }
                // An empty message is replaced with the placeholder string, so the next listener
                // never receives empty text.
                if (((CharSequence) inquiryContent.I).length() == 0) {
                    String string = context.getString(R.string.camera_footer_share_message_placeholder);
                    inquiryContent.I = string;
                }
                // Cancel does nothing. Only OK runs ShareAddClickListener, here with kind 0,
                // carrying the fragment, the String field, the checked address and the message
                // holder.
                new k_2(context).setNegativeButton(R.string.common_cancel, null).c(R.string.camera_footer_share_confirm_creation).setPositiveButton(R.string.common_ok, new ShareAddClickListener(deviceSettingsShareAddFragment, str, valueOf, inquiryContent, 0)).l();
                return;
            default:
                ShareAddressBaseBinding shareAddressBaseBinding = (ShareAddressBaseBinding) obj4;
                Context context2 = (Context) obj3;
                DeviceSettingsShareAddNullPermissionFragment deviceSettingsShareAddNullPermissionFragment = (DeviceSettingsShareAddNullPermissionFragment) obj2;
                String str2 = (String) obj;
                int i3 = DeviceSettingsShareAddNullPermissionFragment.DEFAULT_INDEX;
                // Same checks and order as case 1, here reading deviceNameField as the checked
                // value, addressField as the second value for p0_2.j and confirmAddressField as
                // the message.
                String valueOf3 = String.valueOf(shareAddressBaseBinding.deviceNameField.getText());
                String valueOf4 = String.valueOf(shareAddressBaseBinding.addressField.getText());
                u_2 inquiryContent2 = new u_2();
                inquiryContent2.I = String.valueOf(shareAddressBaseBinding.confirmAddressField.getText());
                if (valueOf3.length() == 0) {
                    DialogUtils.showDialog(context2, R.string.camera_footer_share_empty_email, R.string.common_ok, null);
                    return;
                }
                if (!p0_2.j(valueOf3, valueOf4)) {
                    DialogUtils.showDialog(context2, R.string.camera_footer_share_failed_to_confirm_email, R.string.common_ok, null);
                    return;
                }
                EmailValidation validate2 = EmailValidation.Companion.validate(valueOf3);
                if (validate2 instanceof EmailValidation.Error) {
                    k_2 alertDialogBuilder2 = new k_2(context2);
                    alertDialogBuilder2.a.f = deviceSettingsShareAddNullPermissionFragment.getString(((EmailValidation.Error) validate2).getTextId());
                    alertDialogBuilder2.setPositiveButton(R.string.common_ok, null).l();
                    return;
                }
                if (((CharSequence) inquiryContent2.I).length() == 0) {
                    String string2 = context2.getString(R.string.camera_footer_share_message_placeholder);
                    inquiryContent2.I = string2;
                }
                // Differs from case 1 by passing the null-permission fragment and kind 1 to
                // ShareAddClickListener.
                new k_2(context2).setNegativeButton(R.string.common_cancel, null).c(R.string.camera_footer_share_confirm_creation).setPositiveButton(R.string.common_ok, new ShareAddClickListener(deviceSettingsShareAddNullPermissionFragment, str2, valueOf3, inquiryContent2, 1)).l();
                return;
        }
    }
}
