/*
 * Binds the movie clip list screen: a root ConstraintLayout with a swipe-refresh layout, a
 * RecyclerView and an empty-state group of image and text. Only the empty-state ConstraintLayout
 * goes to BaseConstraintLayoutBinding. The other views are cast into locals inside the
 * constructor. After tagging the root, j() marks the binding dirty, and e() only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvavio.safieviewer.R;

public final class MovieClipListBinding2 extends BaseConstraintLayoutBinding  {

    /**
     * Indexes 1 to 5 follow the ids listed below; index 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.swipe_refresh, 1);
        VIEW_INDEX_MAP.put(R.id.layoutMovieClipDeviceList, 2);
        VIEW_INDEX_MAP.put(R.id.layout_movie_clip_none, 3);
        VIEW_INDEX_MAP.put(R.id.image_no_movie_clip, 4);
        VIEW_INDEX_MAP.put(R.id.text_no_movie_clip, 5);
    }

    public MovieClipListBinding2(View view) {
        // The count 6 covers indexes 0 through 5, the highest being text_no_movie_clip.
        this(view, androidx.databinding.n_2.l(view, 6, null, VIEW_INDEX_MAP));
    }

    private MovieClipListBinding2(View root, Object[] views)
    {
        // Index 3 is layout_movie_clip_none, the only view stored in the base binding.
        super(null, root, (androidx.constraintlayout.widget.ConstraintLayout) views[3]
        );
        // Each cast checks the view's type while the binding is built. For example, a layout whose
        // swipe_refresh is not a SwipeRefreshLayout fails here with ClassCastException.
        RecyclerView layoutMovieClipDeviceList = (RecyclerView) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        ImageView imageNoMovieClip = (ImageView) views[4];
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) views[1];
        TextView txtNoMovieClip = (TextView) views[5];
        // Stores this binding on the root under R.id.dataBinding, where getTag(R.id.dataBinding)
        // on the root returns it.
        root.setTag(R.id.dataBinding, this);
        j();
    }
    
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
    public final boolean m(int localFieldId, int fieldId, Object object)  {
        return false;
    }

    @Override
    public final void e() {
        // No view is written here; clearing the flags is the whole update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
