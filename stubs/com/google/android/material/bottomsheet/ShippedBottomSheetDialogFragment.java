// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment under the shipped member names
// (the code names no alias class for it, so it stands here under a descriptive name): extends the real
// BottomSheetDialogFragment. The real callbacks hand on to the shipped names the app overrides
// (H = onCreateView, J = onDestroyView, V = onViewCreated, l0 = getTheme); r0(manager, tag) = show,
// k0(allowStateLoss, fromOnDismiss) = dismiss / dismissAllowingStateLoss, v = getViewLifecycleOwner (as m1_2),
// m/p = the child/parent FragmentManager (as v0_2), as on Fragment's alias b0_2.
package com.google.android.material.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m1_2;
import androidx.fragment.app.v0_2;

public class ShippedBottomSheetDialogFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return H(inflater, container, savedInstanceState);
    }

    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        J();
    }

    public void J() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        V(view, savedInstanceState);
    }

    public void V(View view, Bundle savedInstanceState) {
    }

    @Override
    public int getTheme() {
        return l0();
    }

    public int l0() {
        return super.getTheme();
    }

    public final void r0(v0_2 manager, String tag) {
        show(manager.manager, tag);
    }

    public final void k0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final v0_2 m() {
        return new v0_2(getChildFragmentManager());
    }

    public final v0_2 p() {
        return new v0_2(getParentFragmentManager());
    }

    public final m1_2 v() {
        return new m1_2(getViewLifecycleOwner());
    }
}
