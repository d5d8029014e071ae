/*
 * Holds the widgets of a device-description layout as final fields: two rounded buttons, a device
 * image and an annotation text. The constructor assigns each parameter to the field of the same
 * name and passes 0, the view and the object to n_2.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import androidx.databinding.n_2;

public abstract class DeviceDescriptionBindingBase extends n_2 {

    public static final int NONE;
    public final CommonRoundedButton caseBleButton;
    public final CommonRoundedButton nextButton;
    public final ImageView deviceImage;
    public final TextView annotationText;

    static {
        NONE = 0;
    }

    /**
     * The two rounded buttons share a type, so only their order tells caseBleButton apart from
     * nextButton.
     */
    public DeviceDescriptionBindingBase(final Object o, final View view, final CommonRoundedButton caseBleButton, final CommonRoundedButton nextButton, final ImageView deviceImage, final TextView annotationText) {
        super(0, view, o);
        this.caseBleButton = caseBleButton;
        this.nextButton = nextButton;
        this.deviceImage = deviceImage;
        this.annotationText = annotationText;
    }
}
