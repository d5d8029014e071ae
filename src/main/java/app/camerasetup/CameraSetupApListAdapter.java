/*
 * Drives the camera-setup access-point list. rebuildList() assembles a fixed frame of feed items
 * around apList and passes it to q. c maps each item's class to an int. g inflates a holder for
 * that int. f fills each holder type from the view model or from the item obtained via m. Click
 * listeners built in f route taps back to viewModel, and BLE rows carry their BleSearchItem into
 * ClickDispatcher. macAddress, ssid and apList are read only when rebuildList() runs, so changing
 * them has no visible effect until it is called again.
 */
package app.camerasetup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseViewBinding2;
import app.binding.ButtonBindingBase;
import app.binding.ContainerBinding6;
import app.binding.EmptyBinding;
import app.binding.EmptyBindingBase;
import app.binding.ImageTextBaseBinding;
import app.binding.ProgressTitleBinding;
import app.binding.ThreeTextRowBinding;
import bledevice.BleSearchItem;
import app.ui.click.ClickDispatcher;
import app.util.ViewInflater;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.ViewHolderFeed;
import com.pelvavio.safieviewer.data.model.bleReply.BLEMacAddress;

import g6.w1_2;

import hc.p0_2;

import java.util.ArrayList;
import java.util.List;

import app.share3.u_2;

import zj.q_2;

public final class CameraSetupApListAdapter extends u_2 {
    /**
     * Passed into the bottom CameraBottomInfo on each rebuildList(). It may be null, and f then
     * shows "-" for both MAC lines.
     */
    public BLEMacAddress macAddress;
    public final LifecycleOwner lifecycleOwner;
    public final CameraSetupViewModel viewModel;
    public String ssid;
    /**
     * Starts as q_2.I. rebuildList() inserts its contents between the spacer and the bottom row.
     */
    public List apList;

    public CameraSetupApListAdapter(LifecycleOwner lifecycleOwner, CameraSetupViewModel cameraSetupViewModel) {
        super(FeedDiffCallback.INSTANCE);
        p0_2.r("lifecycleOwner", lifecycleOwner);
        p0_2.r("viewModel", cameraSetupViewModel);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = cameraSetupViewModel;
        // Starts empty rather than null, so the first rebuildList() never gives CameraBottomInfo a
        // null ssid.
        this.ssid = "";
        this.apList = q_2.I;
    }

    /**
     * Classifies the item from m(i): HeaderFeed is 0, DividerFeed is 1, SpacerFeed is 3,
     * CameraBottomInfo is 4 and BleSearchItem is 5. Any other item class throws AssertionError, so
     * new feed types must be added here.
     */
    @Override
    public final int c(int i) {
        ViewHolderFeed item = (ViewHolderFeed) m(i);
        if (item instanceof HeaderFeed) {
            return 0;
        }
        if (item instanceof DividerFeed) {
            return 1;
        }
        if (item instanceof SpacerFeed) {
            return 3;
        }
        if (item instanceof CameraBottomInfo) {
            return 4;
        }
        if (item instanceof BleSearchItem) {
            return 5;
        }
        throw new AssertionError();
    }

