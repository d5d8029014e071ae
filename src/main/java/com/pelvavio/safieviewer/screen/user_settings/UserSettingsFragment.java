/*
 * Builds the user settings screen: version and account text, a set of clickable rows, and a list
 * of agencies backed by an AgencyListViewModel. onCreateView stores the binding, onViewCreated
 * reads it to wire listeners and observers, and J clears it again. The CCV flavor, checked through
 * Checks.isCcvFlavor, hides four rows, uses its own version string and also starts an agency-list
 * fetch. Data reaches the screen through view-model fields observed with v(); onViewCreated starts
 * the user-info fetch only after those observers exist.
 */
package com.pelvavio.safieviewer.screen.user_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.databinding.d_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.UserInformation;

import actionbar.ActionBarController;

import app.auth.LogTag;

import app.binding.ScrollContentBinding;

import app.ptz.CallbackWrapper;

import coroutines.Coroutines;

import app.devicesettings.EventDialogObserver;
import app.devicesettings.FragmentEventObserver;

import lazy.LazyMode;
import kotlin.Lazy;

import app.login.FragmentViewProvider;
import app.login.ViewModelFactory;

import app.remote.SessionManager;

import app.snapshot.DependencyProvider;

import app.usersettings.AgencyAdapter;
import app.usersettings.AgencyListViewModel;
import app.usersettings.FetchAgencyListCoroutineKt;
import app.usersettings.FetchUserInfoCoroutineKt;
import app.usersettings.UserInformationHandler;
import app.usersettings.UserSettingsClickListener;
import app.usersettings.UserSettingsNavClickListener;

import util.Checks;
import util.Lazies;

public final class UserSettingsFragment extends b0_2 {
    public static final LogTag Companion;

    /**
     * Set in onCreateView and nulled in J; onViewCreated asserts it is non-null before use.
     */
    public ScrollContentBinding binding;
    public UserInformation userInformation;
    /**
     * Supplies the SessionManager whose email is shown in the title.
     */
    public final Lazy sessionProvider;
    /**
     * Read through getViewModel and directly in onViewCreated; all these reads share the one
     * instance created on first access.
     */
    public final Lazy viewModel;

    static {
        LogTag logTag = new LogTag(24, 0);
        Companion = logTag;
    }

