/*
 * Binds a ConstraintLayout root with a description text and a settings Button, of which only the
 * Button reaches DescSettingsBindingBase, and since m returns false for any input, e just clears
 * dirtyFlags without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class DescSettingsBinding extends DescSettingsBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.text_desc, 1);
        VIEW_IDS.put(R.id.btn_settings, 2);
    }

    public DescSettingsBinding(View view) {
        // The 3 covers slots 0 to 2, the indexes the private constructor reads.
        this(view, n_2.l(view, 3, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private DescSettingsBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[2]);
        TextView textDesc = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding before j runs, so code
        // holding only the view can fetch it with getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m(int localFieldID, int fieldID, Object object) {
        return false;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        // Synchronized so this write and the reset in e cannot interleave across threads.
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

}
