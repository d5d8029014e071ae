/*
 * Holds one device row of MovieClipDeviceAdapter and owns that row's nested MovieClipAdapter,
 * which is created once per holder and set on the row's RecyclerView. The context and both
 * callbacks must be non-null.
 */
package movieclip;

import android.content.Context;

import app.binding.RecyclerListBindingBase;

import app.scroll.ThumbnailLoader;

import app.ui2.ConfigHandler;

import functions.Function4;
import functions.ImageMapper;

import recycler.ViewHolderBase;

import runtime.NullChecks;

public final class MovieClipDeviceViewHolder extends ViewHolderBase {
    public final MovieClipAdapter adapter;
    public final RecyclerListBindingBase binding;

    public MovieClipDeviceViewHolder(RecyclerListBindingBase recyclerListBindingBase, Context context, ImageMapper imageMapper, Function4 configListener) {
        super(recyclerListBindingBase.e);
        NullChecks.requireParameter("context", context);
        NullChecks.requireParameter("imageMapper", imageMapper);
        NullChecks.requireParameter("configListener", configListener);
        this.binding = recyclerListBindingBase;
        // ThumbnailLoader and ConfigHandler each wrap this holder together with imageMapper or
        // configListener, and the nested adapter receives them.
        this.adapter = new MovieClipAdapter(context, new ThumbnailLoader(this, 6, imageMapper), new ConfigHandler(this, 5, configListener));
        recyclerListBindingBase.recyclerView.setAdapter(this.adapter);
    }
}
