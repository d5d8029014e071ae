// Stand-in for androidx.viewbinding.ViewBindings under the name w2.ViewFinder: findChildView = findChildViewById.
package w2;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
