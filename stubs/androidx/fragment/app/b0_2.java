// Stand-in for androidx.fragment.app.Fragment under its shipped name b0_2: extends the real Fragment. The app's
// fragments override the lifecycle under the shipped names (F = onCreate, G = onCreateOptionsMenu,
// H = onCreateView, I = onDestroy, J = onDestroyView, O = onOptionsItemSelected, P = onPause,
// Q = onPrepareOptionsMenu, R = onResume, S = onSaveInstanceState, T = onStart, U = onStop, V = onViewCreated);
// the real callbacks run the real Fragment code and then hand on to them. m0 is the shipped mCalled flag the
// overrides set; N = the arguments. Getters: l = getActivity, m = getChildFragmentManager, n = getContext,
// p = getParentFragmentManager, q = getResources, s/t = getString, v = getViewLifecycleOwner,
// a0 = requireActivity, c0 = requireContext, g0 = setArguments, h0 = setHasOptionsMenu(true),
// Z(callback, contract) = registerForActivityResult, f = getDefaultViewModelCreationExtras; as a1_2 (ViewModelStoreOwner)
// i = getViewModelStore.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.d_2;
import androidx.activity.result.contract.ActivityResultContract;

public class b0_2 extends Fragment implements androidx.lifecycle.a1_2 {
    public Bundle N;
    public boolean m0;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        N = args;
    }

    public final void g0(Bundle args) {
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F(savedInstanceState);
    }

    public void F(Bundle savedInstanceState) {
        m0 = true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        G(menu, inflater);
    }

    public void G(Menu menu, MenuInflater inflater) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return H(inflater, container, savedInstanceState);
    }

    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        I();
    }

    public void I() {
        m0 = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        J();
    }

    public void J() {
        m0 = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return O(item);
    }

    public boolean O(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        P();
    }

    public void P() {
        m0 = true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        Q(menu);
    }

    public void Q(Menu menu) {
    }

    @Override
    public void onResume() {
        super.onResume();
        R();
    }

    public void R() {
        m0 = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        S(outState);
    }

    public void S(Bundle outState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        T();
    }

    public void T() {
        m0 = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        U();
    }

    public void U() {
        m0 = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        V(view, savedInstanceState);
    }

    public void V(View view, Bundle savedInstanceState) {
    }

    public final e0_2 l() {
        return (e0_2) getActivity();
    }

    public final e0_2 a0() {
        return (e0_2) requireActivity();
    }

    public final v0_2 m() {
        return new v0_2(getChildFragmentManager());
    }

    public final v0_2 p() {
        return new v0_2(getParentFragmentManager());
    }

    public final Context n() {
        return getContext();
    }

    public final Context c0() {
        return requireContext();
    }

    public final Resources q() {
        return getResources();
    }

    public final String s(int resId) {
        return getString(resId);
    }

    public final String t(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final m1_2 v() {
        return new m1_2(getViewLifecycleOwner());
    }

    public final void h0() {
        setHasOptionsMenu(true);
    }

    public final <I, O> d_2<I> Z(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new d_2<>(registerForActivityResult(contract, callback));
    }

    /** getDefaultViewModelCreationExtras(). */
    public final androidx.lifecycle.viewmodel.CreationExtras f() {
        return getDefaultViewModelCreationExtras();
    }
}
