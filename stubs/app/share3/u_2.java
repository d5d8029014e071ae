// Stand-in for androidx.recyclerview.widget.ListAdapter under its shipped name app.share3.u_2 (the same class as
// app.share3.DiffListAdapter): f = onBindViewHolder, g = onCreateViewHolder, c = getItemViewType.
package app.share3;

import androidx.recyclerview.widget.DiffUtil;

public abstract class u_2 extends DiffListAdapter {
    protected u_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** getItem(position) under its shipped name m. */
    public Object m(int position) {
        return getItem(position);
    }
}
