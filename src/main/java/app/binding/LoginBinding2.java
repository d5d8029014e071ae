/*
 * Binds the login screen and chooses its logo and the visibility of two texts. Both depend on
 * whether the applicationLabel string equals the app_name_pelvavio_viewer string. The constructor
 * casts the views array into LoginBaseBinding's fields, clears tags, and tags the root with this
 * binding. It then calls j(), which sets bit 0x1 in mDirtyFlags. e() takes and clears those flags,
 * and when bit 0x1 was set it writes the logo drawable and the two visibilities. The string
 * comparison reads resources each time, so it follows the current resource configuration.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

import app.coroutines.DrawableUtils;

public final class LoginBinding2 extends LoginBaseBinding  {

    /**
     * Lists indexes 4 through 15; indexes 1, 2 and 3 are read by the constructor but have no id
     * entry here.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.root_layout, 4);
        VIEW_INDEX_MAP.put(R.id.text_version, 5);
        VIEW_INDEX_MAP.put(R.id.layoutLoginEmail, 6);
        VIEW_INDEX_MAP.put(R.id.loginEmail, 7);
        VIEW_INDEX_MAP.put(R.id.layoutLoginPassword, 8);
        VIEW_INDEX_MAP.put(R.id.loginPassword, 9);
        VIEW_INDEX_MAP.put(R.id.btnLogin, 10);
        VIEW_INDEX_MAP.put(R.id.linkToPasswordForgotten, 11);
        VIEW_INDEX_MAP.put(R.id.text_or, 12);
        VIEW_INDEX_MAP.put(R.id.button_login_sso, 13);
        VIEW_INDEX_MAP.put(R.id.text_to_login_help, 14);
        VIEW_INDEX_MAP.put(R.id.progressLogin, 15);
    }

    public LoginBinding2(View view) {
        // The count 16 is one more than the highest index in the map (15, progressLogin).
        this(view, androidx.databinding.n_2.l(view, 16, null, VIEW_INDEX_MAP));
    }

    private LoginBinding2(View root, Object[] views)
    {
        // Positional arguments decide the fields. versionText gets slot 3, linkToPasswordForgotten
        // slot 11 and textVersion slot 5 (text_version).
        super(null, root, (com.pelvavio.safieviewer.screen.common.CommonRoundedButton) views[10],
                (com.pelvavio.safieviewer.screen.common.CommonRoundedButton) views[13],
                (android.widget.ImageView) views[1],
                (com.google.android.material.textfield.TextInputLayout) views[6],
                (com.google.android.material.textfield.TextInputLayout) views[8],
                (android.widget.TextView) views[3],
                (android.widget.TextView) views[11],
                (com.google.android.material.textfield.TextInputEditText) views[7],
                (com.google.android.material.textfield.TextInputEditText) views[9],
                (android.widget.ProgressBar) views[15],
                (android.widget.TextView) views[2],
                (android.widget.TextView) views[14],
                (android.widget.TextView) views[5]
        );
        ConstraintLayout rootLayout = (ConstraintLayout) views[4];
        TextView orText = (TextView) views[12];
        // These are the views that e() writes to (logo, version text, help text), plus the root
        // ScrollView at index 0.
        this.logoImage.setTag(null);
        this.versionText.setTag(null);
        ((ScrollView) views[0]).setTag(null);
        this.loginHelpText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 0x1 after the field initializer has run, so the first e() call
        // performs the view update.
        j();
    }
    
    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }
    
    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object)  {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, and the views are written outside it. A j()
     * call made during the update therefore leaves the binding dirty instead of being lost.
     */
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long initialBinding = dirtyFlags & 0x1L;
        if (initialBinding != 0) {
            if (initialBinding != 0) {
                dirtyFlags |= this.logoImage.getResources().getString(R.string.applicationLabel)
                        == this.logoImage.getResources().getString(R.string.app_name_pelvavio_viewer) ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= this.loginHelpText.getResources().getString(R.string.applicationLabel)
                        == this.loginHelpText.getResources().getString(R.string.app_name_pelvavio_viewer) ? 0x4L : 0x2L;
            }
            if ((dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= this.versionText.getResources().getString(R.string.applicationLabel)
                        == this.versionText.getResources().getString(R.string.app_name_pelvavio_viewer) ? 0x10L : 0x8L;
            }
        }
        // Example: after j() the flags are 0x1, so this block runs once; a second e() call finds 0
        // and leaves the views unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            // The logo and the visible texts depend on whether the app label is the Pelvavio Viewer name
            ImageView logo = this.logoImage;
            Context logoContext;
            int logoResId;
            // equals compares the two strings by content: a match picks ic_pelvavio_logo, and any
            // other label picks ic_ccv_logo_vertical.
            if (logo.getResources().getString(R.string.applicationLabel)
                    .equals(this.logoImage.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                logoContext = this.logoImage.getContext();
                logoResId = R.drawable.ic_pelvavio_logo;
            } else {
                logoContext = this.logoImage.getContext();
                logoResId = R.drawable.ic_ccv_logo_vertical;
            }
            // The chosen id and the logo's context are handed to DrawableUtils.getDrawable, and
            // the result replaces the current image.
            logo.setImageDrawable(DrawableUtils.getDrawable(logoContext, logoResId));
            View version = this.versionText;
            // VISIBLE on a match and GONE otherwise, so a hidden version text takes no layout
            // space.
            version.setVisibility(version.getResources().getString(R.string.applicationLabel)
                    .equals(this.versionText.getResources().getString(R.string.app_name_pelvavio_viewer)) ? View.VISIBLE : View.GONE);
            View help = this.loginHelpText;
            // The negation gives the same rule as the version text: the help text is shown on a
            // match and hidden otherwise.
            help.setVisibility(!help.getResources().getString(R.string.applicationLabel)
                    .equals(this.loginHelpText.getResources().getString(R.string.app_name_pelvavio_viewer)) ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
