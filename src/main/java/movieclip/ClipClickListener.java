/*
 * Forwards a click on a clip row's view to the UiEventHandler shared by that row. MovieClipAdapter
 * sets one instance on the thumbnail and one on each of the three buttons.
 */
package movieclip;

import android.view.View;

import app.ui.handlers.UiEventHandler;

import functions.UnaryFunction;

import runtime.NullChecks;

public final class ClipClickListener implements View.OnClickListener {
    public final int variant;
    public final UnaryFunction listener;

    public ClipClickListener(int i, UiEventHandler uiEventHandler) {
        this.variant = i;
        this.listener = uiEventHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        UnaryFunction function1 = this.listener;
        // Every variant does the same thing: check that the handler is non-null and pass it the
        // clicked view. The variant does not change what is called; the handler receives the
        // clicked view itself.
        switch (i) {
            case 0:
                NullChecks.requireParameter("$tmp0", function1);
                function1.invoke(view);
                return;
            case 1:
                NullChecks.requireParameter("$tmp0", function1);
                function1.invoke(view);
                return;
            case 2:
                NullChecks.requireParameter("$tmp0", function1);
                function1.invoke(view);
                return;
            default:
                NullChecks.requireParameter("$tmp0", function1);
                function1.invoke(view);
                return;
        }
    }
}
