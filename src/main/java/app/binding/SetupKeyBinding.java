/*
 * Binds the setup-key screen: a description text, a QR image, a button leading to the setup-key
 * step and a next button, all located by id through viewIdMap. The views are handed to
 * ActionButtonBindingBase and the binding registers itself on the root. With no bound variables,
 * j() sets one dirty bit and e() only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class SetupKeyBinding extends ActionButtonBindingBase {
    public long dirtyFlags = -1;

    /**
     * Maps the four ids to slots 1–4. Slot 0 is the root ScrollView, which is read without an id
     * entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.text_desc, 1);
        viewIdMap.put(R.id.image_qr, 2);
        viewIdMap.put(R.id.btn_to_setup_key, 3);
        viewIdMap.put(R.id.btn_next, 4);
    }

    public SetupKeyBinding(View view) {
        this(view, n_2.l(view, 5, null, viewIdMap));
    }

    private SetupKeyBinding(View view, Object[] idViewList) {
        // Slots are passed in descending order (4, 3, 2, 1) to match the base constructor's
        // parameter order. A layout change that moves a view's type breaks the matching cast.
        super(null,view,(CommonRoundedButton) idViewList[4],(Button) idViewList[3],(ImageView) idViewList[2],(TextView) idViewList[1]);
        ((ScrollView)idViewList[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        j();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int fieldId, int fieldID, Object viewModel) {
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            // No views change here; clearing the mask is the whole update.
            dirtyFlags = 0;
        }
    }
}
