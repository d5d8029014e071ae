package withdrawal;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

import kotlin.Unit;

/**
 * Shows a progress indicator that can't be dismissed while the withdrawal request runs (true)
 * and closes it when the view model's loading state turns false.
 */
public final class ProgressHandler implements functions.Function1<Boolean, Unit> {
    public final Context context;
    public AlertDialog dialog;

    public ProgressHandler(Context context) {
        this.context = context;
    }

    @Override
    public Unit invoke(Boolean loading) {
        if (Boolean.TRUE.equals(loading)) {
            if (this.dialog == null) {
                this.dialog = new AlertDialog.Builder(this.context).setView(new ProgressBar(this.context)).setCancelable(false).create();
            }
            this.dialog.show();
        } else if (this.dialog != null) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
