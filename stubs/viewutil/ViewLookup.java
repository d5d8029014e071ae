// Stand-in for androidx.viewbinding.ViewBindings under the name viewutil.ViewLookup: findChild = findChildViewById.
package viewutil;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
