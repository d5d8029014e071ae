/*
 * Abstract base binding that stores back and next image buttons, a content ConstraintLayout, a
 * TabLayout and a ViewPager2, all supplied by a subclass. It passes 0, the root and the binding
 * component to n_2, where SwitchProgressBinding passes 1. All five views are final and assigned
 * once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.n_2;

public abstract class TabbedHomeBinding extends n_2 {

    public static final int DEFAULT_FLAGS = 0;

    public final ImageButton backButton;
    public final ImageButton nextButton;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabbedHomeBinding(Object _bindingComponent, View _root,
                             ImageButton backButton, ImageButton nextButton,
                             ConstraintLayout contentLayout, TabLayout tabLayout,
                             ViewPager2 viewPager) {
        super(0, _root, _bindingComponent);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
