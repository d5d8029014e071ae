/*
 * Shows one agency's dealer details in a row layout and, when the agency names a provider, fetches
 * that provider's data. onCreateView inflates the layout and keeps the binding. onViewCreated
 * depends on that binding: it fills the footer from the agency, wires the third row's click,
 * registers observers for provider data, token expiry and provider errors on ProviderViewModel,
 * and then starts the fetch. T() sets the host's action bar title. The view model comes from a
 * lazy holder, so each getValue call here returns the same instance.
 */
package com.pelvavio.safieviewer.screen.user_settings.dealer_info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Agency;

import actionbar.ActionBarController;

import app.binding.SettingsRowsBinding;

import app.ui.CallbackLambda;

import app.camera_list.ui.ContextEventHandler;

import coroutine.BuildersKt;

import kotlin.Lazy;
import corelib.LazyFacade;
import corelib.LazyThreadSafetyMode;

import app.login.FragmentViewProvider;
import app.login.ViewClickHandler;
import app.login.ViewModelFactory;

import jvmsupport.Intrinsics;
import jvmsupport.LazyKt;

import app.ptz.CallbackWrapper;

import app.provider2.FetchProviderJob;
import app.provider2.ProviderViewModel;

import app.viewmodel.settings.ScreenArgumentProvider;

public final class DealerInfoFragment extends b0_2 {

    public static final int DEFAULT_ARG = 0;

    public final LazyFacade agency = new LazyFacade(new ScreenArgumentProvider(2, this));
    /**
     * Created with thread-safety mode NONE, so its first read must not race with another thread.
     * Every read shown here is in onViewCreated.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new FragmentViewProvider(4, this), 9));
    /**
     * Assigned in onCreateView. onViewCreated throws if it is still unset.
     */
    public SettingsRowsBinding binding;

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        h0();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // Static reads that make sure the binding classes are initialized before inflating.
        int marker = SettingsRowsBinding.NONE;
        DataBinderMapperImpl mapper = d_2.a;
        SettingsRowsBinding inflated = (SettingsRowsBinding) n_2.i(inflater, R.layout.fragment_dealer_info, container, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", inflated);
        binding = inflated;
        View root = inflated.e;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final void T() {
        m0 = true;
        FragmentActivity host = l();
        // A host that is not an a_2, or an a_2 whose C() gives null, keeps its current title.
        if (!(host instanceof a_2)) {
            host = null;
        }

        a_2 activity = (a_2) host;
        if (activity != null) {
            ActionBarController actionBar = activity.C();
            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitleText(getString(R.string.user_setting_dealer_info));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        Context context = n();
        // With no context the method returns before any listener, observer or fetch is set up, and
        // the rows stay as inflated.
        if (context == null) {
            return;
        }
        SettingsRowsBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The footer shows the agency's description. It is filled even when the provider is null.
        binding2.footerText.setText(((Agency) agency.getValue()).getDescription());
        binding2.thirdRow.setOnClickListener(new ViewClickHandler(this, context));
        ((ProviderViewModel) viewModel.getValue()).providerData.observe(getViewLifecycleOwner(), new CallbackWrapper(24, new CallbackLambda(19, this, binding2, context)));
        ((ProviderViewModel) viewModel.getValue()).tokenExpired.observe(getViewLifecycleOwner(), new CallbackWrapper(24, new ContextEventHandler(context, 9)));
        ((ProviderViewModel) viewModel.getValue()).providerError.observe(getViewLifecycleOwner(), new CallbackWrapper(24, new ContextEventHandler(context, 10)));
        // The provider decides the layout. A null provider launches no fetch and hides rows one,
        // two and four (8 is View.GONE), leaving the third row and the footer. A non-null provider
        // keeps every row and starts FetchProviderJob in the view model's scope, after the
        // observers above are registered.
        String provider = ((Agency) agency.getValue()).getProvider();
        if (provider != null) {
            ProviderViewModel $this$fetchProvider$iv = (ProviderViewModel) viewModel.getValue();
            $this$fetchProvider$iv.getClass();
            BuildersKt.launch($this$fetchProvider$iv.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> new FetchProviderJob($this$fetchProvider$iv, provider).run(continuation), 3);
        }
        if (provider == null) {
            binding2.fourthRow.setVisibility(8);
            binding2.secondRow.setVisibility(8);
            binding2.firstRow.setVisibility(8);
        }
    }
}
