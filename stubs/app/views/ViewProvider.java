// Stand-in for androidx.viewbinding.ViewBinding under the name app.views.ViewProvider.
package app.views;

import androidx.viewbinding.ViewBinding;

public interface ViewProvider extends ViewBinding {
}
