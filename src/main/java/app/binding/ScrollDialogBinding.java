/*
 * Abstract binding that stores a dialog's action button, scroll view, title text and message text.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class ScrollDialogBinding extends n_2 {
    public static final int NONE = 0x0;
    public final CommonRoundedButton actionButton;
    public final TextView messageText;
    public final ScrollView scrollView;
    public final TextView titleText;

    /**
     * Argument order is button, scroll view, title, message; the first TextView becomes titleText
     * and the second messageText.
     */
    public ScrollDialogBinding(Object obj, View view, CommonRoundedButton commonRoundedButton, ScrollView scrollView, TextView textView, TextView textView2) {
        super(NONE, view, obj);
        actionButton = commonRoundedButton;
        this.scrollView = scrollView;
        titleText = textView;
        messageText = textView2;
    }
}
