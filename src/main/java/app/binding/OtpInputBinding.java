/*
 * Wraps an inflated one-time-code entry layout. The constructor casts fifteen array slots,
 * numbered as in VIEW_IDS, into typed views, passes twelve of them positionally to
 * OtpVerifyBinding, tags the root view with this object, and then calls j() to mark the binding
 * dirty. No view depends on state here, so e() only clears the flag and m() returns false for
 * every field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;
import com.pelvavio.safieviewer.screen.common.OtpEditText;

import androidx.databinding.n_2;

public final class OtpInputBinding extends OtpVerifyBinding {

    /**
     * Maps each child view id to its array slot, 1 to 14. Slot 0 is not listed, and the
     * constructor reads it as the root ScrollView.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.progress_login, 1);
        VIEW_IDS.put(R.id.desc_text, 2);
        VIEW_IDS.put(R.id.layout_otp, 3);
        VIEW_IDS.put(R.id.edit_text_otp1, 4);
        VIEW_IDS.put(R.id.edit_text_otp2, 5);
        VIEW_IDS.put(R.id.edit_text_otp3, 6);
        VIEW_IDS.put(R.id.edit_text_otp4, 7);
        VIEW_IDS.put(R.id.edit_text_otp5, 8);
        VIEW_IDS.put(R.id.edit_text_otp6, 9);
        VIEW_IDS.put(R.id.button_paste, 10);
        VIEW_IDS.put(R.id.enter_button, 11);
        VIEW_IDS.put(R.id.text_or, 12);
        VIEW_IDS.put(R.id.text_link_to_backup_code_login, 13);
        VIEW_IDS.put(R.id.text_mfa_input_otp_help, 14);
    }

    public OtpInputBinding(View _rootView) {
        // 15 is the slot count, covering indices 0 to 14.
        Object[] bindings = n_2.l(_rootView, 15, null, VIEW_IDS);
        final var button = (Button) bindings[10];
        final var descText = (TextView) bindings[2];
        final var editText1 = (OtpEditText) bindings[4];
        final var editText2 = (OtpEditText) bindings[5];
        final var editText3 = (OtpEditText) bindings[6];
        final var editText4 = (OtpEditText) bindings[7];
        final var editText5 = (OtpEditText) bindings[8];
        final var editText6 = (OtpEditText) bindings[9];
        final var enterButton = (CommonRoundedButton) bindings[11];
        final var layoutOtp = (LinearLayout) bindings[3];
        final var loginProgressBar = (ProgressBar) bindings[1];
        final var linkToBackupCodeText = (TextView) bindings[13];
        final var mfaInputOtpHelpText = (TextView) bindings[14];
        final var orText = (TextView) bindings[12];
        // Arguments are positional, so changing their order changes which parent parameter each
        // view lands in.
        super(null, _rootView, button, descText, editText1, editText2, editText3, editText4, editText5,
                editText6, enterButton, loginProgressBar, linkToBackupCodeText, mfaInputOtpHelpText);
        final var scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        // Code that holds only the root view can get this binding back with
        // getTag(R.id.dataBinding).
        _rootView.setTag(R.id.dataBinding, this);
        // Replaces the field's initial -1 with 1, so a single bit is left pending.
        j();
    }

    @Override
    public final void e() {
        // Resets pending work without touching any view.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int __localFieldId, int __localFieldVariableId, Object __localFieldObj) {
        return false;
    }

    /**
     * Starts at -1 until the constructor's j() call. It is read and written only under this
     * object's lock in e(), h() and j().
     */
    public long dirtyFlags = -1L;
}
