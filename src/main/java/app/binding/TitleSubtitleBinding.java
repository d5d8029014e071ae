package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

/**
 * Values arrive through the abstract setters, and subclasses choose which view each one reaches.
 */
public abstract class TitleSubtitleBinding extends n_2 {
    public Boolean enabled;
    public final TextView subtitleView;
    public String subtitle;
    public final TextView titleView;
    public String title;



    public TitleSubtitleBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(0, view, obj);
        titleView = textView;
        subtitleView = textView2;
    }

    public abstract void setEnabled(Boolean z);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

}
