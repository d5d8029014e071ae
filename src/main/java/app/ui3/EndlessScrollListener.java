package app.ui3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.FragmentActionRunner;

import com.google.android.flexbox.FlexboxLayoutManager;

import g6.l1_2;

import hc.p0_2;

public abstract class EndlessScrollListener extends l1_2 {

    @Override
    public void b(RecyclerView recyclerView, int i, int i2) {
        RecyclerView.Adapter adapter;

        p0_2.r("recyclerView", recyclerView);

        int itemCount;
        // Without an adapter, the child count stands in for the item count.
        if ((adapter = recyclerView.getAdapter()) != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = recyclerView.getChildCount();
        }

        int childCount = recyclerView.getChildCount();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Asks for more items once the visible range reaches the item count.
        if (layoutManager instanceof LinearLayoutManager) {

            // Fires when the first visible position plus visible children plus one reaches the item count. For example,
            // 40 + 9 + 1 >= 50.
            if (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() + childCount + 1 >= itemCount) {
                ((FragmentActionRunner) this).run();
            }

        } else if (layoutManager instanceof FlexboxLayoutManager) {

            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) layoutManager;


            // With no visible view the position is -1, so the test reduces to childCount >= itemCount.
            int position = flexboxLayoutManager.findFirstVisibleItemPosition();

            if (position + childCount + 1 >= itemCount) {
                ((FragmentActionRunner) this).run();
            }

        }
    }
}
