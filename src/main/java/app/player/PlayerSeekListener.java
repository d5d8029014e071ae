package app.player;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

/**
 * Key events the clip player's media controller leaves unhandled (API 28 and later): Back hides the
 * controller and finishes the player's activity, as the controller's own dispatchKeyEvent does.
 */
public final class PlayerSeekListener implements View.OnUnhandledKeyEventListener {
    public final ActivityMediaController controller;
    public final Context context;

    public PlayerSeekListener(ActivityMediaController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        this.controller.hide();
        ((Activity) this.context).finish();
        return true;
    }
}
