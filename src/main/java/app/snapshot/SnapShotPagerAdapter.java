/*
 * Supplies the pages of a ViewPager2 that shows movie clips and snapshots.
 */
package app.snapshot;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment;

public final class SnapShotPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        // One page per SnapShotTab constant, so adding a constant adds a page.
        return SnapShotTab.values().length;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 gets a new MovieClipListFragment and every other position a new
        // SnapShotFragment. Each call creates a fresh instance, as FragmentStateAdapter expects.
        Fragment movieClipListFragment;
        if (position == 0) {
            int defaultPosition = MovieClipListFragment.DEFAULT_POSITION;
            movieClipListFragment = new MovieClipListFragment();
        } else {
            int defaultPosition = SnapShotFragment.DEFAULT_POSITION;
            movieClipListFragment = new SnapShotFragment();
        }
        return movieClipListFragment;
    }

    public SnapShotPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
