/*
 * Shows the user's login history as a vertical list. onCreateView inflates the layout and keeps
 * the binding, which onViewCreated later reads to reach the RecyclerView, and T puts the screen
 * title on the host's action bar. onViewCreated wires dialog observers for the view model's notify
 * and error events and feeds its history into a LoginHistoryAdapter. As its last step it launches
 * LoadLoginHistoryJob in the view model's scope.
 */
package com.pelvavio.safieviewer.screen.user_settings.login_history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

import actionbar.ActionBarController;

import app.binding.RecyclerBindingBase2;

import coroutines.CoroutineLauncher;

import app.devicesettings.EventDialogObserver;

import history.LoadLoginHistoryJob;
import app.loginhistory.LoginHistoryAdapter;
import history.LoginHistoryViewModel;

import lang.LazyMode;
import kotlin.Lazy;

import app.login.FragmentViewProvider;
import app.login.ViewModelFactory;

import app.camera.ScreenObserver;

import app.auth.LogTag;

import util.KotlinFunctions;

public final class LoginHistoryFragment extends b0_2 {
    /**
     * Supplies the tag LoginHistoryActivity uses when adding this fragment.
     */
    public static final LogTag Companion = new LogTag(29, 0);
    public RecyclerBindingBase2 binding;
    /**
     * Resolved on the first getValue() call, and every later call in onViewCreated gets that same
     * LoginHistoryViewModel.
     */
    public final Lazy viewModel = KotlinFunctions.lazyOf(LazyMode.NONE, new ViewModelFactory(this, new FragmentViewProvider(6, this), 11));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBindingBase2 recyclerBindingBase2 = (RecyclerBindingBase2) n_2.inflateInternal(inflater, R.layout.fragment_login_history, container, false, null);
        this.binding = recyclerBindingBase2;
        // The binding is stored before the view is returned, so onViewCreated, which runs after
        // the view comes back from here, finds it set.
        View view = recyclerBindingBase2.e;
        return view;
    }

    @Override
    public final void T() {
        this.m0 = true;
        a_2 appCompatActivity = null;
        FragmentActivity activity = l();
        // If the host is not an a_2, the title is left unchanged.
        if (activity instanceof a_2) {
            appCompatActivity = (a_2) activity;
        }
        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.clearTitle();
                actionBar.setTitle(R.string.user_setting_login_history);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a context nothing is wired and no load starts, so the list stays empty.
        Context context = n();
        if (context == null) {
            return;
        }
        RecyclerBindingBase2 recyclerBindingBase2 = this.binding;
        // The notify and error events each get an EventDialogObserver built from the same context,
        // told apart only by their selector value.
        Lazy lazy = this.viewModel;
        ((LoginHistoryViewModel) lazy.getValue()).notifyEvent.e(v(), new EventDialogObserver(context, 17));
        ((LoginHistoryViewModel) lazy.getValue()).errorEvent.e(v(), new EventDialogObserver(context, 18));
        LoginHistoryAdapter loginHistoryAdapter = new LoginHistoryAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = recyclerBindingBase2.recyclerView;
        recyclerView.setAdapter(loginHistoryAdapter);
        // The adapter and layout manager are set before the history observer is registered,
        // because that observer holds this same adapter instance.
        recyclerView.setLayoutManager(linearLayoutManager);
        ((LoginHistoryViewModel) lazy.getValue()).history.e(v(), new ScreenObserver(5, loginHistoryAdapter));
        LoginHistoryViewModel loginHistoryViewModel = (LoginHistoryViewModel) lazy.getValue();
        // Start loading the login history in the view model's scope.
        CoroutineLauncher.launch(loginHistoryViewModel.scope, null, 0, new LoadLoginHistoryJob(loginHistoryViewModel, null), 3);
    }
}
