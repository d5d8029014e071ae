/*
 * Concrete binding for a LinearLayout holding two TextViews, a LinearLayout and a RecyclerView;
 * the latter two go to the superclass, the TextViews to fields here. j() stores 4, and e() takes
 * and clears the flags, then passes null text to each TextView whose mask matches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

import adapters.BindingAdapters;

public final class PlanListBinding extends DualViewBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    public long memoryLeakFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailed_button, 3);
        // Only slots 3 and 4 get ids; slots 1 and 2, the TextViews, are read without entries, and
        // the count 5 covers slots 0 to 4.
        sViewsWithIds.put(R.id.plan_list, 4);
    }

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public PlanListBinding(View root) {
        this(root, androidx.databinding.n_2.l(root, 5, null, sViewsWithIds));
    }

    private PlanListBinding(View root, Object[] bindings) {
        super(null, root,
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4]
        );

        ((LinearLayout) bindings[0]).setTag(null);

        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);

        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.memoryLeakFlags;
            this.memoryLeakFlags = 0;
        }
        // Masks: 6 selects the title, 5 the subtitle. After j() the flags are 4, so 4 & 5 and 4 &
        // 6 are both nonzero and both texts are set; a value of 1 would reach only the subtitle
        // and 2 only the title.
        long titleFlags = dirtyFlags & 6L;
        if ((5L & dirtyFlags) != 0) {
            BindingAdapters.setText(this.subtitleText, null);
        }
        if (titleFlags != 0) {
            BindingAdapters.setText(this.titleText, null);
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (memoryLeakFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            memoryLeakFlags = 4;
        }
        o();
    }
    @Override
    public boolean m(int localFieldId, int i, @Nullable Object object) {
        return false;
    }
}
