package app.snapshot;

import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterFragment;

import java.util.Date;

import u7.h_2;

/**
 * Carries the fragment, a date and a kind chosen by the caller.
 */
public final class SearchDateFilter implements h_2 {
    public final int kind;
    public final SnapShotSearchFilterFragment this$0;
    public final Date date;

    public SearchDateFilter(SnapShotSearchFilterFragment this$0, Date date, int kind) {
        this.kind = kind;
        this.this$0 = this$0;
        this.date = date;
    }
}
