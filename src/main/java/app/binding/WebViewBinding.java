/*
 * Binds a ConstraintLayout root holding a header view, a cancel ImageButton and a WebView, of
 * which only the button and WebView reach WebViewBindingBase, and since m returns false for any
 * input, e just resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class WebViewBinding extends WebViewBindingBase {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    public WebViewBinding(View view) {
        // 4 covers slots 0 to 3, the indexes read by the private constructor.
        this(view, n_2.l(view, 4, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private WebViewBinding(View view, Object[] bindings) {
        // The base receives slot 2 as the ImageButton and slot 3 as the WebView.
        super(null, view, (ImageButton) bindings[2], (WebView) bindings[3]);
        View viewHeader = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m(int localFieldID, int fieldID, Object object) {
        return false;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
           return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Nonzero from here until e, so h reports pending work right after construction.
            dirtyFlags = 1;
           }
        o();
    }


    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.view_header, 1);
        VIEW_IDS.put(R.id.button_cancel, 2);
        VIEW_IDS.put(R.id.webView, 3);
    }

}
