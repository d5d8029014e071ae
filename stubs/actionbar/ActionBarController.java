// Stand-in for androidx.appcompat.app.ActionBar under the name actionbar.ActionBarController (see sb.b_2, the class it extends).
package actionbar;

import androidx.appcompat.app.ActionBar;

public class ActionBarController extends appbar.ActionBarController {
    public ActionBarController(ActionBar actionBar) {
        super(actionBar);
    }

    /** Under this name: ActionBar.setHomeButtonEnabled. */
    public final void setHomeButtonEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    /** Under this name (called just before setTitle(resId)): clears what a previous screen left, the subtitle. */
    public final void clearTitle() {
        actionBar.setSubtitle(null);
    }

    /** Under this name (called just before setTitle(resId)): the same as clearTitle. */
    public final void reset() {
        actionBar.setSubtitle(null);
    }

    /** The tag screens' name for setTitle(CharSequence). */
    public final void setTitleText(String title) {
        setTitle(title);
    }

    /** The tag screens' name for setDisplayHomeAsUpEnabled. */
    public final void setHomeAsUpEnabled(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
