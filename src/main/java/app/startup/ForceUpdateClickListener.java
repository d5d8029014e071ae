/*
 * Click handler for the update dialogs built in StartupHandler. Every kind clears the
 * application's dialogShown flag and alertDialog reference so a later update event can show a new
 * dialog, and kinds other than 1 then call openMarket. StartupHandler passes 0 for the forced
 * dialog's button, 1 for the optional dialog's cancel button, and 2, which reaches the default
 * branch, for its update button.
 */
package app.startup;

import android.content.DialogInterface;

import com.pelvavio.safieviewer.PelvavioViewerApp;

import util.AppUtils;

public final class ForceUpdateClickListener implements android.content.DialogInterface.OnClickListener {
    public final PelvavioViewerApp application;
    public final int kind;

    public ForceUpdateClickListener(PelvavioViewerApp application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int p1) {
        switch (this.kind) {
            case 0:
                AppUtils.checkNotNullParameter("this$0", this.application);
                this.application.dialogShown = false;
                this.application.alertDialog = null;
                PelvavioViewerApp.openMarket(this.application);
                return;
            case 1:
                AppUtils.checkNotNullParameter("this$0", this.application);
                this.application.dialogShown = false;
                this.application.alertDialog = null;
                return;
            default:
                AppUtils.checkNotNullParameter("this$0", this.application);
                this.application.dialogShown = false;
                this.application.alertDialog = null;
                PelvavioViewerApp.openMarket(this.application);
                return;
        }
    }
}
