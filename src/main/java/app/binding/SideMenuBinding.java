/*
 * Binds a side menu built from five included item_menu rows, each with its own child binding. The
 * constructor resolves the includes, links each row back to this binding and requests a rebind. A
 * full rebind sets the rows' labels and icons, then runs each row's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to all five rows, and
 * onFieldChange turns a row index of 0 to 4 into one dirty bit here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.LifecycleOwner;

import app.coroutines.DrawableUtils;
import app.layouts.IncludedLayouts;
import com.pelvavio.safieviewer.R;

public final class SideMenuBinding extends FiveRowBindingBase {
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /**
     * Seven slots; the static block registers five item_menu includes at slots 2 to 6, inside slot
     * 1, the linear layout.
     */
    public static final IncludedLayouts itemMenuIncludes = new IncludedLayouts(7);

    static {
        SideMenuBinding.itemMenuIncludes.setIncludes(1, new String[]{"item_menu", "item_menu", "item_menu", "item_menu", "item_menu"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.item_menu, R.layout.item_menu, R.layout.item_menu, R.layout.item_menu, R.layout.item_menu});
    }

    public SideMenuBinding(final View view) {
        // Includes are passed and no id map, so the rows are resolved as included layouts rather
        // than by view id.
        final Object[] mapBindings = n_2.mapBindings(view, 7, SideMenuBinding.itemMenuIncludes, null);
        // The superclass takes slots 5, 6, 4, 2 and 3 in that order.
        super(null, view, (AbstractImageButtonBinding)mapBindings[5], (AbstractImageButtonBinding)mapBindings[6], (AbstractImageButtonBinding)mapBindings[4], (AbstractImageButtonBinding)mapBindings[2], (AbstractImageButtonBinding)mapBindings[3]);
        // Each non-null row records this binding in mContainingBinding.
        if (this.firstRow != null) {
            this.firstRow.mContainingBinding = this;
        }
        if (this.secondRow != null) {
            this.secondRow.mContainingBinding = this;
        }
        if (this.thirdRow != null) {
            this.thirdRow.mContainingBinding = this;
        }
        if (this.fourthRow != null) {
            this.fourthRow.mContainingBinding = this;
        }
        if (this.fifthRow != null) {
            this.fifthRow.mContainingBinding = this;
        }
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        ((LinearLayout)mapBindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 32 is the full-invalidate bit; the rows' text and icon resources are loaded through
        // the root's resources and context. thirdRow gets an icon but no label here.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.firstRow.setLabelText(this.mRoot.getResources().getString(R.string.sidemenu_movie_clip));
            this.firstRow.setIconDrawable(DrawableUtils.getDrawable(this.mRoot.getContext(), R.drawable.ic_movie_clip));
            this.secondRow.setLabelText(this.mRoot.getResources().getString(R.string.camera_viewer_ptz));
            this.secondRow.setIconDrawable(DrawableUtils.getDrawable(this.mRoot.getContext(), R.drawable.ic_ptz));
            this.thirdRow.setIconDrawable(DrawableUtils.getDrawable(this.mRoot.getContext(), R.drawable.ic_snap_shot));
            this.fourthRow.setLabelText(this.mRoot.getResources().getString(R.string.camera_viewer_talk_back));
            this.fourthRow.setIconDrawable(DrawableUtils.getDrawable(this.mRoot.getContext(), R.drawable.ic_talk_back));
            this.fifthRow.setLabelText(this.mRoot.getResources().getString(R.string.camera_viewer_voice_call));
            this.fifthRow.setIconDrawable(DrawableUtils.getDrawable(this.mRoot.getContext(), R.drawable.ic_call));
        }
        // Runs on every pass whatever the flags are, so a row marked dirty by its own field change
        // is rebound even when bit 32 is clear.
        this.fourthRow.executePendingBindings();
        this.fifthRow.executePendingBindings();
        this.thirdRow.executePendingBindings();
        this.firstRow.executePendingBindings();
        this.secondRow.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock; the rows are then asked in turn,
            // and the first pending one ends the check.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.fourthRow.hasPendingBindings() || this.fifthRow.hasPendingBindings() || this.thirdRow.hasPendingBindings() || this.firstRow.hasPendingBindings() || this.secondRow.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The rows are invalidated before this binding requests its own rebind, so the pass
            // that follows finds them all dirty.
            this.dirtyFlags = 32L;
        }
        this.fourthRow.invalidateAll();
        this.fifthRow.invalidateAll();
        this.thirdRow.invalidateAll();
        this.firstRow.invalidateAll();
        this.secondRow.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        // n is the row index, 0 to 4, mapped to bits 1, 2, 4, 8 and 16, and only an n2 of 0
        // counts. For example, (3, 0, row) sets bit 8 and returns true, while (3, 5, row) or an n
        // of 7 returns false and leaves the flags alone.
        boolean b = false;
        switch (n) {
            default: {
                return b;
            }
            case 0: {
                final AbstractImageButtonBinding abstractImageButtonBinding = (AbstractImageButtonBinding)o;
                if (n2 != 0) {
                    return b;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 1: {
                final AbstractImageButtonBinding abstractImageButtonBinding2 = (AbstractImageButtonBinding)o;
                if (n2 != 0) {
                    return b;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 2: {
                final AbstractImageButtonBinding abstractImageButtonBinding3 = (AbstractImageButtonBinding)o;
                if (n2 != 0) {
                    return b;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 3: {
                final AbstractImageButtonBinding abstractImageButtonBinding4 = (AbstractImageButtonBinding)o;
                if (n2 != 0) {
                    return b;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 4: {
                final AbstractImageButtonBinding abstractImageButtonBinding5 = (AbstractImageButtonBinding)o;
                if (n2 != 0) {
                    return b;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner reaches this binding first, then each of the five rows.
        super.setLifecycleOwner(lifecycleOwner);
        this.fourthRow.setLifecycleOwner(lifecycleOwner);
        this.fifthRow.setLifecycleOwner(lifecycleOwner);
        this.thirdRow.setLifecycleOwner(lifecycleOwner);
        this.firstRow.setLifecycleOwner(lifecycleOwner);
        this.secondRow.setLifecycleOwner(lifecycleOwner);
    }
}
