package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

import functions.BinaryFunction;
import functions.ImageMapper;

/**
 * A clip row's thumbnail lookup (kind 6, the one the movie-clip device rows build): called with the
 * thumbnail URL and the clip's position, it asks the screen's image mapper with the URL, the device
 * row's position and the clip's position, and returns what the mapper gives (a cached bitmap or null).
 */
public final class ThumbnailLoader implements BinaryFunction {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ThumbnailLoader(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object url, Object clipPosition) {
        int devicePosition = ((RecyclerView.ViewHolder) this.target).getBindingAdapterPosition();
        return ((ImageMapper) this.arg).invoke(url, Integer.valueOf(devicePosition), clipPosition);
    }
}
