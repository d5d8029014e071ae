/*
 * Lists tag name strings. Each row is a TagListHolder inflated from item_camera_list_current_tag.
 * Rows are compared with StringItemDiff, and every row's click goes to the view model, which the
 * adapter keeps as its CameraListListener.
 */
package app.camera.tags;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseLinearTextBinding;
import app.camera_list.ui.CameraListListener;
import app.camera_list.ui.CameraListViewModel2;
import app.ui.click.ClickDispatcher;

import com.pelvavio.safieviewer.R;

import g6.w1_2;

import hc.p0_2;

import app.share3.u_2;

/**
 * Adapter to show current selected tag name.
 */
public final class CurrentTagAdapter extends u_2 {

    public final CameraListListener listener;

    /**
     * The view model is stored only as a CameraListListener, and it is the single listener for
     * every row.
     */
    public CurrentTagAdapter(final CameraListViewModel2 cameraListViewModel) {
        super(StringItemDiff.INSTANCE);
        this.listener = cameraListViewModel;
    }

    @Override
    public final void f(final w1_2 holder, final int i) {
        final TagListHolder tagHolder = (TagListHolder) holder;
        final String item = (String) m(i);
        p0_2.o(item);
        @NonNull
        final CameraListListener listener = this.listener;
        p0_2.r("listener", listener);
        final BaseLinearTextBinding binding = tagHolder.binding;
        binding.textView.setText(item);
        // The row's text and its click payload are the same string, sent with code 20;
        // DeviceTagAdapter sends 19 for its tags.
        binding.linearLayout.setOnClickListener(new ClickDispatcher(listener, 20, item));
    }

    @Override
    public final w1_2 g(final RecyclerView recyclerView, final int i) {
        p0_2.r("parent", recyclerView);
        TagListHolder viewHolder = new TagListHolder(
                (BaseLinearTextBinding) a7.m_2.d(recyclerView, R.layout.item_camera_list_current_tag, recyclerView, false, "inflate(...)")
        );
        return viewHolder;
    }
}
