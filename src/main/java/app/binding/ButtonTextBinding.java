/*
 * Binds three strings to a button and two text views using dirty bits. Each setter stores its
 * string, sets one dirty bit and calls c() and o(). e() copies the bits under the lock, clears
 * them, and writes only the strings whose own bit or the full-refresh bit 0x8 is set. j() sets
 * 0x8, so the first pass writes all three.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import app.adapters.BindingAdapters;

public final class ButtonTextBinding extends CredentialBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public long dirtyFlags;

    public ButtonTextBinding(View view) {
        // The array has four slots: 0 is the root LinearLayout, 1 and 2 are the text views, and 3
        // is the button.
        this(view, n_2.l(view, 4, null, null));
    }

    // The views are mapped once and then handed to the super constructor.
    private ButtonTextBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[3]);
        dirtyFlags = -1L;
        btnSubmit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        titleView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        subtitleView = textView2;
        textView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        o();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0x0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        String confirmPasswordString = this.confirmPassword;
        String userNameString = this.userName;
        String passwordString = this.password;
        // 0xa covers bit 0x2 from setConfirmPassword plus 0x8, and 0xc covers bit 0x4 from
        // setPassword plus 0x8. Example: after only setPassword the flags are 0x4; 0x4&0x9 and
        // 0x4&0xa are both 0, so only subtitleView changes.
        long value = 0xaL & dirtyFlags;
        long value2 = 0xcL & dirtyFlags;
        if((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.btnSubmit, confirmPasswordString);
        }
        if(value != 0) {
            BindingAdapters.setText(this.titleView, userNameString);
        }
        if(value2 != 0) {
            BindingAdapters.setText(this.subtitleView, passwordString);
        }
    }

    @Override
    public boolean m(int i, int i1, Object o) {
        return false;
    }

    @Override
    public void setUserName(String str) {
        // The value is stored in confirmPassword, and bit 0x1 makes e() write it to btnSubmit.
        this.confirmPassword = str;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        c(25);
        o();
    }

    @Override
    public void setPassword(String str) {
        this.password = str;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        c(27);
        o();
    }

    @Override
    public void setConfirmPassword(String str) {
        // Stored in userName; bit 0x2 makes e() write it to titleView.
        this.userName = str;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        c(34);
        o();
    }

}
