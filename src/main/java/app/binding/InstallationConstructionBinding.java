/*
 * Gives typed access to the views of the installation-construction layout. The constructor
 * receives each view already found and stores it in a final field. getRoot hands back the outer
 * linear layout, so the whole layout can be attached or shown as one.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the installation-construction layout included in the streaming screen. */
public final class InstallationConstructionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnInstallationDone;
    public final ImageView imgInstallationRightHelmet;
    public final TextView txtInstallationLabel;
    public final TextView txtInstallingNow;

    public InstallationConstructionBinding(LinearLayout rootView, Button btnInstallationDone, ImageView imgInstallationRightHelmet,
            TextView txtInstallationLabel, TextView txtInstallingNow) {
        this.rootView = rootView;
        this.btnInstallationDone = btnInstallationDone;
        this.imgInstallationRightHelmet = imgInstallationRightHelmet;
        this.txtInstallationLabel = txtInstallationLabel;
        this.txtInstallingNow = txtInstallingNow;
    }

    @Override
    public View getRoot() {
        // Returns the same LinearLayout stored at construction, so callers always get the layout's
        // top view rather than one of its children.
        return rootView;
    }
}
