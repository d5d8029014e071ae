/*
 * Lists devices as rows showing each device's setting name; tapping a row hands that device to the
 * view model through a ViewClickHandler built with code 7. Items come from the base class by
 * position and are compared with DeviceDiffCallback.
 */
package app.inquiry2;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextBinding;
import app.binding.TextBinding2;
import app.login.ViewClickHandler;
import app.ui.FragmentTransactionHelper;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;

import g6.w1_2;

import hc.p0_2;

import app.share3.u_2;

public final class InquiryCameraAdapter extends u_2 {
    public final DeviceListCallbacks listener;

    /**
     * The view model is accepted because it implements DeviceListCallbacks, the type each row's
     * click handler receives.
     */
    public InquiryCameraAdapter(DeviceListViewModel2 listener) {
        super(DeviceDiffCallback.INSTANCE);
        p0_2.r("listener", listener);
        this.listener = listener;
    }

    @Override
    public final void f(w1_2 viewHolderBase, int index) {
        DeviceListConstants holder = (DeviceListConstants) viewHolderBase;
        Object item = m(index);
        p0_2.o(item);
        Device device = (Device) item;
        DeviceListCallbacks listener = this.listener;
        p0_2.r("listener", listener);
        n_2 binding = holder.binding;
        String name = device.getSetting().getName();
        TextBinding2 bindingImpl = (TextBinding2) binding;
        // The name is stored, dirty bit 1 is set under the binding's lock, then c(1) and o() run,
        // the same sequence the schedule rows use.
        bindingImpl.text = name;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.c(1);
        bindingImpl.o();
        binding.e.setOnClickListener(new ViewClickHandler(listener, 7, device));
    }

    @Override
    public final w1_2 g(RecyclerView v, int viewType) {
        p0_2.r("parent", v);
        // Every view type inflates item_inquiry_camera, so viewType is not consulted.
        DeviceListConstants holder = new DeviceListConstants((TextBinding) FragmentTransactionHelper.inflateBinding(v, R.layout.item_inquiry_camera, v, false, "inflate(...)"));
        return holder;
    }
}
