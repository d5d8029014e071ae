/*
 * LinearLayout that inflates a tag list layout into itself and shows its items in a RecyclerView
 * laid out by FlexboxLayoutManager, so tags flow in rows and wrap. The view acts as the
 * TagCustomListener handed to its TagCustomAdapter and exposes a replaceable click callback. The
 * adapter starts with an empty item list, so no tags show until other code supplies items.
 */
package com.pelvavio.safieviewer.screen.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelvavio.safieviewer.R;

import app.auth.TagCustomListener;

import kotlinsupport.NullChecks;

import functions.UnaryFunction;

import app.di.IndexedLambda;

import app.binding.ListPanelBaseBinding;

import collections.EmptyItems;

import tagcustom.TagCustomAdapter;

public final class TagCustomList extends LinearLayout implements TagCustomListener {
    /**
     * Until replaced, clicks go to IndexedLambda.IGNORE_TAG_CHECK.
     */
    public UnaryFunction tagItemClickListener = IndexedLambda.IGNORE_TAG_CHECK;
    public final ListPanelBaseBinding binding;
    public final TagCustomAdapter adapter;

    public TagCustomList(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        NullChecks.checkParameter("context", context);

        n_2 dataBinding = n_2.inflateInternal(LayoutInflater.from(context), R.layout.layout_tag_custom_list, this, true, null);

        NullChecks.checkResult("inflate(...)", dataBinding);
        this.binding = (ListPanelBaseBinding) dataBinding;
        FlexboxLayoutManager flexboxManager = new FlexboxLayoutManager(context);
        // Flexbox direction 0 is ROW and wrap 1 is WRAP, so tags run along a line and continue on
        // a new line when the row is full.
        flexboxManager.setFlexDirection(0);
        flexboxManager.setFlexWrap(1);
        // Justify 0 and align 0 are both FLEX_START, which packs tags at the start of each line
        // and aligns them to its top edge.
        flexboxManager.setJustifyContent(0);
        flexboxManager.setAlignItems(0);

        RecyclerView recyclerView = this.binding.list;
        recyclerView.setLayoutManager(flexboxManager);

        // Passing this makes the list the adapter's TagCustomListener.
        this.adapter = new TagCustomAdapter(context, this);
        recyclerView.setAdapter(this.adapter);

        // Items start as the shared empty list, and refresh is called right after so the adapter
        // reflects the assignment.
        this.adapter.items = EmptyItems.INSTANCE;
        this.adapter.refresh();
    }

    public final UnaryFunction getTagItemClickListener() {
        return this.tagItemClickListener;
    }

    public final void setTagItemClickListener(UnaryFunction function) {
        // Null is rejected, so to stop reacting to clicks, assign a function that does nothing,
        // such as the default.
        NullChecks.checkParameter("<set-?>", function);
        this.tagItemClickListener = function;
    }
}
