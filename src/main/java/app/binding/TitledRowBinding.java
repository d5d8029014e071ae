/*
 * Abstract binding that holds a title text view, a row LinearLayout, and title and subtitle
 * strings; nothing binds the strings here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class TitledRowBinding extends n_2 {
    public static final int NONE = 0x0;
    public final LinearLayout rowContainer;
    public final TextView titleView;
    public String subtitle;
    public String title;


    /**
     * The TextView comes before the LinearLayout in the arguments.
     */
    public TitledRowBinding(Object obj, View view, TextView textView, LinearLayout linearLayout) {
        super(NONE, view, obj);
        titleView = textView;
        rowContainer = linearLayout;
    }
}
