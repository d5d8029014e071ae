/*
 * Abstract binding base holding a SeekBar from its constructor plus public title and subtitle
 * strings that the subclass's e() pass writes into text views.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;

public abstract class SeekBarBindingBase extends androidx.databinding.n_2 {
    public String subtitleText;

    public String titleText;

    public final SeekBar seekBar;

    public SeekBarBindingBase(Object bindingComponent, View boundView,
            SeekBar seekBar) {
        super(0, boundView, bindingComponent);
        this.seekBar = seekBar;
    }
}
