/*
 * Holds the close ImageButton, a CommonRoundedButton and two TextViews of a shared button layout
 * as final public fields, each set once from the constructor argument of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class CommonButtonsBindingBase extends n_2 {
    public static final int ROOT_VISIBILITY = 0 ;
    public final ImageButton commonButtonClose;
    public final CommonRoundedButton commonButtonCb;
    public final TextView commonButtonTxt;
    public final TextView commonButtonMessage;

    public CommonButtonsBindingBase(Object localFieldID, View view, ImageButton commonButtonClose,
                                    CommonRoundedButton commonButtonCb, TextView commonButtonTxt, TextView commonButtonMessage) {
        // The first constructor argument goes to super last, after 0 and the root view.
        super(0, view, localFieldID);
        this.commonButtonClose = commonButtonClose;
        this.commonButtonCb = commonButtonCb;
        this.commonButtonTxt = commonButtonTxt;
        this.commonButtonMessage = commonButtonMessage;
    }


}
