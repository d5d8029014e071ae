// Stand-in for com.bumptech.glide.request.RequestListener under its shipped name m7.f_2: a = onLoadFailed,
// b = onResourceReady. It extends the real listener, so Glide calls it; both report "not handled", so Glide goes on to
// show the resource or the error placeholder itself.
package m7;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface f_2 extends RequestListener<Object> {
    void a(a7.c0_2 error, n7.f_2 target);

    void b(Object resource, Object model, y6.a_2 dataSource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        a(new a7.c0_2(e), new n7.f_2(target));
        return false;
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        b(resource, model, new y6.a_2(dataSource));
        return false;
    }
}
