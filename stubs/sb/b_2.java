// Stand-in for androidx.appcompat.app.ActionBar under its shipped name sb.b_2. The action bars are made by
// AppCompat, so this holds the activity's real ActionBar and hands on to it: C = setTitle(int),
// D = setTitle(CharSequence), F = show, y = setDisplayHomeAsUpEnabled. The other names of the same class
// (sb.ActionBarController, app.actionbar.ActionBarController, appbar.ActionBarController,
// actionbar.ActionBarController) extend it, so the one object the activity returns is each of them.
package sb;

import androidx.appcompat.app.ActionBar;

public class b_2 {
    public final ActionBar actionBar;

    public b_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public final void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public final void setTitle(int resId) {
        actionBar.setTitle(resId);
    }

    public final void C(int resId) {
        actionBar.setTitle(resId);
    }

    public final void D(CharSequence title) {
        actionBar.setTitle(title);
    }

    public final void show() {
        actionBar.show();
    }

    public final void F() {
        actionBar.show();
    }

    public final void hide() {
        actionBar.hide();
    }

    public final void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public final void y(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Merged by the shipped build under this name: kotlinx.coroutines' updateThreadContext(context, countOrElement). */
    public static Object I(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** Merged by the shipped build under this name: kotlinx.coroutines' restoreThreadContext(context, oldState). */
    public static void w(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
