// Stand-in for androidx.appcompat.app.AlertDialog.Builder under the name alert.AlertDialogBuilder: a g.k_2 whose
// params are kept in the field params (DialogParams); setNotCancelable = setCancelable(false).
package alert;

import android.content.Context;

public class AlertDialogBuilder extends g.k_2 {
    public final DialogParams params;

    public AlertDialogBuilder(Context context) {
        this(context, 0, new DialogParams());
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        this(context, themeResId, new DialogParams());
    }

    protected AlertDialogBuilder(Context context, int themeResId, DialogParams params) {
        super(context, themeResId);
        this.params = params;
    }

    public AlertDialogBuilder setNotCancelable() {
        setCancelable(false);
        return this;
    }

    @Override
    protected CharSequence message() {
        return params.message;
    }

    @Override
    protected boolean cancelable() {
        return params.cancelable;
    }

    @Override
    protected void setMessageParam(CharSequence message) {
        params.message = message;
    }

    @Override
    protected void setCancelableParam(boolean cancelable) {
        params.cancelable = cancelable;
    }

    @Override
    protected void applyParams(Object alertParams) throws ReflectiveOperationException {
        // Only the list items and their click listener are copied onto the real AlertParams, by
        // reflection and only when items is non-null, whereas the real Builder's setters write
        // each value straight into its AlertParams.
        if (params.items != null) {
            alertParams.getClass().getField("mItems").set(alertParams, params.items);
            alertParams.getClass().getField("mOnClickListener").set(alertParams, params.itemClickListener);
        }
    }

    @Override
    protected AlertDialog2 newDialog(Context context, int themeResId) {
        return new AlertDialog2(context, themeResId);
    }

    @Override
    public AlertDialog2 create() {
        return (AlertDialog2) super.create();
    }

    @Override
    public AlertDialog2 show() {
        return (AlertDialog2) super.show();
    }
}
