/*
 * Click listener that forwards to onClicked at most once per second across all listeners sharing
 * ClickThrottle.lastClickTime. After a click accepted at 5000 ms, a click at 5600 ms is dropped
 * and one at 6000 ms passes.
 */
package app.support;

import android.os.SystemClock;
import android.view.View;

import clicks.ClickThrottle;

import core.Checks;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public abstract void onClicked(View v);

    @Override
    public final void onClick(View v) {
        Checks.requireParameter("v", v);
        // Clicks within one second of the last accepted click are ignored.
        if (SystemClock.elapsedRealtime() - ClickThrottle.lastClickTime < 1000) {
            return;
        }
        ClickThrottle.lastClickTime = SystemClock.elapsedRealtime();
        onClicked(v);
    }

}
