/*
 * Binds a LinearLayout root holding a movie clip RecyclerView and device and owner name texts,
 * where the base receives the list from slot 3 before the texts from slots 1 and 2, and since m
 * returns false for any input the flags only carry the 1 from j until e clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

public final class MovieClipListBinding extends RecyclerListBindingBase {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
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
        // Synchronized like e and h so all three see one consistent value.
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.o();
    }

    public MovieClipListBinding(View view) {
        // 4 covers slots 0 to 3.
        this(view, n_2.l(view, 4, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private MovieClipListBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }



    static {
        // The static initializer runs at class load, before any constructor passes VIEW_IDS on, so
        // the map is never null there.
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.text_movie_clip_device_name, 1);
        VIEW_IDS.put(R.id.text_movie_clip_owner_name, 2);
        VIEW_IDS.put(R.id.listMovieClips, 3);
    }

}
