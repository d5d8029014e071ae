/*
 * Draws a one-week timer chart: a bold heading, then seven day cells side by side (Monday to
 * Sunday), then a short day label under each cell. Without schedules every cell is filled in the
 * theme colour. With schedules the cells are grey, and each schedule's on-to-off span is overlaid
 * in the theme colour on each weekday listed in its recursion array. The heading's measured
 * height, taken once in the constructor, sets the vertical position of everything drawn in onDraw.
 * The cell width is derived from the view width on each draw. A new schedule list passed to
 * setTimeSchedule$app_productionRelease triggers a redraw.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Schedule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import utils.DialogUtils;

/**
 * This class implements Custom Cell View for timer recording view.
 */
public final class TimerSettingCellView extends View {
    /**
     * String resource ids in Monday-first order; index i labels column i, the same column order
     * used by the per-day overlays in onDraw.
     */
    public static final Integer[] DAY_LABELS = new Integer[] {
            R.string.common_short_monday,
            R.string.common_short_tuesday,
            R.string.common_short_wednesday,
            R.string.common_short_thursday,
            R.string.common_short_friday,
            R.string.common_short_saturday,
            R.string.common_short_sunday
    };
    /**
     * Starting rectangle for the plain cell row when the schedule list is empty; onDraw shifts it
     * right column by column, so it is rebuilt on every draw.
     */
    public Rect cellRectInit;
    /**
     * Same geometry as cellRectInit but used for the grey row when schedules exist; it is also
     * moved in place and rebuilt on each draw.
     */
    public Rect cellRect;
    /**
     * Baseline y of the day labels, set in onDraw.
     */
    public int labelTop;
    public final Paint paint = new Paint();
    public final Context context;
    public List<Schedule> scheduleList;
    public final Rect textBounds;
    /**
     * Null until the first onDraw sets it, so getCellWidth must not be called before drawing.
     */
    public Integer cellWidth;

