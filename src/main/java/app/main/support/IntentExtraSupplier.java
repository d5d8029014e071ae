/*
 * Reads MainActivity's current intent each time h runs, so a replaced intent is seen. Selector 0
 * returns the EXTRA_DEFAULT_TAB int, or the camera list menu id when that extra is absent; any
 * other selector returns the email string extra, which is null when absent.
 */
package app.main.support;

import android.app.Activity;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.MainActivity;

/** Reads a value from the intent that started {@link MainActivity}; {@code selector} picks which extra. */
public final class IntentExtraSupplier extends kk.j_2 implements jk.a_2 {
    public final int selector;
    public final MainActivity activity;

    public IntentExtraSupplier(MainActivity mainActivity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = mainActivity;
    }

    @Override
    public final Object h() {
        int selector = this.selector;
        Activity activity = this.activity;
        switch (selector) {
            case 0:
                return activity.getIntent().getIntExtra("EXTRA_DEFAULT_TAB", R.id.menu_camera_list);
            default:
                return activity.getIntent().getStringExtra("android.intent.extra.EMAIL");
        }
    }
}
