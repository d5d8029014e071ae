/*
 * Binds an enabled flag and a text string to a label, a value view and a divider. j() sets the
 * full-refresh bit 0x4. e() copies and clears the bits under the lock. It then updates the divider
 * on bit 0x2 or 0x4, the fixed label only on 0x4, and the value text on 0x1 or 0x4.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import app.adapters.BindingAdapters;

public final class ClickToggleBinding extends StatusBinding2 {
    public final View dividerView;
    public long dirtyFlags;

    public ClickToggleBinding(View view) {
        this(view, n_2.l(view, 4, null, null));
    }

    // The views are mapped once and then handed to the super constructor.
    private ClickToggleBinding(View view, Object[] bindings) {
        // bindings[3] is the divider and bindings[0] is the root ConstraintLayout; slots 2 and 1
        // go to the inherited text views.
        super(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view2 = (View) bindings[3];
        dividerView = view2;
        view2.setTag(null);
        textLabel.setTag(null);
        textValue.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        o();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0x0L;
        String textString = null;
        boolean enabledBoolean = false;
        int visibleViewCount = 0x0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        textString = this.text;
        Boolean enabledObject = this.enabled;
        if((dirtyFlags & 0x6L) != 0) {
            // The nullable Boolean goes through n_2.p to give the primitive used below.
            enabledBoolean = n_2.p(enabledObject);
        }
        if((0x6L & dirtyFlags) != 0) {
            if((0x6L & dirtyFlags) != 0) {
                if(enabledBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. Enabled true keeps the divider shown; enabled
            // false leaves 8 in place and hides it.
            if(!enabledBoolean) {
                visibleViewCount = 0x8;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            dividerView.setVisibility(visibleViewCount);
        }
        if((0x4L & dirtyFlags) != 0) {
            // The label text is a fixed string resource, so it is set only on the full refresh.
            BindingAdapters.setText(this.textLabel, textLabel.getResources().getString(R.string.common_click_enabled));
        }
        if((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.textValue, textString);
        }
    }

    @Override
    public boolean m(int i, int i1, Object o) {
        return false;
    }
}
