/*
 * Supplies a ViewPager2 with two pages for one camera device: position 0 is a PTZControlFragment,
 * any other position a PTZPresetFragment. Both pages receive the device id under "ARG_DEVICE_ID",
 * and the preset page also receives ptzHomeEnabled under "ARG_IS_ENABLED_PTZ_HOME". Pages are kept
 * by the parent's child fragment manager and tied to the parent's lifecycle.
 */
package app.ptz2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZPresetFragment;

import common.Checks;

public final class PtzPagerAdapter extends FragmentStateAdapter {

    public final String deviceId;
    public final boolean ptzHomeEnabled;

    public PtzPagerAdapter(Fragment parentFragment, String deviceId, boolean ptzHomeEnabled) {
            // Java runs super before the checks, so a null parentFragment fails inside getChildFragmentManager() first.
            super(parentFragment.getChildFragmentManager(), parentFragment.getLifecycle());
            Checks.checkNotNullParameter("parentFragment", parentFragment);
            Checks.checkNotNullParameter("deviceId", deviceId);
            this.deviceId = deviceId;
            this.ptzHomeEnabled = ptzHomeEnabled;
        }

    @Override
    public final int getItemCount() {
        // Fixed at two, so createFragment is asked only for positions 0 and 1.
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        // Position 0 is the control page; every other position, here only 1, is the preset page.
        if (position == 0) {
            Checks.checkNotNullParameter("deviceId", deviceId);
            // Each call builds a new fragment and bundle, since the adapter calls createFragment
            // whenever it needs a page.
            Bundle bundle = new Bundle();
            bundle.putString("ARG_DEVICE_ID", deviceId);
            fragment = new PTZControlFragment();
            fragment.setArguments(bundle);
        } else{
            Checks.checkNotNullParameter("deviceId", deviceId);
            fragment = new PTZPresetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_DEVICE_ID", deviceId);
            bundle.putBoolean("ARG_IS_ENABLED_PTZ_HOME", ptzHomeEnabled);
            fragment.setArguments(bundle);
        }

        return fragment;
    }
}
