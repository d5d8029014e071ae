// Stand-in for androidx.viewbinding.ViewBinding under its shipped name r6.a_2: b = getRoot.
package r6;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
