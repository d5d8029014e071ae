/*
 * Binds a tag screen split into a private section and a public section. Each section has an add
 * button, a linear root, a tag list and two texts, and all of these are passed to the base class.
 * Nothing is bound, so e only clears the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.R;

public final class TagListBinding extends DualListBindingBase {
    /**
     * Slots 1 to 5 hold the private section and slots 6 to 10 the public one, in the same order:
     * root, add button, text, list, count text. Slot 0 is the root, which makes 11 slots in all.
     */
    public static final SparseIntArray tagViewIds;
    public long tagDirtyFlags;

    static {
        tagViewIds = new SparseIntArray();
        tagViewIds.put(R.id.private_root, 1);
        tagViewIds.put(R.id.btn_add_private, 2);
        tagViewIds.put(R.id.text_none_private_tag, 3);
        tagViewIds.put(R.id.private_tag_list, 4);
        tagViewIds.put(R.id.text_private_cnt, 5);
        tagViewIds.put(R.id.public_root, 6);
        tagViewIds.put(R.id.btn_add_public, 7);
        tagViewIds.put(R.id.text_none_public_tag, 8);
        tagViewIds.put(R.id.public_tag_list, 9);
        tagViewIds.put(R.id.text_public_cnt, 10);
    }

    // Nothing is bound; only clears the dirty flags.
    @Override
    public final void e() {
        synchronized (this) {
            this.tagDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.tagDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.tagDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int i, Object value) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public TagListBinding(View root) {
        // Collects the layout's views into an array indexed by binding position.
        this(root, androidx.databinding.n_2.l(root, 11, null, tagViewIds));
    }

    private TagListBinding(View root, Object[] bindings) {

        // The arguments interleave the two sections: both buttons (2, 7), then root and list for
        // each section (1, 4, 6, 9), then the two section texts (3, 8) and the two count texts (5,
        // 10).
        super(null, root, (MaterialButton) bindings[2], (MaterialButton) bindings[7], (LinearLayout) bindings[1], (RecyclerView) bindings[4], (LinearLayout) bindings[6], (RecyclerView) bindings[9], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[10]);
        // All bits are set until j narrows the mask to 1.
        this.tagDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.j();
    }
}
