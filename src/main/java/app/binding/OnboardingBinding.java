/*
 * Binds an onboarding-style screen: a toolbar, heading and description texts, two rounded buttons
 * and an icon image. The only bound work is choosing the icon's drawable in e(), and that happens
 * only when bit 0x1 is set. In this file that bit is set by j(), which the constructor calls, so
 * the image is chosen on every full rebind.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutines.DrawableUtils;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class OnboardingBinding extends ToolbarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the icon image, is not in this map and is taken by index from the l result.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.text_heading, 3);
        sViewsWithIds.put(R.id.text_desc, 4);
        sViewsWithIds.put(R.id.btn_next_streaming, 5);
        sViewsWithIds.put(R.id.btn_finish, 6);
    }

    public OnboardingBinding(View root) {
        // Seven slots cover the root (0), the icon (1) and the five mapped views (2 to 6).
        this(null, root, androidx.databinding.n_2.l(root, 7, null, sViewsWithIds));
    }
    private OnboardingBinding(Object _bindingComponent, View root, Object[] bindings) {
        // ToolbarBinding takes finish (slot 6), next (5), icon (1) and toolbar (2), in that order.
        super(_bindingComponent, root
            , (CommonRoundedButton) bindings[6]
            , (CommonRoundedButton) bindings[5]
            , (ImageView) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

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
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit tested, so any other bit clears without changing a view.
        if ((dirtyFlags & 0x1L) != 0) {
            Context context;
            int drawableId;
            // picks the device image that matches the app flavor
            if (this.iconImage.getResources().getString(R.string.applicationLabel)
                    .equals(this.iconImage.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.iconImage.getContext();
                drawableId = R.drawable.ic_img_computation_device_pelvavio;
            }
            else {
                context = this.iconImage.getContext();
                drawableId = R.drawable.ic_img_computation_device_ccv;
            }
            // The context comes from the icon in both branches, so only drawableId differs between
            // them.
            this.iconImage.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));
        }
    }
}
