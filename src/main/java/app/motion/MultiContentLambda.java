package app.motion;

import android.graphics.Bitmap;

import app.movieclip.MovieClipListViewModel;
import app.movieclip.ThumbnailLoader;

import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment;

import coroutines.BuildersKt;

import functions.ImageMapper;

import hc.p0_2;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument lambda: the movie clip list's thumbnail lookup (kind 8), handed to its device
 * adapter. (The shipped class also held Compose modifier and row-content lambdas, kinds 0 to 7,
 * which nothing in the app builds with this class.)
 */
@SuppressWarnings("unchecked")
public final class MultiContentLambda extends Lambda implements ImageMapper {

    public final int kind;

    public final Object payload;

    /**
     * The payload's required type depends on kind, and a mismatch throws ClassCastException.
     */
    public MultiContentLambda(int n, Object object) {
        super(3);
        this.kind = n;
        this.payload = object;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object payload = this.payload;
        String string = (String)object;
        int n = ((Number)object2).intValue();
        int n5 = ((Number)object3).intValue();
        // The first argument is the cache key and must be non-null; both ints go to
        // requestPage before the lookup.
        p0_2.r("imageUrl", string);
        MovieClipListFragment fragment = (MovieClipListFragment)payload;
        fragment.getViewModel().requestPage(n, n5);
        MovieClipListViewModel movieClipListViewModel = fragment.getViewModel();
        movieClipListViewModel.getClass();
        // A cache hit returns the bitmap. A miss launches a ThumbnailLoader and returns
        // null for this call, so callers must accept null.
        Bitmap bitmap = (Bitmap)movieClipListViewModel.clipsByDevice.get(string);
        if (bitmap == null) {
            BuildersKt.launch(movieClipListViewModel.coroutineScope, null, 0, new ThumbnailLoader(movieClipListViewModel, string, n, null), 3);
        }
        return bitmap;
    }
}
