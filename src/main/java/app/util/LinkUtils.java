package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a web page (a help article) in the browser. */
public final class LinkUtils {
    private LinkUtils() {
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
