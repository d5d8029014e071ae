/*
 * Binds the my-page rows and fills in the icon. The constructor reads six views from a seven-slot
 * array. e() sets the ImageView's drawable whenever bit 0x1 is dirty, and j() sets that bit. The
 * drawable chosen depends on whether two string resources have equal text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.coroutines.DrawableUtils;

import com.pelvavio.safieviewer.R;

public final class MyPageBinding extends IconRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the icon, has no entry in this table but is still read from bindings[1] below.
        // Slots 2 to 6 come from these ids.
        sViewsWithIds.put(R.id.text_mail_address, 2);
        sViewsWithIds.put(R.id.layout_my_page_row, 3);
        sViewsWithIds.put(R.id.text_my_page, 4);
        sViewsWithIds.put(R.id.layout_login_history_row, 5);
        sViewsWithIds.put(R.id.layout_withdraw_row, 6);
    }

    public long mDirtyFlags = -1L;

    public MyPageBinding(final View root0) {
        final Object[] bindings = n_2.l(root0, 7, null, sViewsWithIds);
        final ImageView iconView = (ImageView) bindings[1];
        final LinearLayout loginHistoryRow = (LinearLayout) bindings[5];
        final LinearLayout myPageRow = (LinearLayout) bindings[3];
        final LinearLayout withdrawRow = (LinearLayout) bindings[6];
        final TextView textMailAddress = (TextView) bindings[2];
        final TextView textMyPage = (TextView) bindings[4];
        // IconRowBinding takes the icon first, then the three rows in the order login history, my
        // page, withdraw, and then the mail text. Those rows do not follow slot order.
        super(null, root0, iconView, loginHistoryRow, myPageRow, withdrawRow, textMailAddress);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root0.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long n;
        // Taking and clearing the flags in one lock means a j() from another thread is either
        // consumed by this pass or kept for the next one.
        synchronized(this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        long flags = n;
        if ((n & 0x1L) != 0x0L) {
            flags |= this.iconView.getResources().getString(R.string.applicationLabel)
                    == this.iconView.getResources().getString(R.string.app_name_pelvavio_viewer) ? 0x4L : 0x2L;
        }
        // flags keeps every bit of n, so this holds whenever the pass began with bit 0x1 set, for
        // example right after j() stores 1.
        if ((flags & 0x1L) != 0x0L) {
            // Compares the applicationLabel text with the second name string using equals. If they
            // are equal it loads ic_jumping_arrow, otherwise icn_arrow_right, through
            // DrawableUtils.getDrawable with the icon's own Context.
            this.iconView.setImageDrawable(DrawableUtils.getDrawable(this.iconView.getContext(), this.iconView.getResources().getString(R.string.applicationLabel).equals(this.iconView.getResources().getString(R.string.app_name_pelvavio_viewer)) ? R.drawable.ic_jumping_arrow : R.drawable.icn_arrow_right));
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            // 1 is the only bit e() tests, so this marks exactly the icon update.
            this.mDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int bindingId, final Object o) {
        // Returns false for every input.
        return false;
    }
}
