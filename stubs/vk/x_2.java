// Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback under its shipped name vk.x_2:
// t = areContentsTheSame, u = areItemsTheSame. (The shipped class also holds Compose helpers, not written here.)
package vk;

import androidx.recyclerview.widget.DiffUtil;

public abstract class x_2 extends DiffUtil.ItemCallback<Object> {
    public abstract boolean t(Object oldItem, Object newItem);

    public abstract boolean u(Object oldItem, Object newItem);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return t(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return u(oldItem, newItem);
    }
}
