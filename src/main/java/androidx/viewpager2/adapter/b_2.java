package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailTopFragment;

/**
 * Page change callbacks merged into one class under the shipped name; {@code kind} selects the
 * body. Kind 2: the snapshot detail pager hands the selected page to the view model's position,
 * which the detail screen observes for its title and item, and saves it as the detail scroll
 * position, from which the pager starts when the screen is built again (the view model resets it
 * when the screen closes).
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        SnapShotDetailTopFragment fragment = (SnapShotDetailTopFragment) this.target;
        fragment.getViewModel().position.i(position);
        ((CommonPreference) fragment.preferenceLazy.getValue()).putSnapShotDetailScrollPosition(position);
    }
}
