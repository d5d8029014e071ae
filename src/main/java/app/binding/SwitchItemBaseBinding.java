/*
 * Abstract base binding for a row with one Switch, plus public primaryText and secondaryText
 * strings whose setters are left to subclasses.
 */
package app.binding;

import android.view.View;

public abstract class SwitchItemBaseBinding  extends androidx.databinding.n_2 {

    // views
    public final android.widget.Switch toggleSwitch;
    // variables
    public String primaryText;
    public String secondaryText;

    public SwitchItemBaseBinding(Object _bindingComponent, View _root, android.widget.Switch toggleSwitch)
    {
        // The superclass receives 0, the root and the binding component before the switch is
        // stored.
        super(0, _root, _bindingComponent);
        this.toggleSwitch = toggleSwitch;
    }

    /**
     * Abstract here, and the field it names is public, so it can also be assigned without this
     * setter.
     */
    public abstract void setPrimaryText(String PrimaryText);

    public abstract void setSecondaryText(String SecondaryText);
}
