// Stand-in for androidx.appcompat.app.ActionBar under the name app.actionbar.ActionBarController (see sb.b_2, the class it extends).
package app.actionbar;

import androidx.appcompat.app.ActionBar;

public class ActionBarController extends sb.ActionBarController {
    public ActionBarController(ActionBar actionBar) {
        super(actionBar);
    }
}
