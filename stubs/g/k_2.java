// Stand-in for androidx.appcompat.app.AlertDialog.Builder under its shipped name g.k_2: c = setMessage(int),
// k = setTitle(int), l = show, a = the params (message f, cancelable m) that the app writes directly.
// create() does what the real Builder.create() does, on the dialog class the app expects (g.l_2): it applies the
// real builder's AlertParams (reached by reflection, as they are private to the library) to the new dialog.
package g;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;

public class k_2 extends AlertDialog.Builder {
    /**
     * The real Builder keeps message and cancelable only in its private params. This stub also
     * holds them here, and create copies a.f and a.m over those params, so direct writes to a win.
     */
    public final g_2 a = new g_2();

    public k_2(Context context) {
        super(context);
    }

    public k_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The message the dialog shows: the params' message (an alias builder keeps it in its own params). */
    protected CharSequence message() {
        return a.f;
    }

    protected boolean cancelable() {
        return a.m;
    }

    protected void setMessageParam(CharSequence message) {
        a.f = message;
    }

    protected void setCancelableParam(boolean cancelable) {
        a.m = cancelable;
    }

    /** Lets an alias builder put more of its own params (list items) into the real AlertParams. */
    protected void applyParams(Object alertParams) throws ReflectiveOperationException {
    }

    protected l_2 newDialog(Context context, int themeResId) {
        return new l_2(context, themeResId);
    }

    public k_2 c(int messageId) {
        return setMessage(messageId);
    }

    public k_2 k(int titleId) {
        return setTitle(titleId);
    }

    public l_2 l() {
        return show();
    }

    @Override
    public k_2 setTitle(int titleId) {
        super.setTitle(titleId);
        return this;
    }

    @Override
    public k_2 setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public k_2 setMessage(int messageId) {
        return setMessage(getContext().getText(messageId));
    }

    @Override
    public k_2 setMessage(CharSequence message) {
        super.setMessage(message);
        setMessageParam(message);
        return this;
    }

    @Override
    public k_2 setView(android.view.View view) {
        super.setView(view);
        return this;
    }

    @Override
    public k_2 setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        setCancelableParam(cancelable);
        return this;
    }

    @Override
    public k_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public k_2 setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public k_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public k_2 setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public k_2 setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        return this;
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Override
    public l_2 create() {
        try {
            // The real create reads P and mTheme directly. Here they are reached by reflection,
            // and a missing field or method ends in IllegalStateException instead of a dialog.
            Object p = field(AlertDialog.Builder.class, "P").get(this);
            Class<?> pc = p.getClass();
            field(pc, "mMessage").set(p, message());
            boolean cancelable = cancelable();
            field(pc, "mCancelable").setBoolean(p, cancelable);
            applyParams(p);
            Context context = (Context) field(pc, "mContext").get(p);
            int theme = field(AlertDialog.Builder.class, "mTheme").getInt(this);
            // Builds g.l_2, or an alias builder's subclass, where the real create builds a plain
            // AlertDialog. The steps after this follow the real create.
            l_2 dialog = newDialog(context, theme);
            Field alert = field(AlertDialog.class, "mAlert");
            java.lang.reflect.Method apply = pc.getDeclaredMethod("apply", alert.getType());
            apply.setAccessible(true);
            apply.invoke(p, alert.get(dialog));
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener((DialogInterface.OnCancelListener) field(pc, "mOnCancelListener").get(p));
            dialog.setOnDismissListener((DialogInterface.OnDismissListener) field(pc, "mOnDismissListener").get(p));
            DialogInterface.OnKeyListener keyListener = (DialogInterface.OnKeyListener) field(pc, "mOnKeyListener").get(p);
            if (keyListener != null) {
                dialog.setOnKeyListener(keyListener);
            }
            return dialog;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AlertDialog.Builder internals not found", e);
        }
    }

    @Override
    public l_2 show() {
        l_2 dialog = create();
        dialog.show();
        return dialog;
    }
}
