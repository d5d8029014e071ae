// Stand-in for androidx.appcompat.app.AlertController.AlertParams under its shipped name g.g_2, as the builder's
// field a: f = message, m = cancelable. g.k_2 applies them when it creates the dialog.
package g;

public class g_2 {
    public CharSequence f;
    public boolean m = true;
}