    public UserSettingsFragment() {
        Lazy S8;
        // SYNCHRONIZED, unlike the NONE mode used for the view model.
        S8 = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 9));
        this.sessionProvider = S8;
        ViewModelFactory modelFactory = new ViewModelFactory(this, new FragmentViewProvider(2, this), 7);
        this.viewModel = Lazies.lazy(LazyMode.NONE, modelFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter("inflater", inflater);
        DataBinderMapperImpl mapper = d_2.a;
        ScrollContentBinding inflate = (ScrollContentBinding) n_2.inflateInternal(inflater,
                R.layout.fragment_user_settings, viewGroup, false, null);
        this.binding = inflate;
        Checks.checkNotNull(inflate);
        View root = inflate.e;
        Checks.checkNotNullExpression("getRoot(...)", root);
        return root;
    }

    @Override
    public final void J() {
        this.m0 = true;
        // Drops the reference to the inflated views; the next onCreateView sets it again before
        // onViewCreated reads it.
        this.binding = null;
    }

    @Override
    public final void T() {
        this.m0 = true;
        FragmentActivity activity = l();
        a_2 appCompatActivity = activity instanceof a_2 ? (a_2) activity : null;
        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitle(R.string.sidemenu_user_setting);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String t2;
        Checks.checkNotNullParameter("view", view);
        Context context = n();
        if (context == null) {
            // With no context none of the rows, texts or observers are set up.
            return;
        }
        // Created anew on each view creation and shared by the two UserSettingsNavClickListener
        // instances below.
        Lazy S8 = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 8));
        ScrollContentBinding scrollContentBinding = this.binding;
        Checks.checkNotNull(scrollContentBinding);
        scrollContentBinding.q(this);
        if (Checks.isCcvFlavor(context)) {
            // Both branches fill the same subtitle, using the app's version name as the format
            // argument; only the string resource differs.
            t2 = t(R.string.version_and_copyright_ccv, Checks.getVersionName(context));
        } else {
            t2 = t(R.string.version_and_copyright, Checks.getVersionName(context));
        }
        Checks.checkNotNull(t2);
        scrollContentBinding.subtitleView.setText(t2);
        // The email comes from the SessionManager held by sessionProvider.
        String t4 = t(R.string.user_setting_account_info_with_name, ((SessionManager) this.sessionProvider.getValue()).getEmail());
        Checks.checkNotNullExpression("getString(...)", t4);
        scrollContentBinding.titleView.setText(t4);
        // Every UserSettingsClickListener gets the same context and fragment; only the index, 0 to
        // 8, differs between rows.
        scrollContentBinding.headerLayout.setOnClickListener(new UserSettingsClickListener(context, this, 0));
        scrollContentBinding.rowLayout.setOnClickListener(new UserSettingsNavClickListener(context, this, S8, 0));
        scrollContentBinding.footerLayout.setOnClickListener(new UserSettingsClickListener(context, this, 2));
        scrollContentBinding.infoLayout.setOnClickListener(new UserSettingsClickListener(context, this, 3));
        scrollContentBinding.summaryLayout.setOnClickListener(new UserSettingsClickListener(context, this, 4));
        scrollContentBinding.contentLayout.setOnClickListener(new UserSettingsClickListener(context, this, 5));
        boolean ccvFlavor = Checks.isCcvFlavor(context);
        View view2 = scrollContentBinding.badgeLayout;
        View view3 = scrollContentBinding.rowLayout2;
        View view4 = scrollContentBinding.stepLayout;
        View view5 = scrollContentBinding.detailLayout;
        // These rows are hidden in the CCV flavor.
        if (ccvFlavor) {
            // 8 is View.GONE, which removes the rows from layout as well as hiding them.
            view5.setVisibility(8);
            view4.setVisibility(8);
            view3.setVisibility(8);
            view2.setVisibility(8);
        } else {
            // 0 is View.VISIBLE.
            view5.setVisibility(0);
            view4.setVisibility(0);
            view3.setVisibility(0);
            view2.setVisibility(0);
        }
        // These listeners are attached whatever the visibility, so the rows respond again if they
        // are shown.
        view5.setOnClickListener(new UserSettingsNavClickListener(context, this, S8, 1));
        view4.setOnClickListener(new UserSettingsClickListener(context, this, 6));
        view3.setOnClickListener(new UserSettingsClickListener(context, this, 7));
        view2.setOnClickListener(new UserSettingsClickListener(context, this, 8));
        // Written into a static field of OssLicensesMenuActivity before the action row, which gets
        // listener index 1, is wired.
        OssLicensesMenuActivity.n0 = s(R.string.user_setting_license);
        scrollContentBinding.actionLayout.setOnClickListener(new UserSettingsClickListener(context, this, 1));
        if (Checks.isCcvFlavor(context)) {
            AgencyListViewModel agencyListViewModel = (AgencyListViewModel) this.viewModel.getValue();
            // Only the CCV flavor starts this fetch, and it starts before the adapter and
            // observers below exist.
            Coroutines.launch(agencyListViewModel.scope, null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> FetchAgencyListCoroutineKt.fetchAgencyListCoroutine(agencyListViewModel, (kotlin.coroutines.Continuation) continuation), 3);
        }
        // The adapter reads from the same view model that the observers below watch.
        AgencyAdapter agencyAdapter = new AgencyAdapter((AgencyListViewModel) this.viewModel.getValue());
        RecyclerView recyclerView = scrollContentBinding.listView;
        recyclerView.setAdapter(agencyAdapter);
        // Six observers follow, each tied to v(); the userInfo one receives the binding and the
        // adapter, and the navigation one the binding and this fragment.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ((AgencyListViewModel) this.viewModel.getValue()).userInfo.e(v(), new FragmentEventObserver(scrollContentBinding, 6, agencyAdapter));
        ((AgencyListViewModel) this.viewModel.getValue()).navigation.e(v(), new CallbackWrapper(23, new UserInformationHandler(scrollContentBinding, this)));
        ((AgencyListViewModel) this.viewModel.getValue()).agencySelected.e(v(), new FragmentEventObserver(this, 7, context));
        ((AgencyListViewModel) this.viewModel.getValue()).agencyList.e(v(), new EventDialogObserver(context, 11));
        ((AgencyListViewModel) this.viewModel.getValue()).loading.e(v(), new EventDialogObserver(context, 12));
        ((AgencyListViewModel) this.viewModel.getValue()).error.e(v(), new EventDialogObserver(context, 13));
        AgencyListViewModel agencyListViewModel2 = (AgencyListViewModel) this.viewModel.getValue();
        // Launched last, after every observer is registered, so any result it posts finds them in
        // place.
        Coroutines.launch(agencyListViewModel2.scope, null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> FetchUserInfoCoroutineKt.fetchUserInfoCoroutine(agencyListViewModel2, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * Returns the shared lazy instance and builds it if no code has read it yet.
     */
    public final AgencyListViewModel getViewModel() {
        return (AgencyListViewModel) this.viewModel.getValue();
    }
}
