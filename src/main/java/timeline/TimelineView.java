/*
 * Abstract strip that shows a time ruler centred on specifiedTime, lets the user drag it back
 * through time and pinch to zoom, and paints ticks, labels, recorded periods and event markers
 * into a bitmap shown in an ImageView. Subclasses supply the inflated view holder, compact mode
 * and the recording colour. Touch input moves specifiedTime through scrollByDistance and, on a
 * pinch, rewrites timeSpan, timePerPixel, tickCount and barType. drawTimeline then reads those
 * same fields through timeToX. The constructor registers a layout listener and posts an update
 * task on the main looper, and removeCallbacks drops both when the view is detached.
 */
package timeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.support.VisibilityPermission;
import app.support2.IndexedLayoutListener;
import app.di.IndexedLambda;
import app.throttle.DefaultActions;
import player.TaskRunnable;
import q2.d_2;
import zj.o_2;
import zj.q_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.DeviceEventProperties;
import com.pelvavio.safieviewer.domain.model.MediaPeriod;
import com.pelvavio.safieviewer.domain.model.VideoEvent;
import com.pelvavio.safieviewer.domain.model.VideoEventKt;

import hc.p0_2;

import jk.a_2;
import jk.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public abstract class TimelineView extends LinearLayout implements View.OnTouchListener {
    /**
     * Width in pixels of the drawing area; timeToX scales by it and timePerPixel is derived from
     * it. While it or viewHeight is zero, drawTimeline draws nothing.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Bar type last chosen through setChartBarType; pinch zoom never changes it, only barType.
     */
    public ChartBarType chartBarType;
    public Bitmap lastDrawBitmap;
    public List<MediaPeriod> mediaPeriodList = q_2.I;
    public List<VideoEvent> videoEventList = q_2.I;
    public List<DeviceEventProperties.Event> deviceEventTypes = q_2.I;
    /**
     * Visible width of the ruler in milliseconds, centred on specifiedTime.
     */
    public long timeSpan;
    /**
     * Span at the moment the second finger went down; during a pinch timeSpan is this divided by
     * zoomLevel, so zoom is measured against the start of the gesture.
     */
    public long initialTimeSpan;
    /**
     * Number of ticks across the view; drawTimeline divides the width by it to space the ticks.
     */
    public int tickCount;
    public Canvas canvas;
    /**
     * Last pointer position, or two-finger midpoint, seen; each move measures its delta from here
     * and then overwrites it.
     */
    public PointF touchStartPoint = new PointF();
    /**
     * Delta of the previous move event; a move scrolls by this stored x before replacing it with
     * its own delta, and release compares its size with 5 px to decide on a tap.
     */
    public PointF scrollDelta = new PointF();
    public TouchMode touchMode = TouchMode.NONE;
    public a_2 calendarListener;
    public a_2 cameraEventListener;
    /**
     * Time at the centre of the ruler in epoch milliseconds, starting at construction time.
     */
    public long specifiedTime = System.currentTimeMillis();
    public a_2 scaleListener;
    public a_2 leftArrowListener;
    public a_2 rightArrowListener;
    public a_2 tapLiveListener;
    /**
     * Product of finger-distance ratios since the pinch began: 1 at pinch start, above 1 means
     * zoomed in.
     */
    public float zoomLevel;
    public float pinchStartDistance;
    /**
     * Time of the first finger down, used to measure the press duration on release.
     */
    public long touchDownTime;
    /**
     * Bar type that drives tick alignment, tick interval and the scale label; unlike chartBarType
     * it follows pinch zoom.
     */
    public ChartBarType barType;
    /**
     * setAutoSpecifyTime applies outside times only while this is zero.
     */
    public float scrollDistance;
    public c_2 timeScrollListener;
    public c_2 barTypeChangeListener;
    public List<DeviceEventProperties.Event> eventFilter = q_2.I;
    public VisibilityPermission visibilityPermission;
    public final TimeLineViewState holder;
    public final Handler handler;
    public final IndexedLayoutListener layoutListener;
    public final TaskRunnable updateRunnable;
    /**
     * Milliseconds per pixel, from integer division of the span by viewWidth: a 3600000 ms span
     * over 1080 px gives 3333, dropping the remainder.
     */
    public long timePerPixel;

    public final a_2 getLeftArrowListener() {
        return this.leftArrowListener;
    }

    public final a_2 getRightArrowListener() {
        return this.rightArrowListener;
    }

    public final a_2 getScaleListener() {
        return this.scaleListener;
    }

    public final a_2 getCalendarListener() {
        return this.calendarListener;
    }

    public final a_2 getCameraEventListener() {
        return this.cameraEventListener;
    }

    public final a_2 getTapLiveListener() {
        return this.tapLiveListener;
    }

    public final c_2 getTimeScrollListener() {
        return this.timeScrollListener;
    }

    public final ChartBarType getChartBarType() {
        return this.chartBarType;
    }

    /**
     * Every change of barType goes through here so barTypeChangeListener hears of it, whether it
     * comes from setChartBarType or from pinch zoom.
     */
    private final void setBarTypeForRulerCalc(ChartBarType chartBarType) {
        this.barType = chartBarType;
        this.barTypeChangeListener.invoke(chartBarType);
    }

    public final c_2 getBarTypeChangeListener() {
        return this.barTypeChangeListener;
    }

    public final List<MediaPeriod> getMediaPeriodList() {
        return this.mediaPeriodList;
    }

    /**
     * Moves the centre time and refreshes the time text as HH:mm:ss and the date text with the
     * pattern from common_date_presentation; every later change to specifiedTime in this class
     * goes through here.
     */
    private final void setSpecifyTime(long j) {
        this.specifiedTime = j;
        getHolder().currentTimeText.setText(DateFormat.format("HH:mm:ss", j));
        getHolder().currentDateText.setText(DateFormat.format(getContext().getString(R.string.common_date_presentation), j));
    }

    /**
     * The holder is fixed in the constructor; all view access in this class goes through this
     * lookup.
     */
    private final TimeLineViewState getHolder() {
        TimeLineViewState timeLineViewState = this.holder;
        p0_2.o(timeLineViewState);
        return timeLineViewState;
    }

    public abstract TimeLineViewState createHolder(LayoutInflater inflater);

    public abstract boolean isCompactMode();

    public abstract int getTimelineRecordingPeriodColor();

    public final void setLiveButtonEnabled(boolean z) {
        getHolder().buttonLive.setEnabled(z);
    }

    public final List<DeviceEventProperties.Event> getEventFilter() {
        return this.eventFilter;
    }

    public final List<VideoEvent> getVideoEventList() {
        return this.videoEventList;
    }

    public final List<DeviceEventProperties.Event> getDeviceEventTypes() {
        return this.deviceEventTypes;
    }

    public final VisibilityPermission getVisibilityPermission() {
        return this.visibilityPermission;
    }

    /**
     * Maps an epoch time to an x position, with the left edge at specifiedTime minus half the
     * span. With a 3600000 ms span over 1000 px, specifiedTime maps to 500 and a time 900000 ms
     * earlier maps to 250. Times outside the span give x below 0 or above the width.
     */
    public final float timeToX(long j) {
        long j2 = this.specifiedTime;
        long j3 = this.timeSpan;
        float f = ((float) (j - (j2 - (j3 / 2)))) / j3;
        return this.viewWidth * f;
    }

    /**
     * Converts a pixel distance to time and moves the centre back by it, so a positive distance
     * (finger moving right) shows earlier time. The result is clamped to the current clock, so the
     * ruler never centres on the future. At 3333 ms/px, 30 px moves the centre 99990 ms back.
     */
    public final void scrollByDistance(float f) {
        float f2 = this.timePerPixel * f;
        long j = this.specifiedTime - ((long) f2);
        long currentTimeMillis = System.currentTimeMillis();
        setSpecifyTime(j >= currentTimeMillis ? currentTimeMillis : j);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // With no event there is nothing to track, but the touch is still reported as handled.
        if (motionEvent == null) {
            return true;
        }
        // Right and bottom edges of the canvas layout; presses, moves and second-finger presses
        // beyond them are ignored but still consumed.
        float right = getHolder().layoutTimelineCanvas.getX() + getHolder().layoutTimelineCanvas.getWidth();
        float bottom = getHolder().layoutTimelineCanvas.getY() + getHolder().layoutTimelineCanvas.getHeight();
        // Masked action codes: 0 down, 1 up, 2 move, 5 second pointer down, 6 pointer up. Up and
        // pointer up both fall through to the release block below; any other code is consumed
        // without effect.
        int action = motionEvent.getAction() & 0xff;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    if (!(motionEvent.getX() > right) && !(motionEvent.getY() > bottom)) {
                        // Ordinal 1 follows the primary pointer and ordinal 2 the midpoint of two
                        // fingers; any other ordinal leaves the move unhandled by returning false.
                        int ordinal = this.touchMode.ordinal();
                        PointF pointF;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                return false;
                            }
                            // A two-finger mode with only one pointer left cannot form a midpoint,
                            // so the move is not handled.
                            if (motionEvent.getPointerCount() < 2) {
                                return false;
                            }
                            // Midpoint of the first two pointers
                            float sumX = motionEvent.getX(1) + motionEvent.getX(0);
                            float sumY = motionEvent.getY(1) + motionEvent.getY(0);
                            pointF = new PointF(sumX / 2, sumY / 2);
                        } else {
                            pointF = new PointF(motionEvent.getX(), motionEvent.getY());
                        }
                        // Movement since the last event; it is passed to the view matrix here,
                        // while the ruler scrolls by the delta stored from the previous event.
                        float dx = pointF.x - this.touchStartPoint.x;
                        float dy = pointF.y - this.touchStartPoint.y;
                        getMatrix().postTranslate(dx, dy);
                        scrollByDistance(this.scrollDelta.x);
                        if (this.touchMode == TouchMode.TWO_POINT) {
                            float f = motionEvent.getX(0) - motionEvent.getX(1);
                            float f2 = motionEvent.getY(0) - motionEvent.getY(1);
                            float distance = (float) Math.sqrt(f2 * f2 + f * f);
                            // Ratio of the current finger distance to the previous one;
                            // multiplying it into zoomLevel makes zoomLevel the total ratio since
                            // pinch start. Spreading the fingers from 200 to 400 px over a pinch
                            // gives zoomLevel 2 and halves initialTimeSpan.
                            float ratio = distance / this.pinchStartDistance;
                            this.pinchStartDistance = distance;
                            this.zoomLevel *= ratio;
                            this.timeSpan = (long) (this.initialTimeSpan / this.zoomLevel);
                            // Visible span is kept between 10 minutes and 24 hours
                            long j = Math.min(Math.max(600000L, this.timeSpan), 86400000L);
                            this.timeSpan = j;
                            // timePerPixel and tickCount follow the clamped span; tickCount is the
                            // span divided by the current barType's tick interval, rounded down.
                            this.timePerPixel = j / this.viewWidth;
                            ChartBarType chartBarType2 = this.barType;
                            this.tickCount = (int) (j / chartBarType2.tickInterval);
                            long j2 = chartBarType2.span;
                            ChartBarType chartBarType = null;
                            // Direction is judged by zoomLevel against the pinch start, not by
                            // this single event, and the search for a neighbour starts from the
                            // span of the current barType.
                            if (this.zoomLevel > 1.0f) {
                                // Zooming in: nearest finer bar type
                                ArrayList<ChartBarType> arrayList2 = new ArrayList<>();
                                for (ChartBarType chartBarType4 : ChartBarType.values()) {
                                    if (chartBarType4.span < j2) {
                                        arrayList2.add(chartBarType4);
                                    }
                                }
                                for (ChartBarType chartBarType5 : arrayList2) {
                                    if (chartBarType == null || Math.abs(j2 - chartBarType5.span) < Math.abs(j2 - chartBarType.span)) {
                                        chartBarType = chartBarType5;
                                    }
                                }
                                // Switch to the finer type only once the span has shrunk to within
                                // 1.25 times its length. With a finer span of, say, 1800000 ms,
                                // the switch happens at 2250000 ms or below.
                                if (chartBarType != null && this.timeSpan <= chartBarType.span * 1.25) {
                                    setBarTypeForRulerCalc(chartBarType);
                                }
                            } else if (1.0f > this.zoomLevel) {
                                // Zooming out: nearest coarser bar type
                                ArrayList<ChartBarType> arrayList2 = new ArrayList<>();
                                for (ChartBarType chartBarType6 : ChartBarType.values()) {
                                    if (j2 < chartBarType6.span) {
                                        arrayList2.add(chartBarType6);
                                    }
                                }
                                for (ChartBarType chartBarType7 : arrayList2) {
                                    if (chartBarType == null || Math.abs(j2 - chartBarType7.span) < Math.abs(j2 - chartBarType.span)) {
                                        chartBarType = chartBarType7;
                                    }
                                }
                                // Switch to the coarser type once the span reaches 1.25 times the
                                // current type's span; from a 3600000 ms type that is at 4500000
                                // ms or more. tickCount was computed with the old type and follows
                                // the new one from the next move.
                                if (chartBarType != null && this.barType.span * 1.25 <= this.timeSpan) {
                                    setBarTypeForRulerCalc(chartBarType);
                                }
                            }
                        }
                        // This move's delta becomes the one scrolled by on the next move, and the
                        // current point becomes the new reference.
                        this.scrollDelta = new PointF(pointF.x - this.touchStartPoint.x, pointF.y - this.touchStartPoint.y);
                        this.touchStartPoint.set(pointF.x, pointF.y);
                        return true;
                    }
                    return true;
                }
                if (action == 5) {
                    if (!(motionEvent.getX() > right) && !(motionEvent.getY() > bottom)) {
                        // A second finger restarts the zoom reference, with zoomLevel 1 and
                        // initialTimeSpan set to the current span.
                        this.touchStartPoint.set(motionEvent.getX(), motionEvent.getY());
                        float x = p0_2.O(motionEvent);
                        this.pinchStartDistance = x;
                        this.zoomLevel = 1.0f;
                        this.initialTimeSpan = this.timeSpan;
                        // Only a value above 10 with at least two pointers switches to two-finger
                        // mode; otherwise the earlier mode stays.
                        if (x > 10.0f) {
                            if (motionEvent.getPointerCount() < 2) {
                                return true;
                            }
                            this.touchStartPoint = p0_2.N(motionEvent);
                            this.touchMode = TouchMode.TWO_POINT;
                        }
                        return true;
                    }
                    return true;
                }
                if (action != 6) {
                    return true;
                }
            }
            // Release ends any gesture; after a pinch the scale button shows the label of the bar
            // type the pinch settled on.
            if (this.touchMode == TouchMode.TWO_POINT) {
                getHolder().buttonScale.setText(getContext().getText(this.barType.labelResId));
            }
            this.touchMode = TouchMode.NONE;
            float x = Math.abs(this.scrollDelta.x);
            long elapsed = System.currentTimeMillis() - this.touchDownTime;
            // A release whose last move had at most 5 px of horizontal movement reports the
            // current centre time to timeScrollListener, however long the press lasted; larger
            // last moves report nothing.
            if (!(x > 5.0f)) {
                if (elapsed > 500L) {
                    this.timeScrollListener.invoke(this.specifiedTime);
                } else {
                    this.timeScrollListener.invoke(this.specifiedTime);
                }
            }
        } else if (!(motionEvent.getX() > right) && !(motionEvent.getY() > bottom)) {
            // First finger down clears the delta so the next move does not scroll by a stale
            // value, and starts one-finger mode.
            this.scrollDelta.set(0.0f, 0.0f);
            this.touchStartPoint.set(motionEvent.getX(), motionEvent.getY());
            this.touchMode = TouchMode.ONE_POINT;
            this.touchDownTime = System.currentTimeMillis();
        }
        return true;
    }

    /**
     * Applies an outside time only when no touch is in progress and scrollDistance is zero, so it
     * does not override the user's drag.
     */
    public final void setAutoSpecifyTime(final long j) {
        if (this.touchMode == TouchMode.NONE && this.scrollDistance == 0.0f) {
            setSpecifyTime(j);
        }
    }

    public final void setBarTypeChangeListener(c_2 function1) {
        p0_2.r("<set-?>", function1);
        this.barTypeChangeListener = function1;
    }

    public final void setCalendarListener(a_2 action) {
        p0_2.r("<set-?>", action);
        this.calendarListener = action;
    }

    public final void setCameraEventListener(a_2 action) {
        p0_2.r("<set-?>", action);
        this.cameraEventListener = action;
    }

    /**
     * Sets the span to the type's span and takes tickCount from the type itself rather than from
     * span over tick interval. timePerPixel is left unchanged while the view has no width. Both
     * chartBarType and barType become this type.
     */
    public final void setChartBarType(ChartBarType chartBarType) {
        p0_2.r("value", chartBarType);
        int width = this.viewWidth;
        long j = chartBarType.span;
        if (width > 0) {
            this.timePerPixel = j / width;
        }
        getHolder().buttonScale.setText(getContext().getText(chartBarType.labelResId));
        this.chartBarType = chartBarType;
        this.timeSpan = j;
        setBarTypeForRulerCalc(chartBarType);
        this.tickCount = chartBarType.tickCount;
    }

    public final void setDeviceEventTypes(List<DeviceEventProperties.Event> list) {
        p0_2.r("<set-?>", list);
        this.deviceEventTypes = list;
    }

    public final void setEventButtonBackground(boolean z) {
        int color = z ? R.color.event_button_apply : R.color.white;
        getHolder().buttonEvent.setBackgroundColor(getContext().getColor(color));
        // White on the row's white without a filter, so the word is then the applied blue (4.9:1).
        getHolder().buttonEvent.setTextColor(getContext().getColor(z ? R.color.white : R.color.event_button_apply));
    }

    public final void setEventFilter(List<DeviceEventProperties.Event> list) {
        p0_2.r("<set-?>", list);
        this.eventFilter = list;
    }

    public final void setLeftArrowListener(a_2 action) {
        p0_2.r("<set-?>", action);
        this.leftArrowListener = action;
    }

    public final void setMediaPeriodList(List<MediaPeriod> list) {
        p0_2.r("<set-?>", list);
        this.mediaPeriodList = list;
    }

    public final void setRightArrowListener(a_2 action) {
        p0_2.r("<set-?>", action);
        this.rightArrowListener = action;
    }

    /**
     * A value of zero or less hides the right arrow with INVISIBLE, keeping its space in the
     * layout; anything positive shows it.
     */
    public final void setRightArrowVisibility(long j) {
        getHolder().buttonRightArrow.setVisibility(j <= ((long) 0) ? 4 : 0);
    }

    public final void setScaleListener(a_2 action) {
        p0_2.r("<set-?>", action);
        this.scaleListener = action;
    }

    public final void setTapLiveListener(a_2 action) {
        p0_2.r("<set-?>", action);
        this.tapLiveListener = action;
    }

    public final void setTimeScrollListener(c_2 function1) {
        p0_2.r("<set-?>", function1);
        this.timeScrollListener = function1;
    }

    public final void setVideoEventList(List<VideoEvent> list) {
        p0_2.r("<set-?>", list);
        this.videoEventList = list;
    }

    /**
     * Visibility codes: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Ordinal 0 shows everything, with event,
     * scale and calendar hidden in compact mode. Ordinals 1 and 2 hide the controls and keep the
     * canvas space only in compact mode. Ordinal 1 keeps the time text shown, while ordinal 2
     * hides it, keeping its space only in compact mode. Other ordinals change no view but are
     * still stored.
     */
    public final void setVisibilityPermission(VisibilityPermission permission) {
        p0_2.r("value", permission);
        int ordinal = permission.ordinal();
        if (ordinal == 0) {
            getHolder().layoutTimelineCanvas.setVisibility(0);
            getHolder().buttonEvent.setVisibility(isCompactMode() ? 8 : 0);
            getHolder().buttonScale.setVisibility(isCompactMode() ? 8 : 0);
            getHolder().currentTimeText.setVisibility(0);
            getHolder().layoutCalendar.setVisibility(!isCompactMode() ? 0 : 8);
            getHolder().buttonLive.setVisibility(0);
        } else if (ordinal == 1) {
            getHolder().layoutTimelineCanvas.setVisibility(!isCompactMode() ? 8 : 4);
            getHolder().buttonEvent.setVisibility(8);
            getHolder().buttonScale.setVisibility(8);
            getHolder().currentTimeText.setVisibility(0);
            getHolder().layoutCalendar.setVisibility(8);
            getHolder().buttonLive.setVisibility(8);
        } else if (ordinal == 2) {
            getHolder().layoutTimelineCanvas.setVisibility(isCompactMode() ? 4 : 8);
            getHolder().buttonEvent.setVisibility(8);
            getHolder().buttonScale.setVisibility(8);
            getHolder().currentTimeText.setVisibility(!isCompactMode() ? 8 : 4);
            getHolder().layoutCalendar.setVisibility(8);
            getHolder().buttonLive.setVisibility(8);
        }
        this.visibilityPermission = permission;
    }

    /**
     * Stops the pending update task and the layout listener; called on detach so neither runs for
     * a view that has left the window.
     */
    public final void removeCallbacks() {
        this.handler.removeCallbacks(this.updateRunnable);
        getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks();
    }

    /**
     * createHolder and isCompactMode are called from this constructor, before subclass field
     * initializers have run, so their overrides must not depend on subclass instance fields.
     * Defaults give a 3600000 ms span of 60 ticks with HOUR01 as both bar types. timePerPixel is
     * not set here, so it stays 0 and scrolling moves nothing until it is computed.
     */
    public TimelineView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        p0_2.r("context", context);
        ChartBarType chartBarType = ChartBarType.HOUR01;
        this.chartBarType = chartBarType;
        this.initialTimeSpan = 3600000L;
        this.timeSpan = 3600000L;
        this.tickCount = 60;
        this.barType = chartBarType;
        this.timeScrollListener = IndexedLambda.IGNORE_LONG;
        this.scaleListener = DefaultActions.scale;
        this.leftArrowListener = DefaultActions.leftArrow;
        this.calendarListener = DefaultActions.calendar;
        this.rightArrowListener = DefaultActions.rightArrow;
        this.cameraEventListener = DefaultActions.cameraEvent;
        this.barTypeChangeListener = IndexedLambda.IGNORE_CHART_BAR_TYPE;
        this.handler = new Handler(Looper.getMainLooper());
        this.tapLiveListener = DefaultActions.tapLive;
        this.visibilityPermission = VisibilityPermission.LiveAndVod;
        this.layoutListener = new IndexedLayoutListener(6, this);
        LayoutInflater from = LayoutInflater.from(context);
        p0_2.o(from);
        this.holder = createHolder(from);
        // Compact mode recolours the current-time bar and text to white.
        if (isCompactMode()) {
            getHolder().currentTimeBar.setColorFilter(context.getColor(R.color.white));
            getHolder().currentTimeText.setTextColor(context.getColor(R.color.white));
        }
        getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        setOnTouchListener(this);
        getHolder().buttonScale.setOnClickListener(new IndexedClickListener(this, 0));
        getHolder().buttonLeftArrow.setOnClickListener(new IndexedClickListener(this, 1));
        getHolder().currentDateText.setOnClickListener(new IndexedClickListener(this, 2));
        getHolder().buttonRightArrow.setOnClickListener(new IndexedClickListener(this, 3));
        getHolder().buttonEvent.setOnClickListener(new IndexedClickListener(this, 4));
        getHolder().buttonLive.setOnClickListener(new IndexedClickListener(this, 5));
        // The update task is posted 20 ms after construction on the main looper; removeCallbacks
        // cancels it.
        this.updateRunnable = new TaskRunnable(1, this);
        this.handler.postDelayed(this.updateRunnable, 20L);
    }

    /**
     * Draws nothing until both dimensions are positive. Needs canvas and lastDrawBitmap to be set,
     * since a null one ends in an exception rather than a skipped frame.
     */
    public static final void drawTimeline(TimelineView timelineView) {
        if (timelineView.viewWidth > 0 && timelineView.viewHeight > 0) {
            Canvas canvas = timelineView.canvas;
            if (canvas == null) {
                p0_2.N0("canvas");
                throw null;
            }
            // Clears the previous frame to transparent, then draws in layers: ticks and labels,
            // recording periods, then event markers on top.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            float width = timelineView.viewWidth;
            Context context = timelineView.getContext();
            p0_2.q("getContext(...)", context);
            float lineWidth = p0_2.y(context, 2.0f);
            float f2 = timelineView.tickCount;
            // Gap between ticks after their line widths. Gap plus line width is width over
            // tickCount, so for 1080 px and 60 ticks each tick sits 18 px after the previous one.
            float tickSpacing = (width - lineWidth * f2) / f2;
            Calendar instance = Calendar.getInstance();
            // Starts from the time at the left edge of the span.
            instance.setTimeInMillis(timelineView.specifiedTime - timelineView.timeSpan / 2);
            // Align the first tick to the bar type's boundary
            int ordinal = timelineView.barType.ordinal();
            // Calendar fields 11 to 14 are hour of day, minute, second and millisecond. Ordinal 0
            // rounds down to an even minute, 1 to ten minutes, 2 to the hour and 3 to three hours;
            // other ordinals keep the exact time. For example, 10:37:25 becomes 10:36, 10:30,
            // 10:00 or 09:00.
            if (ordinal == 0) {
                instance.set(12, instance.get(12) / 2 * 2);
                instance.set(13, 0);
                instance.set(14, 0);
            } else if (ordinal == 1) {
                instance.set(12, instance.get(12) / 10 * 10);
                instance.set(13, 0);
                instance.set(14, 0);
            } else if (ordinal == 2) {
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
            } else if (ordinal == 3) {
                instance.set(11, instance.get(11) / 3 * 3);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
            }
            long timeInMillis = instance.getTimeInMillis();
            // Rounding only goes down, so this x is zero or negative and the first tick sits at or
            // left of the edge.
            float f = timelineView.timeToX(timeInMillis);
            ArrayList<Calendar> arrayList = new ArrayList<>();
            // tickCount plus 11 tick times, one tickInterval apart, cover the width with slack
            // past the right edge.
            int lastTick = timelineView.tickCount + 10;
            for (int i = 0; i <= lastTick; i++) {
                Calendar instance2 = Calendar.getInstance();
                instance2.setTimeInMillis(timelineView.barType.tickInterval * i + timeInMillis);
                arrayList.add(instance2);
            }
            int size = arrayList.size();
            for (int i = 0; i <= size; i++) {
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setColor(d_2.a(timelineView.getContext(), R.color.system_gray));
                paint2.setStrokeCap(Paint.Cap.ROUND);
                context = timelineView.getContext();
                p0_2.q("getContext(...)", context);
                paint2.setStrokeWidth(p0_2.y(context, 2.0f));
                context = timelineView.getContext();
                p0_2.q("getContext(...)", context);
                float metricsUnitSize = p0_2.y(context, 2.0f);
                float counter = i;
                // Tick positions step by width over tickCount while tick times step by
                // tickInterval; they line up only while tickInterval times tickCount equals
                // timeSpan.
                float x = counter * tickSpacing + (metricsUnitSize * counter + f);
                float tickHeight;
                context = timelineView.getContext();
                p0_2.q("getContext(...)", context);
                // Every fifth tick is drawn longer and every tenth gets a label below it.
                if (i % 5 == 0) {
                    tickHeight = p0_2.y(context, 12.0f);
                } else {
                    tickHeight = p0_2.y(context, 6.0f);
                }
                Canvas tickCanvas = timelineView.canvas;
                if (tickCanvas == null) {
                    p0_2.N0("canvas");
                    throw null;
                }
                View ruler = timelineView.getHolder().timeBaseBar;
                tickCanvas.drawLine(x, ruler.getY() + ruler.getHeight(), x,
                        ruler.getY() + ruler.getHeight() + tickHeight, paint2);
                if (i % 10 == 0) {
                    float yHeight = ruler.getY() + ruler.getHeight();
                    context = timelineView.getContext();
                    p0_2.q("getContext(...)", context);
                    float textTop = p0_2.y(context, 12.0f) + yHeight;
                    context = timelineView.getContext();
                    p0_2.q("getContext(...)", context);
                    float textY = context.getResources().getDisplayMetrics().scaledDensity * 12.0f + textTop;
                    paint2.setStyle(Paint.Style.FILL);
                    context = timelineView.getContext();
                    p0_2.q("getContext(...)", context);
                    paint2.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 12.0f);
                    paint2.setTextAlign(Paint.Align.CENTER);
                    // Stops before the label lookup once the index passes the last stored time.
                    if (i >= arrayList.size()) {
                        break;
                    }
                    Calendar calendar = arrayList.get(i);
                    int hour = calendar.get(11);
                    int minute = calendar.get(12);
                    String format;
                    if (hour == 0 && minute == 0) {
                        // Midnight shows the date, coloured by day of week
                        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
                        context = timelineView.getContext();
                        p0_2.q("getContext(...)", context);
                        paint2.setStrokeWidth(p0_2.y(context, 0.5f));
                        // DAY_OF_WEEK 1 is Sunday and 7 is Saturday, each with its own colour;
                        // other days stay gray.
                        int dayOfWeek = calendar.get(7);
                        if (dayOfWeek == 1) {
                            paint2.setColor(d_2.a(timelineView.getContext(), R.color.destructive_red));
                        } else if (dayOfWeek != 7) {
                            paint2.setColor(d_2.a(timelineView.getContext(), R.color.system_gray));
                        } else {
                            paint2.setColor(d_2.a(timelineView.getContext(), R.color.snap_shot_cals_tag_text_color));
                        }
                        // MONTH is zero-based, hence the plus one, so 5 March prints as 03/05.
                        format = String.format("%1$02d/%2$02d", Arrays.copyOf(new Object[]{Integer.valueOf(calendar.get(2) + 1), Integer.valueOf(calendar.get(5))}, 2));
                        p0_2.q("format(format, *args)", format);
                    } else {
                        paint2.setColor(d_2.a(timelineView.getContext(), R.color.system_gray));
                        // Other labelled ticks print 24-hour time, such as 09:30.
                        format = String.format("%1$02d:%2$02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
                        p0_2.q("format(format, *args)", format);
                    }
                    Canvas textCanvas = timelineView.canvas;
                    if (textCanvas == null) {
                        p0_2.N0("canvas");
                        throw null;
                    }
                    textCanvas.drawText(format, x, textY, paint2);
                }
            }
            // Each recording period is a filled block from its start x to its end x, whose bottom
            // edge is the ruler's top.
            paint2.setColor(timelineView.getTimelineRecordingPeriodColor());
            for (MediaPeriod mediaPeriod2 : timelineView.mediaPeriodList) {
                float timeToX = timelineView.timeToX(mediaPeriod2.getStartEpoch());
                float timeToX2 = timelineView.timeToX(mediaPeriod2.getEndEpoch());
                paint2.setStyle(Paint.Style.FILL);
                Canvas periodCanvas = timelineView.canvas;
                if (periodCanvas == null) {
                    p0_2.N0("canvas");
                    throw null;
                }
                View ruler = timelineView.getHolder().timeBaseBar;
                float top = ruler.getY() - ruler.getHeight();
                context = timelineView.getContext();
                p0_2.q("getContext(...)", context);
                periodCanvas.drawRect(timeToX, top - p0_2.y(context, 10.0f), timeToX2, ruler.getY(), paint2);
            }
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeCap(Paint.Cap.BUTT);
            context = timelineView.getContext();
            p0_2.q("getContext(...)", context);
            paint2.setStrokeWidth(p0_2.y(context, 4.0f));
            // Event markers are vertical strokes with flat ends rising from the ruler's top, each
            // coloured by its event type against deviceEventTypes.
            for (VideoEvent videoEvent : (List<VideoEvent>) o_2.u1(timelineView.videoEventList)) {
                // Skip events whose type is filtered out
                boolean filtered = false;
                // An event is skipped when its type matches any entry of eventFilter, so an empty
                // filter skips none.
                for (DeviceEventProperties.Event event : timelineView.eventFilter) {
                    if (p0_2.j(event.getType(), videoEvent.getType())) {
                        filtered = true;
                        break;
                    }
                }
                if (filtered) {
                    continue;
                }
                context = timelineView.getContext();
                p0_2.q("getContext(...)", context);
                paint2.setColor(VideoEventKt.getEventColor(videoEvent, context, timelineView.deviceEventTypes));
                float eventX = timelineView.timeToX(videoEvent.getEpoch());
                Canvas eventCanvas = timelineView.canvas;
                if (eventCanvas == null) {
                    p0_2.N0("canvas");
                    throw null;
                }
                float rulerY = timelineView.getHolder().timeBaseBar.getY();
                context = timelineView.getContext();
                p0_2.q("getContext(...)", context);
                eventCanvas.drawLine(eventX, rulerY - p0_2.y(context, 20.0f), eventX, timelineView.getHolder().timeBaseBar.getY(), paint2);
            }
            // Hands lastDrawBitmap to the image view so the finished frame is shown.
            ImageView imageView = timelineView.getHolder().timelineCanvasImage;
            Bitmap b = timelineView.lastDrawBitmap;
            if (b == null) {
                p0_2.N0("lastDrawBitmap");
                throw null;
            }
            imageView.setImageBitmap(b);
        }
    }

    /**
     * Gives code in the package access to the private holder lookup.
     */
    public static final TimeLineViewState holderOf(final TimelineView timelineView) {
        return timelineView.getHolder();
    }
}
