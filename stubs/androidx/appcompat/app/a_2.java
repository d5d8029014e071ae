// Stand-in for androidx.appcompat.app.AppCompatActivity under its shipped name a_2 (an e0_2; see k_2):
// C = getSupportActionBar (wrapped as the app's ActionBar name), D = setSupportActionBar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

import actionbar.ActionBarController;

public class a_2 extends androidx.fragment.app.e0_2 {
    public final ActionBarController C() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new ActionBarController(actionBar);
    }

    public final void D(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
