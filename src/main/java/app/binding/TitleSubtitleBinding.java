/*
 * Abstract binding that keeps a title, a subtitle, a nullable enabled flag and two text views,
 * with abstract setters for the three values.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class TitleSubtitleBinding extends n_2 {
    public Boolean enabled;
    public final TextView valueView;
    public String subtitle;
    public final TextView captionView;
    public String title;



    /**
     * captionView is the first TextView argument and valueView the second.
     */
    public TitleSubtitleBinding(Object obj, View view, TextView captionView, TextView valueView) {
        super(0, view, obj);
        this.captionView = captionView;
        this.valueView = valueView;
    }

    public abstract void setEnabled(Boolean z);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

}
