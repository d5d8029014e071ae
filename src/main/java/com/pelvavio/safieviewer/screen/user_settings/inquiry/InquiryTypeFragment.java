/*
 * Inflates the inquiry type layout, titles the host's action bar, and attaches a click listener to
 * each of the two choice layouts. onCreateView must run first, because onViewCreated reads the
 * binding it stores and throws when that is unset.
 */
package com.pelvavio.safieviewer.screen.user_settings.inquiry;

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

import actionbar.ActionBarController;

import app.binding.DualLayoutBindingBase;

import kotlin.Lazy;
import corelib.LazyThreadSafetyMode;

import app.snapshot.DependencyProvider;

import app.inquiry2.InquiryTypeClickListener;

import jvmsupport.Intrinsics;
import jvmsupport.LazyKt;

import app.auth.LogTag;

/**
 * Offers two inquiry choices, the left and right layouts. Both are handled by InquiryTypeClickListener
 * and told apart by index.
 */
public final class InquiryTypeFragment extends b0_2 {

    /**
     * Its getTag() value is the tag InquiryTypeActivity uses when it places this fragment.
     */
    public static final LogTag companion = new LogTag(28, 0);

    /**
     * Built with SYNCHRONIZED mode, so concurrent first reads still create a single instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 13));
    public DualLayoutBindingBase binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // Static reads that make sure the binding classes are initialized before inflating.
        int marker = DualLayoutBindingBase.VERSION;
        DataBinderMapperImpl mapper = d_2.a;
        DualLayoutBindingBase inflated = (DualLayoutBindingBase) n_2.i(inflater, R.layout.fragment_inquiry_type, container, false, null);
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
        // A host that is not an a_2, or whose C() is null, keeps its current title.
        if (!(host instanceof a_2)) {
            host = null;
        }

        a_2 activity = (a_2) host;
        if (activity != null) {
            ActionBarController actionBar = activity.C();
            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitle(R.string.common_inquiry);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        DualLayoutBindingBase binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The left layout gets index 0 and the right gets 1. The listeners are set on every view
        // creation, so a re-created view gets fresh ones bound to this fragment.
        binding2.leftLayout.setOnClickListener(new InquiryTypeClickListener(this, 0));
        binding2.rightLayout.setOnClickListener(new InquiryTypeClickListener(this, 1));
    }
}
