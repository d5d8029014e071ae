package dispatch;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.media_clip.MediaClipTopFragment;

/**
 * Tab configuration callbacks merged into one class; {@link #kind} selects the body. Kind 15 names
 * the tabs of the media screen: position 0 the movie clips, any other position the snapshots.
 */
public final class CallbackDispatcherGroup implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public CallbackDispatcherGroup(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        MediaClipTopFragment fragment = (MediaClipTopFragment) this.target;
        tab.setText(fragment.getString(position == 0 ? R.string.sidemenu_movie_clip : R.string.camera_footer_home_snapshot_description));
    }
}
