// Stand-in for androidx.viewbinding.ViewBinding under the name provider.ViewProvider: getView = getRoot.
package provider;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface ViewProvider extends ViewBinding {
    View getView();

    @Override
    default View getRoot() {
        return getView();
    }
}
