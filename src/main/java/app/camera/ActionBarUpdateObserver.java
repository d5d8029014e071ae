/*
 * Applies action-bar update events to the streaming portrait screen. Each event passed to invoke
 * either sets the home-as-up flag and the visibility of the device-settings menu item, or sets the
 * action-bar title. Null events and any other event kind change nothing.
 */
package app.camera;

import android.view.Menu;
import android.view.MenuItem;

import app.actionbar.ActionBarController;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.ActionBarUpdateEvent;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;
import jk.c_2;
import kk.j_2;
import yj.w_2;

/**
 * [StreamingPortraitFragment] 用の [ActionBarUpdateEvent] オブザーバです。
 */
public final class ActionBarUpdateObserver extends j_2 implements c_2 {
    public final ActionBarController actionBar;
    public final StreamingPortraitFragment fragment;

    public ActionBarUpdateObserver(ActionBarController actionBarController, StreamingPortraitFragment fragment) {
        super(1);
        this.actionBar = actionBarController;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionBarUpdateEvent actionBarUpdateEvent = (ActionBarUpdateEvent) obj;
        if (actionBarUpdateEvent != null) {
            if (actionBarUpdateEvent instanceof ActionBarUpdateEvent.UpdateShowingState) {
                ActionBarUpdateEvent.UpdateShowingState updateShowingState = (ActionBarUpdateEvent.UpdateShowingState) actionBarUpdateEvent;
                this.actionBar.setDisplayHomeAsUpEnabled(updateShowingState.isShowHomeAsUpButton());
                // The fragment's options menu may be null, and the menu may lack the settings
                // item; in either case only the home-as-up flag is applied.
                Menu menu = this.fragment.optionsMenu;
                if (menu != null) {
                    MenuItem findItem = menu.findItem(R.id.menu_device_settings);
                    if (findItem != null) {
                        findItem.setVisible(updateShowingState.isShowSettingButton());
                    }
                }
            } else if (actionBarUpdateEvent instanceof ActionBarUpdateEvent.UpdateTitle) {
                this.actionBar.setTitle(((ActionBarUpdateEvent.UpdateTitle) actionBarUpdateEvent).getTitleText());
            }
        }
        // Returns the Unit value on every path, so callers get no information back from this
        // observer.
        return w_2.a;
    }
}
