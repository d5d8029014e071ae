/*
 * Handles a dialog button press by starting one of two screens, chosen by the int code given at
 * construction. Codes 1 and 2 bring MainActivity to the front with FLAG_ACTIVITY_CLEAR_TOP. Codes
 * 0, 3 and any other value open this app's page in the system settings. The button index passed to
 * onClick is not read, so the same action runs whichever button the listener is attached to.
 */
package app.camera;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelvavio.safieviewer.screen.MainActivity;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Context context;

    public DialogButtonListener(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        Context context = this.context;
        switch (type) {
            case 0:
                int defaultFlag = BaseStreamingFragment.defaultFlag;
                openAppSettings(context);
                return;
            case 1:
                // 67108864 = Intent.FLAG_ACTIVITY_CLEAR_TOP
                Intent intent = new Intent(context, MainActivity.class).addFlags(67108864);
                context.startActivity(intent);
                return;
            case 2:
                Intent clearTopIntent = new Intent(context, MainActivity.class).addFlags(67108864);
                context.startActivity(clearTopIntent);
                return;
            case 3:
                openAppSettings(context);
                return;
            default:
                openAppSettings(context);
                return;
        }
    }

    /** The system screen of this app's settings, where the user can grant the denied permission. */
    private static void openAppSettings(Context context) {
        // The settings screen needs a "package:" URI naming the app, here built from the Context's
        // own package name.
        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", android.net.Uri.parse("package:" + context.getPackageName())));
    }
}
