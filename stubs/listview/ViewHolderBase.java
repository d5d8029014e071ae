// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name listview.ViewHolderBase (a g6.w1_2, the
// shipped name of the same class).
package listview;

import android.view.View;

import g6.w1_2;

public class ViewHolderBase extends w1_2 {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
