package app.camera.tags;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeviceTagBinding;
import app.binding.DeviceThumbnailItemBinding;
import app.camera_list.ui.CameraListViewModel2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity;
import com.pelvavio.safieviewer.data.model.DeviceStatusKt;
import com.pelvavio.safieviewer.domain.model.DeviceListStyle;

import g6.w1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the camera list: one line a camera for the LIST style (layout_camera_list_vertical), a
 * thumbnail tile for the column styles (layout_camera_list_column). A tap on a row goes to the view
 * model through CameraThumbnailTask; a list row shows the camera's tags through DeviceTagAdapter.
 */
public final class CameraListAdapter extends RecyclerView.Adapter<w1_2> {

    public final CameraListViewModel2 viewModel;

    /** The list style; the fragment sets it and rebinds the rows when it changes. */
    public DeviceListStyle listener = DeviceListStyle.LIST;

    public List<CameraThumbnailEntity> items = new ArrayList<>();

    public CameraListAdapter(CameraListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    /** Shows the current items. */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.listener == DeviceListStyle.LIST ? TagItemHolder.viewType : 1;
    }

    @Override
    public w1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TagItemHolder.viewType) {
            TagItemHolder row = new TagItemHolder((DeviceTagBinding) n_2.i(inflater, R.layout.layout_camera_list_vertical, parent, false, null));
            row.binding.listDeviceStatus.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
            return row;
        }
        return new CurrentTagHolder((DeviceThumbnailItemBinding) n_2.i(inflater, R.layout.layout_camera_list_column, parent, false, null));
    }

    @Override
    public void onBindViewHolder(w1_2 holder, int position) {
        CameraThumbnailEntity entity = this.items.get(position);
        String name = entity.getDevice().getSetting().getName();
        String status = DeviceStatusKt.viewStatus(entity.getDevice()).name();
        boolean loading = entity.getBitmap() == null;
        if (holder instanceof TagItemHolder) {
            TagItemHolder rowHolder = (TagItemHolder) holder;
            rowHolder.binding.deviceStatusResolution = name;
            rowHolder.binding.deviceStatusText = status;
            rowHolder.binding.j();
            rowHolder.binding.f();
            rowHolder.binding.deviceStatusImage.setImageBitmap(entity.getBitmap());
            rowHolder.binding.deviceStatusLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
            // The camera's tags as chips; a tap toggles the tag in the search tags (ClickDispatcher kind 19).
            DeviceTagAdapter tags = new DeviceTagAdapter(this.viewModel);
            tags.tags = entity.getTagData();
            rowHolder.binding.listDeviceStatus.setAdapter(tags);
            tags.submitList((List) entity.getTagData());
            holder.itemView.setOnTouchListener(new CameraThumbnailTask(this.viewModel, entity, rowHolder, rowHolder.context));
        } else {
            CurrentTagHolder tileHolder = (CurrentTagHolder) holder;
            // The name is the binding's variable, as in a list row: the binding's own pass would blank a text set here.
            tileHolder.binding.thumbnailUrl = name;
            tileHolder.binding.j();
            tileHolder.binding.f();
            tileHolder.binding.statusText.setText(status);
            tileHolder.binding.thumbnailView.setImageBitmap(entity.getBitmap());
            tileHolder.binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            holder.itemView.setOnTouchListener(new CameraThumbnailTask(this.viewModel, entity, tileHolder, tileHolder.context));
        }
    }
}