    /**
     * Chooses the binding work by holder class. Only WifiItemViewHolder and BottomViewHolder read
     * the item at position i. The other holders bind only to viewModel or lifecycleOwner.
     */
    @Override
    public final void f(w1_2 viewHolderBase, int i) {
        if (viewHolderBase instanceof TopViewHolder) {
            TopViewHolder topViewHolder = (TopViewHolder) viewHolderBase;
            CameraSetupViewModel cameraSetupViewModel = this.viewModel;
            p0_2.r("listener", cameraSetupViewModel);
            // EventClickListener mode 0 is bound here. CameraItemViewHolder uses mode 1 with the
            // same view model.
            topViewHolder.binding.e.setOnClickListener(new EventClickListener(cameraSetupViewModel, 0));
        } else if (viewHolderBase instanceof UnregisteredViewHolder) {
            UnregisteredViewHolder unregisteredViewHolder = (UnregisteredViewHolder) viewHolderBase;
            LifecycleOwner owner = this.lifecycleOwner;
            CameraSetupViewModel cameraSetupViewModel2 = this.viewModel;
            p0_2.r("lifecycleOwner", owner);
            p0_2.r("viewModel", cameraSetupViewModel2);
            // The binding gets the lifecycle owner, then the view model. Bit 2 of dirtyFlags is
            // set inside synchronized so that the read-modify-write does not interleave with other
            // users of the same lock, and then c(57) and o() are called.
            unregisteredViewHolder.binding.q(owner);
            ProgressTitleBinding progressTitleBinding = (ProgressTitleBinding) unregisteredViewHolder.binding;
            progressTitleBinding.viewModel = cameraSetupViewModel2;
            synchronized (progressTitleBinding) {
                progressTitleBinding.dirtyFlags |= 2L;
            }
            progressTitleBinding.c(57);
            progressTitleBinding.o();
        } else if (viewHolderBase instanceof WifiItemViewHolder) {
            // If m(i) is not a BleSearchItem, the holder keeps whatever it showed before, because
            // the method returns without touching the views.
            Object item = m(i);
            BleSearchItem bleSearchItem = null;
            if (item instanceof BleSearchItem) {
                bleSearchItem = (BleSearchItem) item;
            }
            if (bleSearchItem == null) {
                return;
            }
            WifiItemViewHolder wifiItemViewHolder = (WifiItemViewHolder) viewHolderBase;
            CameraSetupViewModel cameraSetupViewModel3 = this.viewModel;
            p0_2.r("listener", cameraSetupViewModel3);
            ImageTextBaseBinding imageTextBaseBinding = wifiItemViewHolder.binding;
            imageTextBaseBinding.label.setText(bleSearchItem.address);
            // The signal picks one of four icons in bands of 25: 1–25 gives wifi01, 26–50 gives
            // wifi02, 51–75 gives wifi03 and 76–100 gives wifi04. For example, a signal of 60
            // shows wifi03.
            int rssi = bleSearchItem.signal;
            ImageView imageView = imageTextBaseBinding.secondImage;
            if (1 <= rssi && rssi < 26) {
                imageView.setImageResource(R.drawable.ic_icn_wifi01);
            } else if (26 <= rssi && rssi < 51) {
                imageView.setImageResource(R.drawable.ic_icn_wifi02);
            } else if (51 <= rssi && rssi < 76) {
                imageView.setImageResource(R.drawable.ic_icn_wifi03);
            } else if (76 <= rssi && rssi < 101) {
                imageView.setImageResource(R.drawable.ic_icn_wifi04);
            } else {
                imageView.setImageResource(R.drawable.ic_icn_wifi04);
            }
            ImageView imageView2 = imageTextBaseBinding.firstImage;
            // The left (lock) icon shows when any of wep, wpa1 or wpa2 is set. Otherwise it is
            // INVISIBLE (4), not GONE, so it still takes up its space.
            if (!bleSearchItem.wep && !bleSearchItem.wpa1 && !bleSearchItem.wpa2) {
                imageView2.setVisibility(4);
            } else {
                imageView2.setVisibility(0);
            }
            // Action 21 and this row's BleSearchItem are handed to ClickDispatcher together with
            // the view model, so a tap identifies the network by the item bound at this moment.
            imageTextBaseBinding.e.setOnClickListener(new ClickDispatcher(cameraSetupViewModel3, 21, bleSearchItem));
        } else if (viewHolderBase instanceof CameraItemViewHolder) {
            CameraItemViewHolder cameraItemViewHolder = (CameraItemViewHolder) viewHolderBase;
            CameraSetupViewModel cameraSetupViewModel4 = this.viewModel;
            p0_2.r("listener", cameraSetupViewModel4);
            cameraItemViewHolder.binding.actionButton.setOnClickListener(new EventClickListener(cameraSetupViewModel4, 1));
        } else if (viewHolderBase instanceof BottomViewHolder) {
            // As with Wi-Fi rows, a non-CameraBottomInfo item leaves the row unchanged.
            Object item2 = m(i);
            CameraBottomInfo cameraBottomInfo = null;
            if (item2 instanceof CameraBottomInfo) {
                cameraBottomInfo = (CameraBottomInfo) item2;
            }
            if (cameraBottomInfo == null) {
                return;
            }
            BottomViewHolder bottomViewHolder = (BottomViewHolder) viewHolderBase;
            ThreeTextRowBinding threeTextRowBinding = bottomViewHolder.binding;
            TextView textView = threeTextRowBinding.thirdText;
            Context context = bottomViewHolder.context;
            textView.setText(context.getString(R.string.camera_setup_serial, new Object[]{cameraBottomInfo.serial}));
            // "-" is the fallback for each MAC field. eth0 and wlan0 are resolved separately, so
            // one can show "-" while the other shows an address.
            String wlan0 = "-";
            BLEMacAddress address = cameraBottomInfo.macAddress;
            BLEMacAddress.MacAddress macAddress2;
            String eth0;
            // The short-circuit chain stops at the first null, whether address, getMacAddress() or
            // getEth0(), and assigns "-" in every such case.
            if (address == null || (macAddress2 = address.getMacAddress()) == null
                    || (eth0 = macAddress2.getEth0()) == null) {
                eth0 = "-";
            }
            String string2 = context.getString(R.string.camera_setup_mac_eth0, new Object[]{eth0});
            threeTextRowBinding.firstText.setText(string2);
            if (address != null) {
                BLEMacAddress.MacAddress macAddress3 = address.getMacAddress();
                if (macAddress3 != null) {
                    String value = macAddress3.getWlan0();
                    if (value != null) {
                        wlan0 = value;
                    }
                }
            }
            String string3 = context.getString(R.string.camera_setup_mac_wlan0, new Object[]{wlan0});
            threeTextRowBinding.secondText.setText(string3);
        }
    }

