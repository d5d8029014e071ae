package app.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Day boundaries for the snapshot search periods, counted in days from today in the device's time
 * zone (0 today, -1 yesterday).
 */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    private static Calendar day(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar;
    }

    /** 00:00:00.000 of the day dayOffset days from today. */
    public static Date startOfDay(int dayOffset) {
        Calendar calendar = day(dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** 23:59:59.999 of the day dayOffset days from today. */
    public static Date endOfDay(int dayOffset) {
        Calendar calendar = day(dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }
}
