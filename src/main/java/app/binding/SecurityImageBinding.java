/*
 * Shows an image above a rounded button inside a ScrollView, with no bound values. executeBindings
 * does its work only on a full refresh (bit 1). It picks one of two security drawables by
 * comparing the applicationLabel string resource with a second app-name string resource, so the
 * image depends only on the build's resources and is set once per invalidateAll.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import app.coroutines.DrawableUtils;

public final class SecurityImageBinding extends RoundedButtonBinding {
    public static final SparseIntArray sIdToViewMap = new SparseIntArray();
    /**
     * Only bit 1, the full refresh, is used. The -1 at creation becomes 1 through the
     * constructor's invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ImageView securityImage;

    static {
        sIdToViewMap.put(R.id.btn_ok, 2);
    }

    public SecurityImageBinding(View root) {
        // The lookup array has 3 slots: 0 is the ScrollView root, 1 the image view, and 2 the
        // button placed by its btn_ok id in sIdToViewMap.
        this(root, n_2.l(root, 3, null, sIdToViewMap));
    }

    private SecurityImageBinding(View root, Object[] bindings) {
        super(null, root, (CommonRoundedButton) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.securityImage = imageView;
        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        Drawable drawable;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long allFlags = flags & 1L;
        if (allFlags != 0L) {
            if (allFlags != 0L) {
                flags |= this.securityImage.getResources().getString(R.string.applicationLabel)
                        == this.securityImage.getResources().getString(R.string.app_name_pelvavio_viewer) ? 4L : 2L;
            }
        }
        if ((flags & 1L) != 0L) {
            ImageView imageView = this.securityImage;
            // The Pelvavio Viewer label selects the default artwork, any other label the CCV one
            if (imageView.getResources().getString(R.string.applicationLabel)
                    .equals(this.securityImage.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                drawable = DrawableUtils.getDrawable(this.securityImage.getContext(), R.drawable.ic_img_computation_security);
            } else {
                drawable = DrawableUtils.getDrawable(this.securityImage.getContext(), R.drawable.ic_img_computation_security_ccv);
            }
            // The drawable is obtained through DrawableUtils.getDrawable with the image view's own
            // context, so it is resolved with that view's resources.
            imageView.setImageDrawable(drawable);
        }
    }
}
