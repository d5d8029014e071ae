/*
 * Portrait timeline strip that gives TimelineView its child views from
 * layout_timeline_scroll_view, reports non-compact mode and supplies the regular recording-period
 * color. createHolder attaches the layout to this view and passes twelve views from a
 * ContentBinding to TimeLineViewState in the same slot order as the landscape variant. The two
 * variants differ only in layout, binding class, compact flag and color.
 */
package com.pelvavio.safieviewer.screen.camera.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ContentBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.R;

import stdlib.Intrinsics;

import contentcompat.ColorHolder;
import contentcompat.ContextColorResolver;

import timeline.TimeLineViewState;
import timeline.TimelineView;

public final class TimeLineScrollViewPortrait extends TimelineView {
    public TimeLineScrollViewPortrait(Context context, AttributeSet attributeSet) {
        // Same constructor shape as the landscape view: default style attribute 0 and a required
        // non-null context.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
    }

    @Override
    public final TimeLineViewState createHolder(LayoutInflater layoutInflater) {
        // Inflated and attached to this view at once; the cast throws if the layout's binding is
        // not a ContentBinding.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.layout_timeline_scroll_view, this, true);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", inflate);
        ContentBinding contentBinding = (ContentBinding) inflate;
        // Here cancelButton fills the buttonScale slot and leftButton the buttonEvent slot, the
        // reverse of the landscape binding; each check label shows the slot.
        ConstraintLayout constraintLayout = contentBinding.root;
        Intrinsics.checkNotNullExpressionValue("layoutTimelineCanvas", constraintLayout);
        Button button = contentBinding.cancelButton;
        Intrinsics.checkNotNullExpressionValue("buttonScale", button);
        ImageView imageView = contentBinding.leftIcon;
        Intrinsics.checkNotNullExpressionValue("buttonLeftArrow", imageView);
        TextView textView = contentBinding.titleText;
        Intrinsics.checkNotNullExpressionValue("currentDateText", textView);
        ImageView imageView2 = contentBinding.rightIcon;
        Intrinsics.checkNotNullExpressionValue("buttonRightArrow", imageView2);
        Button button2 = contentBinding.leftButton;
        Intrinsics.checkNotNullExpressionValue("buttonEvent", button2);
        MaterialButton materialButton = contentBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue("buttonLive", materialButton);
        View view = contentBinding.divider;
        Intrinsics.checkNotNullExpressionValue("timeBaseBar", view);
        ImageView imageView3 = contentBinding.badge;
        Intrinsics.checkNotNullExpressionValue("timelineCanvasImage", imageView3);
        TextView textView2 = contentBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue("currentTimeText", textView2);
        LinearLayout linearLayout = contentBinding.container;
        Intrinsics.checkNotNullExpressionValue("layoutCalendar", linearLayout);
        ImageView imageView4 = contentBinding.avatarImage;
        Intrinsics.checkNotNullExpressionValue("currentTimeBar", imageView4);
        // Order must match the TimeLineViewState constructor, and the ImageView and Button slots
        // are easy to swap unnoticed.
        return new TimeLineViewState(constraintLayout, button, imageView, textView, imageView2, button2, materialButton, view, imageView3, textView2, linearLayout, imageView4);
    }

    @Override
    public final boolean isCompactMode() {
        return false;
    }

    @Override
    public int getTimelineRecordingPeriodColor() {
        Context context = getContext();
        Object colorHolder = ColorHolder.DEFAULT;
        // Picks the regular recording-period color rather than the fullscreen one, resolved
        // against this view's context.
        return ContextColorResolver.resolveColor(context, R.color.timeline_recording_period_color);
    }
}
