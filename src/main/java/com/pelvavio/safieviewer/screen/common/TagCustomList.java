package com.pelvavio.safieviewer.screen.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelvavio.safieviewer.R;

import app.auth.TagCustomListener;

import kotlinsupport.NullChecks;

import functions.UnaryFunction;

import app.di.IndexedLambda;

import app.binding.ListPanelBaseBinding;

import collections.EmptyItems;

import tags.TagListAdapter;

/**
 * Horizontal flex-wrapped list of tags, shown in a RecyclerView.
 */
public final class TagCustomList extends LinearLayout implements TagCustomListener {
    /**
     * Until replaced, clicks go to IndexedLambda.IGNORE_TAG_CHECK.
     */
    public UnaryFunction tagItemClickListener = IndexedLambda.IGNORE_TAG_CHECK;
    public final ListPanelBaseBinding binding;
    public final TagListAdapter adapter;

    public TagCustomList(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        NullChecks.checkParameter("context", context);

        // Inflated with attachToParent true, so the layout becomes a child of this view.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tag_custom_list, this, true);

        NullChecks.checkResult("inflate(...)", dataBinding);
        this.binding = (ListPanelBaseBinding) dataBinding;
        FlexboxLayoutManager flexboxManager = new FlexboxLayoutManager(context);
        flexboxManager.f1(0);
        flexboxManager.g1();

        // The check skips the s0() call when r is already 0.
        if (flexboxManager.r != 0) {
            flexboxManager.r = 0;
            flexboxManager.s0();
        }

        flexboxManager.e1(0);

        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(flexboxManager);

        this.adapter = new TagListAdapter(context, this);
        recyclerView.setAdapter(this.adapter);

        // The list starts with no tags, so it is empty until items are assigned.
        this.adapter.items = EmptyItems.INSTANCE;
        this.adapter.r();
    }

    public final UnaryFunction getTagItemClickListener() {
        return this.tagItemClickListener;
    }

    public final void setTagItemClickListener(UnaryFunction function) {
        // A null listener is rejected, so the field is never null.
        NullChecks.checkParameter("<set-?>", function);
        this.tagItemClickListener = function;
    }
}
