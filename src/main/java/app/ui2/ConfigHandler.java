package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import functions.Function4;
import functions.ImageMapper;

/**
 * A clip row's menu action (kind 5, the one the movie-clip device rows build): called with the clip,
 * its action and the clip's position, it hands them on to the screen's listener with the device
 * row's position put before the clip's.
 */
public final class ConfigHandler implements ImageMapper {
    public final Object holder;
    public final int kind;
    public final Object listener;

    public ConfigHandler(Object holder, int kind, Object listener) {
        this.holder = holder;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object clip, Object action, Object clipPosition) {
        int devicePosition = ((RecyclerView.ViewHolder) this.holder).getBindingAdapterPosition();
        return ((Function4) this.listener).invoke(clip, action, Integer.valueOf(devicePosition), clipPosition);
    }
}
