/*
 * Click listener that opens one of four fixed help articles with LinkUtils.openUrl, picked by the
 * type given at construction; each click opens exactly one page and returns.
 */
package app.camera;

import android.content.Context;
import android.view.View;

import app.util.LinkUtils;
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment;
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment;
import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment;


public final class HelpLinkClickListener implements View.OnClickListener {

    /**
     * Passed to LinkUtils.openUrl on every click, so it is held for as long as the listener is.
     */
    public final Context context;
    /**
     * 0, 1 and 2 each select their own article; any other value, negative ones included, takes the
     * default branch.
     */
    public final int type;

    public HelpLinkClickListener(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Context context = this.context;
        switch (i) {
            case 0:
                String tag = CameraTalkbackFragment.TAG;
                LinkUtils.openUrl(context, "https://help.vendor.example/hc/ja/articles/360017540332");
                return;
            case 1:
                DialogResultKeys dialogResultKeys = CameraVoiceCallFragment.DEFAULT_RANGE;
                LinkUtils.openUrl(context, "https://help.vendor.example/hc/ja/articles/360050136652");
                return;
            case 2:
                DialogResultKeys dialogResultKeys2 = DurationPickerFragment.DEFAULT_RANGE;
                LinkUtils.openUrl(context, "https://help.vendor.example/hc/ja/articles/115007367647");
                return;
            // Example: a type of 3 or -1 lands here.
            default:
                var ptzDialogTag = CameraPTZFragment.Companion;
                LinkUtils.openUrl(context, "https://help.vendor.example/hc/ja/articles/360001199331");
                return;
        }
    }
}
