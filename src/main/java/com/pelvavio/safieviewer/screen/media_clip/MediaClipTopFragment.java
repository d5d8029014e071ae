/*
 * Tab screen that pairs a TabLayout with a ViewPager2 of SnapShotPagerAdapter pages. Swiping is
 * turned off, so the user changes pages through the tabs. onCreateView inflates and stores the
 * binding; onViewCreated builds the adapter and TabLayoutMediator and may jump to a start tab
 * passed in arguments; onDestroyView detaches the mediator and drops the adapter and binding.
 * binding and tabLayoutMediator are only set between view creation and view destruction, while the
 * start tab is applied once per fragment instance, not once per view.
 */
package com.pelvavio.safieviewer.screen.media_clip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvavio.safieviewer.R;

import app.dispatch3.CallbackDispatcher;

import kotlinsupport.NullChecks;

import app.snapshot.SnapShotPagerAdapter;
import app.snapshot.SnapShotTab;

import java.io.Serializable;

import actionbar.ActionBarController;

import app.binding.TabPagerBinding;

import com.google.android.material.tabs.TabLayoutMediator;

public final class MediaClipTopFragment extends b0_2 {
    public static final int DEFAULT = 0;
    public TabPagerBinding binding;
    public boolean defaultPositionApplied;
    public TabLayoutMediator tabLayoutMediator;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParameter("inflater", inflater);
        h0();

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        TabPagerBinding tabPagerBinding = (TabPagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_media_clip_top, container, false, null);

        this.binding = tabPagerBinding;
        NullChecks.checkNotNull(tabPagerBinding);
        View root = tabPagerBinding.getRoot();
        NullChecks.checkResult("getRoot(...)", root);

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The mediator holds listeners on both the TabLayout and the ViewPager2, so it is detached
        // before those views are released.
        TabLayoutMediator mediator = this.tabLayoutMediator;

        if (mediator != null) {
            mediator.detach();
        }

        this.tabLayoutMediator = null;
        TabPagerBinding tabPagerBinding = this.binding;
        // This throws if binding is already null, so onDestroyView relies on an earlier successful
        // onCreateView.
        NullChecks.checkNotNull(tabPagerBinding);

        ViewPager2 viewPager = tabPagerBinding.viewPager;
        // Removing the adapter before dropping the binding disconnects the pager from the adapter
        // and its child fragment manager.
        viewPager.setAdapter(null);

        this.binding = null;
    }

    @Override
    public final void onResume() {
        // The title is applied again on every resume, not only on first display.
        super.onResume();
        FragmentActivity activity = getActivity();
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;

        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();

            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitle(R.string.sidemenu_media_clip);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter("view", view);
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Missing arguments become an empty Bundle, so the later lookup finds no start tab and
            // page 0 stays selected.
            arguments = new Bundle();
        }

        TabPagerBinding tabPagerBinding = this.binding;
        NullChecks.checkNotNull(tabPagerBinding);
        tabPagerBinding.setLifecycleOwner(this);

        FragmentManager fragmentManager = getChildFragmentManager();
        NullChecks.checkResult("getChildFragmentManager(...)", fragmentManager);
        Lifecycle lifecycle = getLifecycle();
        NullChecks.checkResult("<get-lifecycle>(...)", lifecycle);

        // A new adapter is built for each view. The child fragment manager nests the page
        // fragments under this fragment.
        SnapShotPagerAdapter snapShotPagerAdapter = new SnapShotPagerAdapter(fragmentManager, lifecycle);
        ViewPager2 viewPager = tabPagerBinding.viewPager;
        viewPager.setAdapter(snapShotPagerAdapter);
        // With swiping off, the page changes only through the tab mediator or setCurrentItem.
        viewPager.setUserInputEnabled(false);

        // This is passed as the mediator's tab configuration strategy, which is called once for
        // each tab as it is created.
        CallbackDispatcher callbackDispatcherGroup = new CallbackDispatcher(15, this);
        TabLayout tabLayout = tabPagerBinding.tabLayout;

        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, callbackDispatcherGroup);
        this.tabLayoutMediator = mediator;
        // attach creates one tab per adapter page and keeps tab and page selection in sync. It
        // throws if the pager has no adapter, so it must come after setAdapter.
        mediator.attach();

        // The flag lives as long as this instance, so when the view is recreated, for example on
        // return from the back stack, the default tab is not forced again.
        if (!this.defaultPositionApplied) {
            Serializable serializable = arguments.getSerializable("ARG_DEFAULT_POSITION");
            // A missing key, or a value of another type, gives null, which leaves page 0.
            SnapShotTab snapShotTab = serializable instanceof SnapShotTab ? (SnapShotTab) serializable : null;

            if (snapShotTab != null) {
                // The enum ordinal is the page index, so the second constant selects page 1.
                // Passing false skips the scroll animation.
                viewPager.setCurrentItem(snapShotTab.ordinal(), false);
            }

            this.defaultPositionApplied = true;
        }
    }
}
