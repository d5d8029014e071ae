/*
 * Action run with a context and root view; NONE is always 0.
 */
package app.errorui;

import android.content.Context;
import android.view.View;

public interface ViewAction {
    void handle(Context context, View rootView);

    int NONE=beginNone();
    static int beginNone() {
        return 0;
    }
}
