/*
 * Binds an SSO login form whose one dynamic value is the description text in statusText. The text
 * is chosen between two strings depending on whether the app-label string equals the viewer
 * app-name string. InputFormBinding receives four mapped views: button slot 5, edit text slot 4,
 * progress bar slot 6 and text slot 1. The constructor calls j(), which sets bit 1. e() clears the
 * flags and, if bit 1 was set, resolves both strings and writes the chosen description.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import app.adapters.BindingAdapters;

public final class SsoLoginBinding extends InputFormBinding {
    /**
     * Slots 2 to 6 are found by id. Slots 0 and 1 have no entry but are still cast in the
     * constructor.
     */
    public static final SparseIntArray idMapping = new SparseIntArray();
    public long pendingFlags;

    public SsoLoginBinding(View root) {
        this(root, n_2.l(root, 7, null, idMapping));
    }

    private SsoLoginBinding(View root, Object[] mapped) {
        super(null, root, (CommonRoundedButton) mapped[5],
                (TextInputEditText) mapped[4],
                (ProgressBar) mapped[6],
                (TextView) mapped[1]);
        this.pendingFlags = -1L;
        TextInputEditText inputEditText = (TextInputEditText) mapped[4];
        ProgressBar progressBar = (ProgressBar) mapped[6];
        TextView titleText = (TextView) mapped[2];
        TextView labelText = (TextView) mapped[1];
        TextInputLayout inputLayout = (TextInputLayout) mapped[3];
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long flags;
        String appName;
        synchronized (this) {
            // Flags are taken and reset under the lock, so a j() arriving mid-pass is not lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        long flag = flags & 1L;
        if (flag != 0L) {
            String appLabel = this.statusText.getResources().getString(R.string.applicationLabel);
            String pelvavioViewerName = this.statusText.getResources().getString(R.string.app_name_pelvavio_viewer);
            // equals compares content, so two resources with identical text count as a match and
            // set bit 4. Otherwise bit 2 is set.
            if (appLabel.equals(pelvavioViewerName)) {
                flags |= 4L;
            } else {
                flags |= 2L;
            }
        }
        if ((flags & 1L) != 0L) {
            // The description depends on which app flavor is running.
            TextView textView = this.statusText;
            appName = textView.getResources().getString(R.string.applicationLabel);
            String pelvavioViewerName = this.statusText.getResources().getString(R.string.app_name_pelvavio_viewer);
            // When the labels compare equal, login_sso_desc_pelvavio is used; otherwise
            // login_sso_desc_ccv.
            String text = appName.equals(pelvavioViewerName) ? this.statusText.getResources().getString(R.string.login_sso_desc_pelvavio)
                    : this.statusText.getResources().getString(R.string.login_sso_desc_ccv);
            // Runs only on a pass that saw bit 1, that is after j(). Passes with no bits leave the
            // text as it is.
            BindingAdapters.setTextValue(textView, text);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True while a bit from j() is still waiting for e().
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 1 is the only bit e() starts from, so this value alone triggers the description
            // update.
            this.pendingFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        idMapping.put(R.id.text_desc, 2);
        idMapping.put(R.id.text_layout_id, 3);
        idMapping.put(R.id.edit_text_id, 4);
        idMapping.put(R.id.button_auth, 5);
        idMapping.put(R.id.progress_connect, 6);
    }
}
