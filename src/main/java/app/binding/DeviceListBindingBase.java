/*
 * Holds the device list screen's views as final public fields plus a mutable cameraViewModel,
 * which DeviceListBinding2.e reads to get the sorting flag. The constructor stores each view
 * argument in the field of the same name. The subclass chooses which array slot fills each
 * parameter, so the view id behind each field is set by that argument order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.camera_list.ui.CameraListViewModel2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class DeviceListBindingBase extends n_2 {
    public static final int ROOT_VISIBILITY = 0 ;
    public final TextView emptyText;
    public final ExtendedFloatingActionButton fabDemoLogout;
    public final RecyclerView deviceList;
    public final LinearLayout cameraConnectedCountLayout;
    public final ConstraintLayout layoutNoCamera;
    public final RecyclerView listCurrentTag;
    public final LinearLayout listSortLayout;
    public final LinearLayout sortGuideline;
    public final TextView cameraConnectedCountText;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textListEmpty;
    /**
     * Not final and not set by the constructor, so it is null until assigned; DeviceListBinding2.e
     * treats null as having no isSortingEnabled source and passes null to n_2.p.
     */
    public CameraListViewModel2 cameraViewModel;

    public DeviceListBindingBase(Object obj, View view, TextView emptyText,
                                    RecyclerView deviceList, ExtendedFloatingActionButton fabDemoLogout,
                                    ConstraintLayout layoutNoCamera, RecyclerView listCurrentTag,
                                    LinearLayout cameraConnectedCountLayout, LinearLayout listSortLayout, LinearLayout sortGuideline,
                                    TextView cameraConnectedCountText, SwipeRefreshLayout swipeRefresh,
                                    TextView textListEmpty) {
        // Passes 1 to n_2, where CommonButtonsBindingBase, ContainerBindingBase, EmptyBindingBase
        // and ListContentBindingBase pass 0; the subclass's e and m both work with local field 0.
        super(1, view, obj);
        this.emptyText = emptyText;
        this.deviceList = deviceList;
        this.fabDemoLogout = fabDemoLogout;
        this.layoutNoCamera = layoutNoCamera;
        this.listCurrentTag = listCurrentTag;
        this.cameraConnectedCountLayout = cameraConnectedCountLayout;
        this.listSortLayout = listSortLayout;
        this.sortGuideline = sortGuideline;
        this.cameraConnectedCountText = cameraConnectedCountText;
        this.swipeRefresh = swipeRefresh;
        this.textListEmpty = textListEmpty;

    }

}
