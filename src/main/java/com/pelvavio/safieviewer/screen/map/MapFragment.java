/*
 * Map screen fragment whose view is a ComposeView that renders MapScreenContent.content. After the
 * view is created it shows the action bar and sets the map title, but only when the host activity
 * is an a_2 and the C() result is not null.
 */
package com.pelvavio.safieviewer.screen.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvavio.safieviewer.R;

import app.auth.LogTag;

import mapscreen.MapScreenContent;

import kotlinsupport.NullChecks;

import actionbar.ActionBarController;

public final class MapFragment extends Fragment {
    public static final LogTag Companion = new LogTag(3, 0);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter("inflater", inflater);
        // requireContext throws if the fragment is detached; onCreateView only runs while
        // attached.
        ComposeView composeView = new ComposeView(requireContext());
        composeView.setContent(MapScreenContent.content);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter("view", view);
        FragmentActivity activity = getActivity();
        // Any other host type, or no host at all, gives null, and the title step is skipped.
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;

        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();

            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitle(R.string.title_map);
            }
        }
    }
}
