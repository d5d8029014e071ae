// Stand-in for androidx.viewbinding.ViewBindings under the name views.ChildViews: find = findChildViewById.
package views;

import android.view.View;

public final class ChildViews {
    private ChildViews() {
    }

    public static <T extends View> T find(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
