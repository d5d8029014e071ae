// Stand-in for androidx.viewbinding.ViewBindings under the name lookup.ViewLookup: findChildViewById = findChildViewById.
package lookup;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
