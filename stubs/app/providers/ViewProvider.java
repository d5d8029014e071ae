// Stand-in for androidx.viewbinding.ViewBinding under the name app.providers.ViewProvider: getView = getRoot.
package app.providers;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface ViewProvider extends ViewBinding {
    View getView();

    @Override
    default View getRoot() {
        return getView();
    }
}
