/*
 * Binds a device-description layout. Five children are mapped by id to slots 1 to 5, and four of
 * them go to DeviceDescriptionBindingBase: the two rounded buttons, the device image and the
 * annotation text. The description text in slot 1 is not passed on. No values are bound, so e()
 * only clears the flag word. The constructor registers the binding under dataBinding before j()
 * sets that word to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import androidx.databinding.n_2;

public final class DeviceDescriptionBinding extends DeviceDescriptionBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray;

        (sparseintarray = new SparseIntArray()).put(R.id.text_desc, 1);
        sparseintarray.put(R.id.image_device, 2);
        sparseintarray.put(R.id.btn_next, 3);
        sparseintarray.put(R.id.btn_case_ble, 4);
        sparseintarray.put(R.id.text_annotation, 5);

        viewIds = sparseintarray;
    }

    public DeviceDescriptionBinding(final View view) {
        final Object[] array = n_2.l(view, 6, null, DeviceDescriptionBinding.viewIds);
        // The parent takes the case-BLE button before the next button, so slot 4 (btn_case_ble) is
        // passed ahead of slot 3 (btn_next). Swapping them would swap the parent's caseBleButton
        // and nextButton fields.
        super(null, view, (CommonRoundedButton) array[4], (CommonRoundedButton) array[3], (ImageView) array[2], (TextView) array[5]);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Stays true from the j() call in the constructor until e() zeroes the word.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
