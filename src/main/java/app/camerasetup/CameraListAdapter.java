/*
 * Feeds the camera setup RecyclerView from three inputs: a map of BLE cameras, a list of account
 * devices and an empty-state flag. buildItems flattens them into one list of section markers and
 * rows and submits it. getItemViewType maps each item's class to a view type, onCreateViewHolder
 * inflates a layout for that type, and onBindViewHolder wires the holder to the view model and
 * lifecycle owner. Assigning cameras, devices or emptyStateEnabled does not rebuild the list on
 * its own, so buildItems must be called again afterwards. cameraType is read only at bind time.
 */
package app.camerasetup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionButtonBindingBase2;
import app.binding.BaseViewBinding;
import app.binding.HeaderBindingBase;
import app.binding.IconBinding;
import app.binding.ObservableBinding;
import app.binding.ProgressBarBinding;
import app.binding.ScreenBindingBase;
import app.binding.SerialItemBindingBase;
import app.binding.TitleProgressBinding;
import bledevice.BleDevice;
import app.collections.EmptyList;
import app.collections.EmptyMap;
import app.fragment.FragmentTransactionHelper;
import app.recycler.RecyclerViewHolder;
import app.runtime.Intrinsics;
import app.share3.DiffListAdapter;
import app.support.CameraType;
import app.text.StringTextKt;
import app.ui.click.ClickDispatcher;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CameraListAdapter extends DiffListAdapter {
    /**
     * When true and devices is empty, buildItems shows only the empty-state row, and any BLE
     * cameras are left out.
     */
    public boolean emptyStateEnabled;
    public final LifecycleOwner lifecycleOwner;
    public final CameraSetupViewModel viewModel;
    /**
     * Read only when binding the top row to pick its icon. A change shows only on rows bound after
     * it.
     */
    public CameraType cameraType;
    /**
     * Only the values are listed. Their iteration order sets the row order inside each section,
     * and each value's hardwareActivated flag picks the section.
     */
    public Map cameras;
    /**
     * Split by buildItems on whether each device's firmware has a non-blank version string.
     */
    public List devices;

    public CameraListAdapter(LifecycleOwner lifecycleOwner, CameraSetupViewModel viewModel) {
        // Submitted lists are compared with FeedDiffCallback2.DIFF_CALLBACK, so item equality
        // decides which rows are kept or rebound.
        super(FeedDiffCallback2.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter("lifecycleOwner", lifecycleOwner);
        Intrinsics.checkNotNullParameter("viewModel", viewModel);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        // These defaults let buildItems and binding run before any data arrives. An empty map and
        // list produce only the three marker rows.
        this.cameraType = CameraType.CC2;
        this.cameras = EmptyMap.INSTANCE;
        this.devices = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemViewType(int i) {
        // The class checks cover exactly the item kinds buildItems adds: top marker 0, registered
        // header 1, unregistered header 2, BLE camera 4, device 5, empty marker 6.
        ViewHolderFeed listItem = (ViewHolderFeed) getItem(i);
        if (listItem instanceof IdentityFeedItemThree) {
            return 0;
        }
        if (listItem instanceof IdentityFeedItemTwo) {
            return 1;
        }
        if (listItem instanceof IdentityFeedItemFour) {
            return 2;
        }
        if (listItem instanceof BleDevice) {
            return 4;
        }
        if (listItem instanceof Device) {
            return 5;
        }
        if (listItem instanceof IdentityFeedItemOne) {
            return 6;
        }
        // Any other item class fails here, so anything new put into the list needs a case added.
        throw new AssertionError();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        // Dispatches on the holder class rather than on the item. The header holders bind the view
        // model, while the BLE and device rows read the item at this position.
        if (viewHolder instanceof BindingViewHolderTwo) {
            BindingViewHolderTwo holder = (BindingViewHolderTwo) viewHolder;
            CameraType cameraType = this.cameraType;
            Intrinsics.checkNotNullParameter("cameraType", cameraType);
            // Ordinals 0 and 1 pick the two serial-number icons. For any later CameraType constant
            // the icon is not set, so the inflated or recycled image stays.
            int ordinal = cameraType.ordinal();
            if (ordinal == 0) {
                holder.binding.icon.setImageResource(R.drawable.ic_img_device_sn);
            } else if (ordinal == 1) {
                holder.binding.icon.setImageResource(R.drawable.ic_img_device_sn_cc2);
            }
        } else if (viewHolder instanceof BindingViewHolderThree) {
            BindingViewHolderThree holder2 = (BindingViewHolderThree) viewHolder;
            LifecycleOwner owner = this.lifecycleOwner;
            CameraSetupViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter("lifecycleOwner", owner);
            Intrinsics.checkNotNullParameter("viewModel", viewModel);
            // Setting the lifecycle owner lets the data binding observe the view model's live
            // values while the row is shown.
            holder2.binding.setLifecycleOwner(owner);
            TitleProgressBinding titleProgressBinding = (TitleProgressBinding) holder2.binding;
            titleProgressBinding.viewModel = viewModel;
            // The dirty flag is set under the binding's lock and the change is announced before
            // requestRebind, so the next rebind re-evaluates expressions that read the new view
            // model.
            synchronized (titleProgressBinding) {
                titleProgressBinding.dirtyFlags |= 2L;
            }
            titleProgressBinding.notifyPropertyChanged(57);
            titleProgressBinding.requestRebind();
        } else if (viewHolder instanceof BindingViewHolderOne) {
            BindingViewHolderOne holder3 = (BindingViewHolderOne) viewHolder;
            LifecycleOwner owner2 = this.lifecycleOwner;
            CameraSetupViewModel viewModel2 = this.viewModel;
            Intrinsics.checkNotNullParameter("lifecycleOwner", owner2);
            Intrinsics.checkNotNullParameter("viewModel", viewModel2);
            holder3.binding.setLifecycleOwner(owner2);
            ProgressBarBinding progressBarBinding = (ProgressBarBinding) holder3.binding;
            progressBarBinding.viewModel = viewModel2;
            synchronized (progressBarBinding) {
                progressBarBinding.dirtyFlags |= 2L;
            }
            progressBarBinding.notifyPropertyChanged(57);
            progressBarBinding.requestRebind();
        } else {
            if (viewHolder instanceof WifiListViewHolder) {
                Object model = getItem(position);
                // If the item at this position is not a BleDevice, binding is skipped and the
                // recycled row keeps its old text and click listener.
                BleDevice bleDevice = model instanceof BleDevice ? (BleDevice) model : null;
                if (bleDevice == null) {
                    return;
                }
                WifiListViewHolder holder4 = (WifiListViewHolder) viewHolder;
                CameraSetupViewModel viewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter("listener", viewModel3);
                HeaderBindingBase binding2 = (HeaderBindingBase) holder4.binding;
                binding2.headerText.setText(bleDevice.getDisplayName());
                // The dispatcher captures this row's BleDevice, so every rebind replaces the
                // listener with one for the current item.
                ClickDispatcher click = new ClickDispatcher(viewModel3, 22, bleDevice);
                binding2.root.setOnClickListener(click);
            } else if (viewHolder instanceof SetupViewHolder) {
                Object model2 = getItem(position);
                Device d = model2 instanceof Device ? (Device) model2 : null;
                if (d == null) {
                    return;
                }
                SetupViewHolder holder5 = (SetupViewHolder) viewHolder;
                CameraSetupViewModel viewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter("listener", viewModel4);
                SerialItemBindingBase binding3 = (SerialItemBindingBase) holder5.binding;
                binding3.nameText.setText(d.getSetting().getName());
                // The serial is inserted into the camera_list_cell_serial format string, and the
                // device's setting name fills the first line.
                String serialText = holder5.itemView.getContext().getString(R.string.camera_list_cell_serial, d.getSerial());
                binding3.serialText.setText(serialText);
                ClickDispatcher click2 = new ClickDispatcher(viewModel4, 23, d);
                binding3.root.setOnClickListener(click2);
            } else if (viewHolder instanceof CameraListViewHolder) {
                CameraListViewHolder holder6 = (CameraListViewHolder) viewHolder;
                CameraSetupViewModel viewModel5 = this.viewModel;
                Intrinsics.checkNotNullParameter("listener", viewModel5);
                // Only the login button gets a listener. The bottom row shows no item data.
                holder6.binding.loginButton.setOnClickListener(new app.share3.ClickDispatcher(17, viewModel5));
            }
        }
    }

    /**
     * Type 4 and any view type not listed here both get the BLE camera row (item_serial).
     */
    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        if (viewType == 0) {
            IconBinding binding = (IconBinding) FragmentTransactionHelper.inflate(recyclerView, R.layout.layout_view_top_camera_setup_list, recyclerView, false, "inflate(...)");
            return new BindingViewHolderTwo(binding);
        } else if (viewType == 2) {
            ScreenBindingBase binding2 = (ScreenBindingBase) FragmentTransactionHelper.inflate(recyclerView, R.layout.layout_view_unregistered_camera_setup_list, recyclerView, false, "inflate(...)");
            return new BindingViewHolderThree(binding2);
        } else if (viewType == 1) {
            ObservableBinding binding3 = (ObservableBinding) FragmentTransactionHelper.inflate(recyclerView, R.layout.layout_view_registered_camera_setup_list, recyclerView, false, "inflate(...)");
            return new BindingViewHolderOne(binding3);
        } else if (viewType == 3) {
            ActionButtonBindingBase2 binding4 = (ActionButtonBindingBase2) FragmentTransactionHelper.inflate(recyclerView, R.layout.layout_view_bottom_camera_setup_list, recyclerView, false, "inflate(...)");
            CameraListViewHolder cameraListViewHolder = new CameraListViewHolder(binding4);
            return cameraListViewHolder;
        } else if (viewType == 4) {
            int i = WifiListViewHolder.DEFAULT_TYPE;
            return new WifiListViewHolder((HeaderBindingBase) FragmentTransactionHelper.inflate(recyclerView, R.layout.item_serial, recyclerView, false, "inflate(...)"));
        } else if (viewType == 5) {
            SerialItemBindingBase binding5 = (SerialItemBindingBase) FragmentTransactionHelper.inflate(recyclerView, R.layout.layout_view_item_device, recyclerView, false, "inflate(...)");
            return new SetupViewHolder(binding5);
        } else if (viewType == 6) {
            BaseViewBinding binding6 = (BaseViewBinding) FragmentTransactionHelper.inflate(recyclerView, R.layout.layout_view_nothing_camera_setup_list, recyclerView, false, "inflate(...)");
            // The empty-state holder has no branch in onBindViewHolder, so it shows the layout
            // exactly as inflated.
            return new PlainViewHolder(binding6);
        }
        int i2 = WifiListViewHolder.DEFAULT_TYPE;
        return new WifiListViewHolder((HeaderBindingBase) FragmentTransactionHelper.inflate(recyclerView, R.layout.item_serial, recyclerView, false, "inflate(...)"));
    }

    /**
     * Unregistered cameras and devices without a firmware version come first, then the
     * registered ones; with the empty state enabled and no devices only the empty item is shown.
     */
    public final void buildItems() {
        // Worked example: cameras {A activated, B not}, devices [D1 with version "1.0", D2 with no
        // firmware] give top marker, unregistered header, B, D2, registered header, A, D1.
        List items = new ArrayList();
        // With the flag off, or with devices present, the full sectioned list is built even when
        // cameras and devices are both empty, leaving just the three markers.
        if (this.emptyStateEnabled) {
            if (this.devices.isEmpty()) {
                items.add(new IdentityFeedItemOne());
                submitList(items);
                return;
            }
        }
        items.add(new IdentityFeedItemThree());
        items.add(new IdentityFeedItemFour());
        Map map = this.cameras;
        // A LinkedHashMap keeps the source map's iteration order, so rows appear in that order.
        Map linkedHashMap = new LinkedHashMap();
        Iterator it = ((Set) map.entrySet()).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Cameras with hardwareActivated false go in the unregistered section. The later pass
            // takes the true ones, so each camera appears exactly once.
            if (!((BleDevice) entry.getValue()).hardwareActivated) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Collection arrayList = new ArrayList(linkedHashMap.size());
        Iterator it2 = ((Set) linkedHashMap.entrySet()).iterator();
        while (it2.hasNext()) {
            arrayList.add(((Map.Entry) it2.next()).getValue());
        }
        items.addAll(arrayList);
        Iterable iterable = this.devices;
        Collection arrayList2 = new ArrayList();
        Iterator it3 = iterable.iterator();
        while (it3.hasNext()) {
            Object device = it3.next();
            Device device2 = (Device) device;
            // A device counts as missing a version when it has no firmware, a null version or a
            // blank one such as "  ". Those devices join the unregistered section.
            boolean missingVersion = true;
            if (device2.getFirmware() == null) {
                missingVersion = true;
            } else {
                String version = device2.getFirmware().getVersion();
                if (version != null && !StringTextKt.isBlank(version)) {
                    missingVersion = false;
                }
            }
            if (missingVersion) {
                arrayList2.add(device);
            }
        }
        items.addAll(arrayList2);
        // The registered header is added even when no registered camera or device follows it.
        items.add(new IdentityFeedItemTwo());
        Map map2 = this.cameras;
        Map linkedHashMap2 = new LinkedHashMap();
        Iterator it4 = ((Set) map2.entrySet()).iterator();
        while (it4.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it4.next();
            if (((BleDevice) entry2.getValue()).hardwareActivated) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        Collection arrayList3 = new ArrayList(linkedHashMap2.size());
        Iterator it5 = ((Set) linkedHashMap2.entrySet()).iterator();
        while (it5.hasNext()) {
            arrayList3.add(((Map.Entry) it5.next()).getValue());
        }
        items.addAll(arrayList3);
        Iterable iterable2 = this.devices;
        Collection arrayList4 = new ArrayList();
        for (Object item : iterable2) {
            Device device = (Device) item;
            boolean missingVersion = true;
            if (device.getFirmware() == null) {
                missingVersion = true;
            } else {
                String version = device.getFirmware().getVersion();
                if (version != null && !StringTextKt.isBlank(version)) {
                    missingVersion = false;
                }
            }
            // The negated test makes this pass the exact complement of the first, so each device
            // appears in exactly one section.
            if (!missingVersion) {
                arrayList4.add(item);
            }
        }
        items.addAll(arrayList4);
        // A fresh list is built on every call, so the submitted list never shares an instance with
        // the one shown before.
        submitList(items);
    }
}
