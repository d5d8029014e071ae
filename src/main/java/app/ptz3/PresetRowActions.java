/*
 * Bundles the preset fragment and a Context so each row listener can reach the view model, the
 * child fragment manager and a dialog builder.
 */
package app.ptz3;

import android.content.Context;

import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZPresetFragment;

public final class PresetRowActions {
    public final PTZPresetFragment fragment;
    public final Context context;

    public PresetRowActions(PTZPresetFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
