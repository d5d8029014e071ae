/*
 * Shows the camera's PTZ presets in a vertical list with dividers, plus a register button whose
 * visibility comes from the showRegisterButton value. The layout binding exists only between
 * onCreateView and onDestroyView. onViewCreated wires the adapter, the button and three listeners
 * to the view lifecycle, so they stop when the view goes. Updates to the view model's presets
 * LiveData reach the list through a callback that holds the adapter. A fragment result listener on
 * the child manager and an observer of invalidToken complete the wiring.
 */
package com.pelvavio.safieviewer.screen.camera.toolbox.ptz;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.b0_2;
import androidx.navigation.compose.k_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.CameraActionClickListener;

import com.pelvavio.safieviewer.R;

import app.devicedetail.ViewModelOwnerProvider;

import decoration.ListDividerDecoration;

import hc.i0_2;

import app.ui.handlers.UiEventHandler;

import app.devicesettings.tags.ViewModelLazyFactory;

import app.binding.RoundedButtonListBinding;

import app.ptz.CallbackWrapper;
import app.ptz.PtzViewModel;

import app.ptz3.PresetResultListener;
import app.ptz3.PresetRowActions;
import app.ptz3.PtzArgumentReader;
import app.ptz3.PtzPresetAdapter;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

public final class PTZPresetFragment extends b0_2 {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any code that dereferences it must run
     * while the view exists.
     */
    public RoundedButtonListBinding _binding;
    public final Lazy viewModel;
    public final m_2 presetName;
    public final m_2 showRegisterButton;
    public static final int INITIAL_VALUE = 0;

    public PTZPresetFragment() {
        super();
        ViewModelOwnerProvider viewModelOwnerProvider = new ViewModelOwnerProvider(26, this);
        // Held in a Lazy, so the view model is fetched on the first getViewModel call and not when
        // the fragment is constructed.
        this.viewModel = i0_2.S(
                g_2.NONE,
                new ViewModelLazyFactory(this, viewModelOwnerProvider, 7)
        );
        // Both values are read through getValue; onViewCreated reads showRegisterButton twice,
        // once for the adapter and once for the button's visibility.
        this.presetName = new m_2(new PtzArgumentReader(this, 0));
        this.showRegisterButton = new m_2(new PtzArgumentReader(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewParent, Bundle bundle) {
        // Inflated without attaching to the parent, because onCreateView must return an unattached
        // root for the fragment machinery to add.
        RoundedButtonListBinding roundedButtonListBinding = (RoundedButtonListBinding) DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_ptz_preset,
                viewParent,
                false,
                null
        );
        this._binding = roundedButtonListBinding;
        View root = roundedButtonListBinding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here lets the destroyed view hierarchy be released while the
        // fragment instance itself stays alive, for example on the back stack.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Context context = getContext();
        // Without a context nothing below is wired, so the list stays empty and no observers or
        // result listener are registered.
        if (context == null) return;

        PtzPresetAdapter ptzPresetAdapter = new PtzPresetAdapter(
                (Boolean) this.showRegisterButton.getValue(),
                new PresetRowActions(this, context)
        );

        RecyclerView recyclerView = this._binding.recyclerView;
        recyclerView.setAdapter(ptzPresetAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListDividerDecoration(context));

        if (((Boolean) this.showRegisterButton.getValue()).booleanValue()) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden button still keeps its space
            // in the layout.
            this._binding.button.setVisibility(0);
        } else {
            this._binding.button.setVisibility(4);
        }

        this._binding.button.setOnClickListener(
                new CameraActionClickListener(2, this)
        );

        // Observed with the view lifecycle owner, so updates stop at onDestroyView, before
        // _binding becomes null.
        getViewModel().presets.observe(
                getViewLifecycleOwner(),
                new CallbackWrapper(2, new UiEventHandler(ptzPresetAdapter, 6, this))
        );

        // This key must match the one the register flow sends. Results are delivered only while
        // the view is at least STARTED. The register-preset dialog is shown in this fragment's
        // child manager (ClickDispatcher case 13), so its result arrives there.
        getChildFragmentManager().setFragmentResultListener(
                "REQUEST_KEY_ON_CLICK_PTZ_REGISTER_PRESET",
                getViewLifecycleOwner(),
                new PresetResultListener(this, 0)
        );

        // The handler is built from the Context captured at the start of this method, not from the
        // fragment.
        getViewModel().invalidToken.observe(
                getViewLifecycleOwner(),
                new CallbackWrapper(2, new k_2(context, 27))
        );
    }

    public final PtzViewModel getViewModel() {
        // Casts the Lazy's value; the first call here triggers creation of the view model.
        return (PtzViewModel) this.viewModel.getValue();
    }

    public final String getPresetName() {
        return (String) this.presetName.getValue();
    }
}
