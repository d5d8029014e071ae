/*
 * Binds a control panel layout: the constructor maps seven slots, hands six views to the
 * superclass, stores this binding on the root under R.id.dataBinding and schedules a full rebind.
 * executeBindings takes and clears the dirty bits under the object's lock. When bit 1 is set it
 * gives each button a plain or a _ccv drawable, chosen by whether the applicationLabel string
 * equals a second app-name string. No field is observed, so only invalidateAll drives a rebind.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.n_2;

import app.coroutines.DrawableUtils;
import com.pelvavio.safieviewer.R;

public final class ControlPanelBinding extends CoordinatorBindingBase {
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with
     * exactly 1.
     */
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    public static final SparseIntArray viewIdIndexMap;

    static {
        // Maps view ids to slots in the mapBindings array; slots 0 to 3 have no entry here.
        viewIdIndexMap = new SparseIntArray();
        ControlPanelBinding.viewIdIndexMap.put(R.id.txt_desc, 4);
        ControlPanelBinding.viewIdIndexMap.put(R.id.txt_cals, 5);
        ControlPanelBinding.viewIdIndexMap.put(R.id.coordinator_snack_container, 6);
    }

    public ControlPanelBinding(final View view) {
        final Object[] mapBindings = n_2.mapBindings(view, 7, null, ControlPanelBinding.viewIdIndexMap);
        // Slots 1 and 2 are the two image buttons, 3 the image view, 4 and 5 the txt_desc and
        // txt_cals texts, and 6 the coordinator_snack_container; the superclass takes them in its
        // own parameter order.
        super(null, view, (ImageButton)mapBindings[1], (ImageButton)mapBindings[2], (CoordinatorLayout)mapBindings[6], (ImageView)mapBindings[3], (TextView)mapBindings[5], (TextView)mapBindings[4]);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Must come last: it sets the dirty bits to 1 and requests a rebind, so the first
        // executeBindings sets all three icons.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            // Copy and clear under the same lock invalidateAll uses, so a concurrent invalidate
            // lands either in this pass or in the next.
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With bit 1 set, the local copy gains one extra bit per view: 4 or 2 for imageView, 64 or
        // 32 for closeButton, 16 or 8 for backButton, chosen by a comparison of the two label
        // strings.
        if ((n & 0x1L) != 0x0L) {
            long n2;
            if ((n & 0x1L) != 0x0L) {
                if (this.imageView.getResources().getString(R.string.applicationLabel) == this.imageView.getResources().getString(R.string.app_name_pelvavio_viewer)) {
                    n2 = 4L;
                }
                else {
                    n2 = 2L;
                }
                n |= n2;
            }
            long n3 = n;
            if ((n & 0x1L) != 0x0L) {
                if (this.closeButton.getResources().getString(R.string.applicationLabel) == this.closeButton.getResources().getString(R.string.app_name_pelvavio_viewer)) {
                    n2 = 64L;
                }
                else {
                    n2 = 32L;
                }
                n3 = (n | n2);
            }
            n = n3;
            if ((n3 & 0x1L) != 0x0L) {
                if (this.backButton.getResources().getString(R.string.applicationLabel) == this.backButton.getResources().getString(R.string.app_name_pelvavio_viewer)) {
                    n2 = 16L;
                }
                else {
                    n2 = 8L;
                }
                n = (n3 | n2);
            }
        }
        if ((n & 0x1L) != 0x0L) {
            // The icon variants depend on the application label
            final ImageButton closeButton2 = this.backButton;
            final Drawable drawable;
            if (this.backButton.getResources().getString(R.string.applicationLabel).equals(this.backButton.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                drawable = DrawableUtils.getDrawable(this.backButton.getContext(), R.drawable.btn_cross_mark);
            }
            else {
                drawable = DrawableUtils.getDrawable(this.backButton.getContext(), R.drawable.btn_cross_mark_ccv);
            }
            closeButton2.setImageDrawable(drawable);
            // helpButton holds closeButton, which gets the question-mark icon or its _ccv variant.
            final ImageButton helpButton = this.closeButton;
            Drawable drawable2;
            if (this.closeButton.getResources().getString(R.string.applicationLabel).equals(this.closeButton.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                drawable2 = DrawableUtils.getDrawable(this.closeButton.getContext(), R.drawable.btn_circle_question);
            }
            else {
                drawable2 = DrawableUtils.getDrawable(this.closeButton.getContext(), R.drawable.btn_circle_question_ccv);
            }
            helpButton.setImageDrawable(drawable2);
            // snapshotButton holds imageView, which gets the snapshot icon or its _ccv variant by
            // the same test.
            final ImageView snapshotButton = this.imageView;
            Drawable drawable3;
            if (this.imageView.getResources().getString(R.string.applicationLabel).equals(this.imageView.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                drawable3 = DrawableUtils.getDrawable(this.imageView.getContext(), R.drawable.btn_snap_shot);
            }
            else {
                drawable3 = DrawableUtils.getDrawable(this.imageView.getContext(), R.drawable.btn_snap_shot_ccv);
            }
            snapshotButton.setImageDrawable(drawable3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the all-ones start value, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
}
