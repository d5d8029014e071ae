package timeline;

import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZRegisterPresetDialog;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZRenamePresetDialog;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZSettingDialogFragment;

/**
 * Companion objects of several screens, merged into one class by the shipped build; id tells whose
 * companion an instance is (6: PTZRegisterPresetDialog, 7: PTZSettingDialogFragment, 8:
 * PTZRenamePresetDialog). A Kotlin screen's companion object extends this class. The tag is the
 * owning screen's simple class name.
 */
public class PtzDialogTag {
    public final int id;

    public PtzDialogTag(int id, int marker) {
        this.id = id;
    }

    /** Tag under which the owning screen is shown or put on the back stack. */
    public String getTag() {
        switch (this.id) {
            case 6:
                return PTZRegisterPresetDialog.class.getSimpleName();
            case 7:
                return PTZSettingDialogFragment.class.getSimpleName();
            case 8:
                return PTZRenamePresetDialog.class.getSimpleName();
            default:
                // A Kotlin companion object is nested in the screen class it belongs to.
                Class<?> owner = getClass().getEnclosingClass();
                return (owner != null ? owner : getClass()).getSimpleName();
        }
    }

    public String getKey() {
        return getTag();
    }
}
