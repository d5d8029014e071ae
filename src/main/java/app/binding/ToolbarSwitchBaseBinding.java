/*
 * Abstract base binding holding a RadioGroup of options, an enabling SwitchCompat and a Toolbar as
 * final fields set once by the constructor.
 */
package app.binding;

import android.view.View;

public abstract class ToolbarSwitchBaseBinding  extends androidx.databinding.n_2 {

    /**
     * Assigned 0 in the static block below and never changed.
     */
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    // views
    public final android.widget.RadioGroup optionGroup;
    public final androidx.appcompat.widget.SwitchCompat enableSwitch;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarSwitchBaseBinding(Object _bindingComponent, View _root, android.widget.RadioGroup optionGroup, androidx.appcompat.widget.SwitchCompat enableSwitch, androidx.appcompat.widget.Toolbar toolbar)
    {
        // The superclass receives 0, the root and the binding component before the three views are
        // stored.
        super(0, _root, _bindingComponent);
        this.optionGroup = optionGroup;
        this.enableSwitch = enableSwitch;
        this.toolbar = toolbar;
    }
}
