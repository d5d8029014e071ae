/*
 * Abstract binding that holds a settings screen's toolbar, two rounded buttons and title, subtitle
 * and footer texts as a subclass passes them. It adds no bind logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class SettingsToolbarBinding extends n_2 {
    public static final int LAYOUT_FLAG;
    public final CommonRoundedButton primaryButton;
    public final CommonRoundedButton secondaryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final Toolbar toolbar;

    static {
        LAYOUT_FLAG = 0;
    }

    public SettingsToolbarBinding(Object obj, View view, CommonRoundedButton primaryButton, CommonRoundedButton secondaryButton, TextView titleView, TextView subtitleView, TextView footerView, Toolbar toolbar) {
        // Passes 0, the root view and obj to n_2 first; the six view fields are then assigned
        // exactly as passed.
        super(0, view, obj);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.toolbar = toolbar;
    }
}
