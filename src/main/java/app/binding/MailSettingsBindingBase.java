/*
 * Holds the seven widgets of an account-settings layout as final fields: two ConstraintLayout
 * rows, two LinearLayout rows and three TextViews. The constructor assigns each one from the
 * parameter of the same name after passing 0, the view and the object to n_2.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.n_2;

public abstract class MailSettingsBindingBase extends n_2 {

    /**
     * Set to 0 in the static block; being final, it never changes.
     */
    public static final int NONE;
    public final ConstraintLayout mailAddressRow;
    public final ConstraintLayout mfaSettingRow;
    public final LinearLayout passwordRow;
    public final LinearLayout withdrawRow;
    public final TextView mailAddressText;
    public final TextView mfaSettingDescText;
    public final TextView mfaSettingStatusText;

    static {
        NONE = 0;
    }

    /**
     * Parameters of the same type sit next to each other, so callers must keep this exact order to
     * land each widget in the right field.
     */
    public MailSettingsBindingBase(final Object o, final View view, final ConstraintLayout mailAddressRow, final ConstraintLayout mfaSettingRow, final LinearLayout passwordRow, final LinearLayout withdrawRow, final TextView mailAddressText, final TextView mfaSettingDescText, final TextView mfaSettingStatusText) {
        super(0, view, o);
        this.mailAddressRow = mailAddressRow;
        this.mfaSettingRow = mfaSettingRow;
        this.passwordRow = passwordRow;
        this.withdrawRow = withdrawRow;
        this.mailAddressText = mailAddressText;
        this.mfaSettingDescText = mfaSettingDescText;
        this.mfaSettingStatusText = mfaSettingStatusText;
    }
}
