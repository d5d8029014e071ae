/*
 * Landscape timeline strip that gives TimelineView its child views from
 * layout_timeline_scroll_view_landscape, marks itself as compact and supplies the fullscreen
 * recording-period color. createHolder attaches the layout to this view and packs twelve bound
 * views into a TimeLineViewState in a fixed positional order. The label passed to each null check
 * names the slot that view fills.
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

import app.binding.SettingsBindingBase;

import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.R;

import stdlib.Intrinsics;

import contentcompat.ColorHolder;
import contentcompat.ContextColorResolver;

import timeline.TimeLineViewState;
import timeline.TimelineView;

public final class TimeLineScrollViewLandscape extends TimelineView {
    public TimeLineScrollViewLandscape(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute; context must be non-null, while attributeSet is
        // forwarded as given.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
    }

    @Override
    public final TimeLineViewState createHolder(LayoutInflater layoutInflater) {
        // attachToParent is true, so the inflated views become children of this view right away.
        // The binding is cast to SettingsBindingBase, which throws if the layout produces another
        // binding class.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.layout_timeline_scroll_view_landscape, this, true);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", inflate);
        SettingsBindingBase settingsBindingBase = (SettingsBindingBase) inflate;
        // The binding field names differ from the check labels; the labels match the slot each
        // view takes in TimeLineViewState, e.g. leftButton fills buttonScale and cancelButton
        // fills buttonEvent.
        ConstraintLayout constraintLayout = settingsBindingBase.rootLayout;
        Intrinsics.checkNotNullExpressionValue("layoutTimelineCanvas", constraintLayout);
        Button button = settingsBindingBase.leftButton;
        Intrinsics.checkNotNullExpressionValue("buttonScale", button);
        ImageView imageView = settingsBindingBase.iconImage;
        Intrinsics.checkNotNullExpressionValue("buttonLeftArrow", imageView);
        TextView textView = settingsBindingBase.titleText;
        Intrinsics.checkNotNullExpressionValue("currentDateText", textView);
        ImageView imageView2 = settingsBindingBase.arrowImage;
        Intrinsics.checkNotNullExpressionValue("buttonRightArrow", imageView2);
        Button button2 = settingsBindingBase.cancelButton;
        Intrinsics.checkNotNullExpressionValue("buttonEvent", button2);
        MaterialButton materialButton = settingsBindingBase.actionButton;
        Intrinsics.checkNotNullExpressionValue("buttonLive", materialButton);
        View view = settingsBindingBase.dividerView;
        Intrinsics.checkNotNullExpressionValue("timeBaseBar", view);
        ImageView imageView3 = settingsBindingBase.badgeImage;
        Intrinsics.checkNotNullExpressionValue("timelineCanvasImage", imageView3);
        TextView textView2 = settingsBindingBase.descriptionText;
        Intrinsics.checkNotNullExpressionValue("currentTimeText", textView2);
        LinearLayout linearLayout = settingsBindingBase.contentLayout;
        Intrinsics.checkNotNullExpressionValue("layoutCalendar", linearLayout);
        ImageView imageView4 = settingsBindingBase.statusImage;
        Intrinsics.checkNotNullExpressionValue("currentTimeBar", imageView4);
        // Arguments are positional, so swapping two views of the same type, such as two of the
        // four ImageViews, still compiles but wires the wrong view.
        return new TimeLineViewState(constraintLayout, button, imageView, textView, imageView2, button2, materialButton, view, imageView3, textView2, linearLayout, imageView4);
    }

    @Override
    public final boolean isCompactMode() {
        // Always compact here; the portrait variant returns false.
        return true;
    }

    @Override
    public int getTimelineRecordingPeriodColor() {
        Context context = getContext();
        Object colorHolder = ColorHolder.DEFAULT;
        // Resolves the fullscreen variant of the recording-period color against this view's
        // context.
        return ContextColorResolver.resolveColor(context, R.color.timeline_recording_period_color_fullscreen);
    }
}