    /**
     * Maps the int from c to a holder and layout. 0 gives EmptyViewHolder, 1 TopViewHolder, 2
     * HistoryViewHolder, 3 UnregisteredViewHolder, 4 BottomViewHolder, 6 CameraItemViewHolder and
     * 5 WifiItemViewHolder. Every other value also gives WifiItemViewHolder. Each layout is
     * inflated with attachToRoot false.
     */
    @Override
    public final w1_2 g(RecyclerView recyclerView, int i) {
        w1_2 createDefaultHolder;
        p0_2.r("parent", recyclerView);
        if (i == 0) {
            createDefaultHolder = new EmptyViewHolder((app.binding.PlainBaseBinding) ViewInflater.inflate(recyclerView, R.layout.layout_view_top_camera_setup_ap_list, recyclerView, false, "inflate(...)"));
        } else if (i == 1) {
            createDefaultHolder = new TopViewHolder((BaseViewBinding2) ViewInflater.inflate(recyclerView, R.layout.layout_view_input_camera_setup_ap_list, recyclerView, false, "inflate(...)"));
        } else if (i == 2) {
            createDefaultHolder = new HistoryViewHolder((EmptyBindingBase) ViewInflater.inflate(recyclerView, R.layout.layout_view_history_camera_setup_ap_list, recyclerView, false, "inflate(...)"));
        } else if (i == 3) {
            createDefaultHolder = new UnregisteredViewHolder((ContainerBinding6) ViewInflater.inflate(recyclerView, R.layout.layout_view_near_camera_setup_ap_list, recyclerView, false, "inflate(...)"));
        } else if (i == 4) {
            createDefaultHolder = new BottomViewHolder((ThreeTextRowBinding) ViewInflater.inflate(recyclerView, R.layout.layout_view_bottom_camera_setup_ap_list, recyclerView, false, "inflate(...)"));
        } else if (i == 6) {
            createDefaultHolder = new CameraItemViewHolder((ButtonBindingBase) ViewInflater.inflate(recyclerView, R.layout.layout_view_searching_camera_setup_ap_list, recyclerView, false, "inflate(...)"));
        } else if (i == 5) {
            createDefaultHolder = new WifiItemViewHolder((ImageTextBaseBinding) ViewInflater.inflate(recyclerView, R.layout.layout_item_camera_setup_ap_list, recyclerView, false, "inflate(...)"));
        } else {
            createDefaultHolder = new WifiItemViewHolder((ImageTextBaseBinding) ViewInflater.inflate(recyclerView, R.layout.layout_item_camera_setup_ap_list, recyclerView, false, "inflate(...)"));
        }
        return createDefaultHolder;
    }

    /**
     * Builds the full list from scratch on each call, in order: header, divider, spacer, then
     * every access point, then one bottom row. For example, 2 access points give 6 items and an
     * empty apList gives 4. The finished list is passed to q.
     */
    public final void rebuildList() {
        List arrayList = new ArrayList<>();
        arrayList.add(new HeaderFeed());
        arrayList.add(new DividerFeed());
        arrayList.add(new SpacerFeed());
        if (!this.apList.isEmpty()) {
            arrayList.addAll(this.apList);
        }
        // The bottom row is always last and takes the current macAddress and ssid, so it is
        // rebuilt whenever either is meant to change on screen.
        arrayList.add(new CameraBottomInfo(this.macAddress, this.ssid));
        q(arrayList);
    }
}
