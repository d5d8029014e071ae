/*
 * Abstract holder of a row with one final SeekBar and two mutable strings, text and subtitle,
 * which stay null here until a subclass binds them.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.n_2;

public abstract class SeekBarRowBinding extends n_2 {
    public final SeekBar seekBar;
    public String subtitle;
    public String text;

    public SeekBarRowBinding(Object bindingComponent, View root, SeekBar seekBar) {
        super(0, root, bindingComponent);
        this.seekBar = seekBar;
    }
}
