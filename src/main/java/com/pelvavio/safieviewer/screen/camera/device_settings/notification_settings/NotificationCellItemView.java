/*
 * Paints horizontal color bands: each DrawingInfo in drawingInfoList becomes a full-height filled
 * rectangle, with start and end taken as fractions of the view's width.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import hc.p0_2;

import java.util.ArrayList;
import java.util.List;

import app.camera.notification.DrawingInfo;

public final class NotificationCellItemView extends View {

    public List<DrawingInfo> drawingInfoList;

    public NotificationCellItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        p0_2.r("context", context);
        drawingInfoList = new ArrayList();
    }

    public List<DrawingInfo> getDrawingInfoList() {
        return drawingInfoList;
    }

    public void setDrawingInfoList(List<DrawingInfo> list) {
        p0_2.r("<set-?>", list);
        // Keeps the given list itself, so changing that list later affects the next draw.
        drawingInfoList = list;
    }

    @Override
    public void onDraw(Canvas canvas) {
        p0_2.r("canvas", canvas);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        for (DrawingInfo info : drawingInfoList) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(info.color);
            paint.setStyle(Paint.Style.FILL);

            // For example, start 0.25 and end 0.5 on a 400-pixel-wide view fill x from 100 to 200;
            // later entries paint over earlier ones where they overlap.
            canvas.drawRect(
                    info.start * getWidth(), 0, info.end * getWidth(), getHeight(), paint);
        }
    }
}
