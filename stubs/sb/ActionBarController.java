// Stand-in for androidx.appcompat.app.ActionBar under the name sb.ActionBarController (see sb.b_2, the class it extends).
package sb;

import androidx.appcompat.app.ActionBar;

public class ActionBarController extends sb.b_2 {
    public ActionBarController(ActionBar actionBar) {
        super(actionBar);
    }
}