    /**
     * Constructor for cell view.
     * @param context The context is used for accessing some resources.
     * @param attrs The attrs is used for appointing layout attributes.
     */
    public TimerSettingCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = getContext();
        this.scheduleList = Collections.emptyList();
        this.textBounds = new Rect();
        new Rect();
        new Rect();
        new Rect();
        new Rect();
        new Rect();
        new Rect();
        new Rect();
        // The text bounds are measured with this text size and bold face, and the same paint later
        // draws the heading, so the measured height matches what is drawn.
        paint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_m));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Only the height of these bounds is used; it becomes the heading baseline and the top
        // offset of the cell row.
        paint.getTextBounds(this.context.getString(R.string.timer_setting_working_time), 0, this.context.getString(R.string.timer_setting_working_time).length(), textBounds);
    }

    private final int getCellWidth() {
        Integer value = this.cellWidth;
        if (value == null) {
            // Reached only if the width is read before onDraw has stored it.
            throw new IllegalStateException("Property cellWidth should be initialized before get.");
        }
        return value.intValue();
    }

    private final void setCellWidth(int width) {
        this.cellWidth = width;
    }

    /**
     * Drawing custom view on canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Splits the width into seven equal slots and removes the gap from each, e.g. width 700
        // and offset 10 give cells 90 wide with a 100 step between left edges.
        this.setCellWidth(this.getWidth() / 7 - (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset));
        // The cell row starts one offset-height below the heading's text height and is cell-height
        // tall.
        this.cellRectInit = new Rect(0, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height), this.getCellWidth(), this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height) + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_height));
        this.cellRect = new Rect(0, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height), this.getCellWidth(), this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height) + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_height));
        // Places the labels below the cell bottom (text height + offset height + cell height),
        // leaving three more offset heights of space.
        this.labelTop = this.textBounds.height() + 4 * (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height) + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_height);
        // Uses whatever colour the paint last held; after the first frame that is the black set
        // for the day labels.
        canvas.drawText(this.context.getString(R.string.timer_setting_working_time), 0.0F, (float) this.textBounds.height(), this.paint);
        // An empty list is drawn as fully active on every day rather than grey.
        if (this.scheduleList.isEmpty()) {
            this.paint.setColor(ContextCompat.getColor(this.getContext(), R.color.theme_color_dynamic));

            // Runs seven times, drawing one cell per weekday and moving the rectangle one step
            // (cell width + offset) to the right each time.
            for (int i = 1; i < 8; ++i) {
                canvas.drawRect(this.cellRectInit, this.paint);
                this.cellRectInit.offset(this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset), 0);
            }
        } else {
            this.paint.setColor(ContextCompat.getColor(this.getContext(), R.color.off_gray));

            for (int i = 1; i < 8; ++i) {
                canvas.drawRect(this.cellRect, this.paint);
                this.cellRect.offset(this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset), 0);
            }
        }

        if (!this.scheduleList.isEmpty()) {
            this.paint.setColor(ContextCompat.getColor(this.getContext(), R.color.theme_color_dynamic));

            for (Schedule schedule : this.scheduleList) {
                // Map the on/off time of day (in minutes) onto the width of one day cell.
                double startX = ((float) schedule.getOnHour() * 60.0 + (float) schedule.getOnMinute()) / 1440.0 * (float) this.getCellWidth();
                // Scales minutes since midnight to a fraction of the cell width, e.g. on 6:00 and
                // off 18:00 with a 90 px cell give startX 22.5 and endX 67.5.
                double endX = ((float) schedule.getOffHour() * 60.0 + (float) schedule.getOffMinute()) / 1440.0 * (float) this.getCellWidth();
                String[] recursion = schedule.getRecursion();
                // A schedule with no weekdays draws nothing.
                if (recursion == null) {
                    continue;
                }
                // Day names are matched as exact lowercase English strings; any other spelling is
                // silently not drawn.
                Boolean onMonday = Arrays.asList(recursion).contains("monday");

                if (onMonday) {
                    canvas.drawRect(new Rect((int) startX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height), (int) endX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height) + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_height)), this.paint);
                }

                if (Arrays.asList(schedule.getRecursion()).contains("tuesday")) {
                    // Each later weekday adds its column index times the step to the truncated x
                    // values, e.g. Tuesday with step 100 turns 22.5 to 67.5 into 122 to 167.
                    canvas.drawRect(new Rect((int) startX + this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset), this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height), (int) endX + this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset), this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height) + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_height)), this.paint);
                }

                if (Arrays.asList(schedule.getRecursion()).contains("wednesday")) {
                    canvas.drawRect(new Rect(2 * (this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset)) + (int) startX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height), 2 * (this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset)) + (int) endX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height) + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_height)), this.paint);
                }

                if (Arrays.asList(schedule.getRecursion()).contains("thursday")) {
                    canvas.drawRect(new Rect(3 * (this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset)) + (int) startX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height), 3 * (this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset)) + (int) endX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height) + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_height)), this.paint);
                }

                if (Arrays.asList(schedule.getRecursion()).contains("friday")) {
                    canvas.drawRect(new Rect(4 * (this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset)) + (int) startX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height), 4 * (this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset)) + (int) endX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height) + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_height)), this.paint);
                }

                if (Arrays.asList(schedule.getRecursion()).contains("saturday")) {
                    canvas.drawRect(new Rect(5 * (this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset)) + (int) startX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height), 5 * (this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset)) + (int) endX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height) + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_height)), this.paint);
                }

                if (Arrays.asList(schedule.getRecursion()).contains("sunday")) {
                    canvas.drawRect(new Rect(6 * (this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset)) + (int) startX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height), 6 * (this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset)) + (int) endX, this.textBounds.height() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset_height) + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_height)), this.paint);
                }
            }
        }

        // Black for the day labels; this also becomes the heading colour on the next draw.
        this.paint.setColor(Color.parseColor("#000000"));

        for (int i = 0; i < 7; ++i) {
            // Takes the midpoint of slot i of width step, i.e. (2i+1)·step/2, and moves left by
            // half the text size to roughly centre the short label, e.g. step 100 and text size 30
            // give x 35 for Monday.
            float labelX = ((i * 2 + 1) * (this.getCellWidth() + (int) DialogUtils.getDimension(this, R.dimen.timer_setting_cell_offset)) - this.getContext().getResources().getDimension(R.dimen.text_size_m)) / 2.0F;
            canvas.drawText(this.context.getString(DAY_LABELS[i].intValue()), labelX, (float) this.labelTop, this.paint);
        }
    }

    /**
     * Set the recording set time propers list.
     */
    public final void setTimeSchedule$app_productionRelease(List<Schedule> scheduleList) {
        // The list must not be null, since onDraw calls isEmpty on it; invalidate schedules the
        // redraw that applies it.
        this.scheduleList = scheduleList;
        this.invalidate();
    }
}
