/*
 * Binds a tab screen with back and next image buttons, a TabLayout and a ViewPager2. Its only
 * state is the dirty bits: j() sets 0x1, and on a pass with that bit e() picks each button's icon
 * by comparing two string resources. When applicationLabel and app_name_pelvavio_viewer have equal
 * text, the plain icons are used; otherwise the _ccv variants are used.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvavio.safieviewer.R;

import app.coroutines.DrawableUtils;
import androidx.databinding.n_2;

public final class PtzTabBinding extends TabbedHomeBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Together with 0 (the root ConstraintLayout) and 1 and 2 (the image buttons), these
        // entries make six slots. Slot 4, the underline view, is not passed on.
        viewIdIndexes.put(R.id.layout_tab_ptz, 3);
        viewIdIndexes.put(R.id.view_tab_underline, 4);
        viewIdIndexes.put(R.id.pager_ptz, 5);
    }


    public PtzTabBinding(View view) {
        this(view, n_2.l(view, 6, null, viewIdIndexes));
    }

    // The views are mapped once and then handed to the super constructor.
    private PtzTabBinding(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[0x1],
                (ImageButton) bindings[0x2],
                (ConstraintLayout) bindings[0x0],
                (TabLayout) bindings[0x3],
                (ViewPager2) bindings[0x5]);
        dirtyFlags = -1L;
        backButton.setTag(null);
        nextButton.setTag(null);
        contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        // textString holds the dirty-bit snapshot, not text.
        long textString = 0x0L;
        synchronized(this) {
            textString = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        if((textString & 0x1L) != 0) {
            if((textString & 0x1L) != 0) {
                if(nextButton.getResources().getString(R.string.applicationLabel) == nextButton.getResources().getString(R.string.app_name_pelvavio_viewer)) {
                    textString |= 0x10L;
                } else {
                    textString |= 0x8L;
                }
            }
            if((textString & 0x1L) != 0) {
                if(backButton.getResources().getString(R.string.applicationLabel) == backButton.getResources().getString(R.string.app_name_pelvavio_viewer)) {
                    textString |= 0x4L;
                } else {
                    textString |= 0x2L;
                }
            }
        }
        // In this class only j() sets bit 0x1, so the icons are reloaded on each full refresh and
        // at no other time.
        if((textString & 0x1L) != 0) {
            // equals() on the two label strings chooses btn_cross_mark when they match and
            // btn_cross_mark_ccv when they differ. The drawable is built with the button's own
            // context.
            backButton.setImageDrawable(DrawableUtils.getDrawable((backButton.getResources().getString(R.string.applicationLabel) == backButton.getResources().getString(R.string.app_name_pelvavio_viewer)) ? backButton.getContext() : backButton.getContext(), backButton.getResources().getString(R.string.applicationLabel).equals(backButton.getResources().getString(R.string.app_name_pelvavio_viewer)) ? R.drawable.btn_cross_mark : R.drawable.btn_cross_mark_ccv));
            // The next button follows the same rule: btn_circle_question on a match,
            // btn_circle_question_ccv otherwise.
            nextButton.setImageDrawable(DrawableUtils.getDrawable((nextButton.getResources().getString(R.string.applicationLabel) == nextButton.getResources().getString(R.string.app_name_pelvavio_viewer)) ? nextButton.getContext() : nextButton.getContext(), nextButton.getResources().getString(R.string.applicationLabel).equals(nextButton.getResources().getString(R.string.app_name_pelvavio_viewer)) ? R.drawable.btn_circle_question : R.drawable.btn_circle_question_ccv));
        }
    }

    @Override
    public boolean m(int i, int i1, Object o) {
        return false;
    }
}
