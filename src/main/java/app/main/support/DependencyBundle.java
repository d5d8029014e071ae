package app.main.support;

import android.os.Bundle;
import android.view.MenuItem;

import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.MainActivity;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;
import com.pelvavio.safieviewer.screen.map.MapFragment;
import com.pelvavio.safieviewer.screen.media_clip.MediaClipTopFragment;
import com.pelvavio.safieviewer.screen.user_settings.UserSettingsFragment;

/**
 * Holds the main activity and three dependencies exactly as given (the deviceid, timestamp and type
 * of the link or push that started it). It is the bottom navigation's item listener: the selected tab's screen is shown in layoutMain and
 * every other screen there is hidden and paused (its onPause runs while the options menu still holds its items, and
 * an activity pause doesn't reach it again). The camera list is made once, with the push or link values
 * (deviceid, timestamp, type) as its arguments.
 */
public final class DependencyBundle implements ha.i_2 {
    public final MainActivity activity;
    public final String firstDependency;
    public final String secondDependency;
    public final String thirdDependency;

    public DependencyBundle(MainActivity mainActivity, String firstDependency, String secondDependency, String thirdDependency) {
        this.activity = mainActivity;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        String tag;
        if (itemId == R.id.menu_camera_list) {
            tag = MainActivity.fragmentTags[1];
        } else if (itemId == R.id.menu_media_clip) {
            tag = MainActivity.fragmentTags[2];
        } else if (itemId == R.id.menu_map) {
            tag = "MapFragment";
        } else if (itemId == R.id.menu_user_setting) {
            tag = MainActivity.fragmentTags[3];
        } else {
            return false;
        }
        // Only the tabs' screens stay added; a sign-in screen may already be on its way out.
        List<String> tabTags = Arrays.asList(MainActivity.fragmentTags[1], MainActivity.fragmentTags[2], MainActivity.fragmentTags[3], "MapFragment");
        FragmentManager manager = this.activity.getSupportFragmentManager();
        Fragment selected = manager.findFragmentByTag(tag);
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != selected) {
                transaction.hide(fragment);
                if (tabTags.contains(fragment.getTag())) {
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                }
            }
        }
        if (selected == null) {
            if (itemId == R.id.menu_camera_list) {
                selected = new CameraListFragment();
                Bundle arguments = new Bundle();
                arguments.putString("deviceid", this.firstDependency);
                arguments.putString("timestamp", this.secondDependency);
                arguments.putString("type", this.thirdDependency);
                selected.setArguments(arguments);
            } else if (itemId == R.id.menu_media_clip) {
                // The media page to open (a SnapShotTab) comes with the intent that chose this tab.
                selected = new MediaClipTopFragment();
                Bundle arguments = new Bundle();
                arguments.putSerializable("ARG_DEFAULT_POSITION", this.activity.getIntent().getSerializableExtra("ARG_DEFAULT_POSITION"));
                selected.setArguments(arguments);
            } else if (itemId == R.id.menu_user_setting) {
                selected = new UserSettingsFragment();
            } else {
                selected = new MapFragment();
            }
            transaction.add(R.id.layoutMain, selected, tag);
        } else {
            transaction.show(selected);
            transaction.setMaxLifecycle(selected, Lifecycle.State.RESUMED);
        }
        transaction.commit();
        return true;
    }
}
