/*
 * Inflates the top setup layout into binding. In onViewCreated it attaches SetupTypeClickListener
 * index 0 to the right container and index 1 to the left one, both built with the current context.
 * J clears the binding again.
 */
package com.pelvavio.safieviewer.screen.camera_setup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;

import app.binding.ContainerBindingBase;
import app.camerasetup.SetupTypeClickListener;
import com.pelvavio.safieviewer.R;
import app.onboarding.DependencyLookup;
import lazy.LazyMode;
import kotlin.Lazy;
import support.Checks;
import support.Lazies;

public final class CameraSetupTopFragment extends b0_2 {
    public static final int CLASS_INIT;
    /**
     * Set in onCreateView and cleared in J, so the views are reachable only between those two
     * calls.
     */
    public ContainerBindingBase binding;
    public final Lazy viewModel$delegate = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 18));

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameterNotNull("inflater", layoutInflater);
        // Reading these fields triggers class initialization.
        int i = ContainerBindingBase.ROOT_VISIBILITY;
        // The binding is stored before its root e is returned, and onViewCreated relies on reading
        // it from the field.
        ContainerBindingBase containerBindingBase = (ContainerBindingBase) n_2.inflateInternal(layoutInflater, R.layout.fragment_camera_setup_top, viewGroup, false, null);
        this.binding = containerBindingBase;
        Checks.checkNotNull(containerBindingBase);
        View view = containerBindingBase.e;
        Checks.checkExpressionNotNull("getRoot(...)", view);
        return view;
    }

    @Override
    public final void J() {
        this.m0 = true;
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterNotNull("view", view);
        ContainerBindingBase containerBindingBase = this.binding;
        Checks.checkNotNull(containerBindingBase);
        Context context = n();
        // Without a context, neither container gets a click listener.
        if (context != null) {
            containerBindingBase.fragmentContainerRight.setOnClickListener(new SetupTypeClickListener(this, context, 0));
            containerBindingBase.fragmentContainerLeft.setOnClickListener(new SetupTypeClickListener(this, context, 1));
        }
    }
}
