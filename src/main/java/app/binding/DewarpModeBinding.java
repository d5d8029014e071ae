/*
 * Binds five CheckedTextView options inside a LinearLayout and fills them with fixed dewarp-mode
 * labels: double panorama, fisheye, panorama, PTZ and quad view. j() sets bit 1. e() copies and
 * clears the flags under the lock and writes all five labels through BindingAdapters.setTextValue
 * only when that bit was set. A later e() that finds the word already 0 writes nothing.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;

import adapters.BindingAdapters;

import androidx.databinding.n_2;

public final class DewarpModeBinding extends CheckedOptionsBinding {

    public long dirtyFlags;

    public DewarpModeBinding(final View view) {
        // Passes null where the other bindings pass an id map. Slot 0 is cast to the LinearLayout
        // and slots 1 to 5 to CheckedTextViews.
        final Object[] array = n_2.l(view, 6, null, null);
        super(null, view, (CheckedTextView) array[3], (CheckedTextView) array[1], (LinearLayout) array[0], (CheckedTextView) array[2], (CheckedTextView) array[5], (CheckedTextView) array[4]);
        // Assigned after super rather than by a field initializer, so every bit is set until the
        // j() call below makes the word 1.
        this.dirtyFlags = -1L;
        this.optionOne.setTag((Object) null);
        this.optionTwo.setTag((Object) null);
        this.optionsContainer.setTag((Object) null);
        this.optionThree.setTag((Object) null);
        this.optionFour.setTag((Object) null);
        this.optionFive.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.j();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside one lock means a j() that runs concurrently either lands
            // before the copy or leaves its bit set for the next e().
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1 is checked. After j() the word is 1, so 1 & 1 is nonzero and the labels are
        // written. After e() it is 0 and nothing is written.
        if ((1L & dirtyFlags) != 0x0L) {
            // Each label is read through the option view's own Resources, so it follows that
            // view's current configuration.
            BindingAdapters.setTextValue((TextView) this.optionOne, this.optionOne.getResources().getString(R.string.camera_setting_dewarp_doublePanorama));
            BindingAdapters.setTextValue((TextView) this.optionTwo, this.optionTwo.getResources().getString(R.string.camera_setting_dewarp_fisheye));
            BindingAdapters.setTextValue((TextView) this.optionThree, this.optionThree.getResources().getString(R.string.camera_setting_dewarp_panorama));
            BindingAdapters.setTextValue((TextView) this.optionFour, this.optionFour.getResources().getString(R.string.camera_setting_dewarp_ptz));
            BindingAdapters.setTextValue((TextView) this.optionFive, this.optionFive.getResources().getString(R.string.camera_setting_dewarp_quadView));
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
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
