/*
 * Hides a thumbnail row's progress view when its image request ends, whether the request fails
 * through a or completes through b. TimelineAdapter creates one listener per bound video event and
 * attaches it to the Glide request that loads that row's icon, so each listener affects only its
 * own row.
 */
package timeline;

import a7.c0_2;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.ProgressItemBinding;

import hc.p0_2;

import y6.a_2;

public final class ThumbnailLoadListener implements m7.f_2 {

    public final ProgressItemBinding binding;

    public ThumbnailLoadListener(final ProgressItemBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void a(final c0_2 error, final n7.f_2 target) {
        p0_2.r("target", target);
        binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void b(final Object resource, final Object model, final a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        p0_2.r("model", model);
        p0_2.r("dataSource", dataSource);
        binding.progressView.setVisibility(View.GONE);
    }
}
