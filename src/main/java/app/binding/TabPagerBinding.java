/*
 * Abstract holder for a tab layout and a ViewPager2. The constructor passes 0, the root view and
 * the component object up, then stores both views as final fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends n_2 {
    public static final int NO_ID = 0;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;


    public TabPagerBinding(Object asBindingComponent, View view, TabLayout tabLayout, ViewPager2 viewPager) {
        super(0, view, asBindingComponent);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
