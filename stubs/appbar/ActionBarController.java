// Stand-in for androidx.appcompat.app.ActionBar under the name appbar.ActionBarController (see sb.b_2, the class it extends).
package appbar;

import androidx.appcompat.app.ActionBar;

public class ActionBarController extends app.actionbar.ActionBarController {
    public ActionBarController(ActionBar actionBar) {
        super(actionBar);
    }
}
