package app.support;

import com.pelvavio.safieviewer.R;

/**
 * The snapshot search periods, in the order the filter's period switch counts them: today,
 * yesterday, the last 7, 14 and 30 days, and a free period with its own start and end.
 */
public enum PeriodCategory {
    TODAY(R.string.snapshot_period_today),
    YESTERDAY(R.string.snapshot_period_yesterday),
    LAST_7_DAYS(R.string.snapshot_period_last_7_days),
    LAST_14_DAYS(R.string.snapshot_period_last_14_days),
    LAST_30_DAYS(R.string.snapshot_period_last_30_days),
    FREE(R.string.snapshot_period_free);

    public final int titleRes;

    PeriodCategory(int titleRes) {
        this.titleRes = titleRes;
    }
}
