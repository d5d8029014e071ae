/*
 * Shows a list of dealer information and starts loading it whenever the view is created.
 * onCreateView inflates fragment_mypage by hand, looks up the scroll view and the RecyclerView,
 * and wraps them in a SwitchableViewHolder. It throws a NullPointerException naming the first view
 * it can't find. onViewCreated attaches an AgencyAdapter, subscribes five view-model channels with
 * the view owner v(), and then launches MyPageLoadAction. J() clears the binding, so the binding
 * exists only between onCreateView and J().
 */
package com.pelvavio.safieviewer.screen.user_settings.my_page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.b0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.usersettings.AgencyAdapter;

import agency.AgencyViewModel;
import agency.MyPageLoadAction;

import app.binding.SwitchableViewHolder;

import app.camera.ScreenObserver;

import coroutines.Launcher;

import app.devicesettings.EventDialogObserver;

import lazy.LazyMode;
import kotlin.Lazy;

import util.Checks;
import util.LazyFactory;

import app.login.FragmentViewProvider;
import app.login.ViewModelFactory;

import views.ChildViews;

public final class MyPageFragment extends b0_2 {
    public static final int MYPAGE_MODE_INVITATION = 0;
    /** The same constant under the name other callers read. */
    public static final int defaultMode = MYPAGE_MODE_INVITATION;
    public final Lazy viewModel;
    /**
     * Non-null only between onCreateView and J(); J() sets it back to null.
     */
    public SwitchableViewHolder binding;

    public MyPageFragment() {
        FragmentViewProvider ownerProvider = new FragmentViewProvider(10, this);
        viewModel = LazyFactory.create(LazyMode.NONE, new ViewModelFactory(this, ownerProvider, 15));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter("inflater", inflater);
        View view = inflater.inflate(com.pelvavio.safieviewer.R.layout.fragment_mypage, container, false);
        // id always holds the view being searched for, so the error message names the first one
        // missing. For example, if the scroll view is found but the list is not, id is
        // list_dealer_info when the throw happens.
        int id = com.pelvavio.safieviewer.R.id.layout_dealer_info;
        NestedScrollView layoutDealerInfo = (NestedScrollView) ChildViews.find(view, com.pelvavio.safieviewer.R.id.layout_dealer_info);
        if (layoutDealerInfo != null) {
            id = com.pelvavio.safieviewer.R.id.list_dealer_info;
            RecyclerView listDealerInfo = (RecyclerView) ChildViews.find(view, com.pelvavio.safieviewer.R.id.list_dealer_info);
            if (listDealerInfo != null) {
                // Casting the inflated root to LinearLayout requires fragment_mypage's top element
                // to be a LinearLayout.
                binding = new SwitchableViewHolder(
                        (LinearLayout) view,
                        layoutDealerInfo,
                        listDealerInfo,
                        2
                );
                LinearLayout root = binding.getLinearLayout();
                Checks.checkExpression("getRoot(...)", root);
                return root;
            }
        }
        // getResourceName returns the full "package:id/name" form, which is appended to the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void J() {
        m0 = true;
        // After this, onViewCreated or onSettings-style code that reads the field needs a fresh
        // onCreateView first.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        SwitchableViewHolder binding = this.binding;
        Checks.checkNotNull(binding);
        Context ctx = n();
        // With no context, the adapter and all five observers are skipped, but the load below is
        // still launched.
        if (ctx != null) {
            AgencyAdapter agencyAdapter = new AgencyAdapter(getViewModel());
            // secondaryView is cast to RecyclerView, so the holder must expose the list in that
            // field.
            RecyclerView list = (RecyclerView) binding.secondaryView;
            list.setAdapter(agencyAdapter);
            list.setLayoutManager(new LinearLayoutManager(ctx));
            // navigateEvent goes to the adapter and selectedAgency to this screen, both through
            // ScreenObserver. agencies, loading and errors go to EventDialogObserver with the
            // context in modes 23, 24 and 25.
            getViewModel().navigateEvent.e(
                    v(),
                    new ScreenObserver(9, agencyAdapter)
            );
            getViewModel().selectedAgency.e(
                    v(),
                    new ScreenObserver(10, this)
            );
            getViewModel().agencies.e(
                    v(),
                    new EventDialogObserver(ctx, 23)
            );
            getViewModel().loading.e(
                    v(),
                    new EventDialogObserver(ctx, 24)
            );
            getViewModel().errors.e(
                    v(),
                    new EventDialogObserver(ctx, 25)
            );
        }

        // Runs on every onViewCreated, so each new view starts another load on the model's scope.
        AgencyViewModel model = getViewModel();
        Launcher.launch(model.scope, null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new MyPageLoadAction(model).run((kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * Each call goes through the Lazy, so every call returns the same model instance.
     */
    public final AgencyViewModel getViewModel() {
        return (AgencyViewModel) viewModel.getValue();
    }
}
