/*
 * Holds four final views for a paged screen: the root ConstraintLayout, a ViewPager2, and image
 * views named previousButton and nextButton.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends n_2 {
    public static final int ROW_COUNT = 0;

    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ConstraintLayout rootLayout;
    public final ViewPager2 viewPager;

    /**
     * Each view is assigned once here, and 0 and bindingComponent go straight to the n_2
     * constructor.
     */
    public PagerBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView previousButton, ViewPager2 viewPager, ImageView nextButton) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.previousButton = previousButton;
        this.viewPager = viewPager;
        this.nextButton = nextButton;
    }
}
