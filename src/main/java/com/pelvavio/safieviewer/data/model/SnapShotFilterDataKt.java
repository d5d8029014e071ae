/*
 * Helpers around SnapShotFilterData. They build or reset the default filter: no device, empty
 * name, no period specified, TODAY, bounds from startOfDay(0) and endOfDay(0), no tags. They also
 * test whether a filter still matches that default, format its period bounds, and move the bounds
 * when the category changes. Both init and setNewPeriodCategory write the start and end dates, so
 * the dates follow the category.
 */
package com.pelvavio.safieviewer.data.model;

import app.support.PeriodCategory;
import app.util.TimeFormatUtils;

import hc.p0_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class SnapShotFilterDataKt {
    public static final String convertEndDateToString(SnapShotFilterData d) {
        p0_2.r("<this>", d);
        if (!d.getPeriodSpecify()) {
            return null;
        }
        Date date = d.getPeriodEnd();
        p0_2.r("date", date);
        // Dates use the pattern yyyy-MM-dd_HH:mm:ss with the JAPAN locale and the default time
        // zone. A new SimpleDateFormat per call avoids sharing that non-thread-safe class. Callers
        // get null whenever periodSpecify is false.
        String result = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.JAPAN).format(date);
        p0_2.q("format(...)", result);
        return result;
    }

    public static final String convertStartDateToString(SnapShotFilterData d) {
        p0_2.r("<this>", d);
        if (!d.getPeriodSpecify()) {
            return null;
        }
        Date date = d.getPeriodStart();
        p0_2.r("date", date);
        String result = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.JAPAN).format(date);
        p0_2.q("format(...)", result);
        return result;
    }

    public static final SnapShotFilterData getSnapShotFilterData() {
        // Returns a new object on each call, so callers may mutate it freely.
        return new SnapShotFilterData(null, "", false, PeriodCategory.TODAY, TimeFormatUtils.startOfDay(0), TimeFormatUtils.endOfDay(0), new ArrayList<>());
    }

    public static final void init(SnapShotFilterData snapShotFilterData) {
        p0_2.r("<this>", snapShotFilterData);
        snapShotFilterData.setDevice(null);
        snapShotFilterData.setName("");
        snapShotFilterData.setPeriodSpecify(false);
        snapShotFilterData.setPeriodCategory(PeriodCategory.TODAY);
        snapShotFilterData.setPeriodStart(TimeFormatUtils.startOfDay(0));
        snapShotFilterData.setPeriodEnd(TimeFormatUtils.endOfDay(0));
        snapShotFilterData.setTags(new ArrayList<>());
    }

    public static final boolean isDefaultFilterData(SnapShotFilterData snapShotFilterData) {
        p0_2.r("<this>", snapShotFilterData);
        SnapShotFilterData defaultData = getSnapShotFilterData();
        // Only device, name, periodSpecify, category and tags are compared. periodStart and
        // periodEnd are ignored, so a TODAY filter with different dates but periodSpecify false
        // still counts as default.
        return p0_2.j(snapShotFilterData.getDevice(), defaultData.getDevice()) && p0_2.j(snapShotFilterData.getName(), defaultData.getName()) && snapShotFilterData.getPeriodSpecify() == defaultData.getPeriodSpecify() && snapShotFilterData.getPeriodCategory() == defaultData.getPeriodCategory() && p0_2.j(snapShotFilterData.getTags(), defaultData.getTags());
    }

    public static final void setNewPeriodCategory(SnapShotFilterData snapShotFilterData, PeriodCategory newCategory) {
        p0_2.r("<this>", snapShotFilterData);
        p0_2.r("new", newCategory);
        snapShotFilterData.setPeriodCategory(newCategory);
        // The category is stored before the switch, so it changes even when no case matches.
        // ordinal() + 1 sends the first declared PeriodCategory to case 1, so the cases depend on
        // the enum's declaration order. Any constant past the fifth leaves the dates as they were.
        switch (snapShotFilterData.getPeriodCategory().ordinal() + 1) {
            case 1:
                snapShotFilterData.setPeriodStart(TimeFormatUtils.startOfDay(0));
                snapShotFilterData.setPeriodEnd(TimeFormatUtils.endOfDay(0));
                return;
            case 2:
                snapShotFilterData.setPeriodStart(TimeFormatUtils.startOfDay(-1));
                snapShotFilterData.setPeriodEnd(TimeFormatUtils.endOfDay(-1));
                return;
            case 3:
                // Spans startOfDay(-6) to endOfDay(0), which is seven offsets from -6 through 0.
                snapShotFilterData.setPeriodStart(TimeFormatUtils.startOfDay(-6));
                snapShotFilterData.setPeriodEnd(TimeFormatUtils.endOfDay(0));
                return;
            case 4:
                snapShotFilterData.setPeriodStart(TimeFormatUtils.startOfDay(-13));
                snapShotFilterData.setPeriodEnd(TimeFormatUtils.endOfDay(0));
                return;
            case 5:
                // Spans offsets -29 through 0, thirty in all.
                snapShotFilterData.setPeriodStart(TimeFormatUtils.startOfDay(-29));
                snapShotFilterData.setPeriodEnd(TimeFormatUtils.endOfDay(0));
                return;
            default:
                return;
        }
    }
}
