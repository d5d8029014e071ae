/*
 * Observer callback that pushes view model values back into the security settings toolbar. Variant
 * 0 receives a Boolean and sets the enable switch. Every other variant receives a SecurityType and
 * checks a radio button by its ordinal: 0 checks WEP, 1 checks WPA2 and 2 checks WPA3. Null values
 * and ordinals above 2 change nothing, and Unit is always returned.
 */
package app.camerasetup;

import kotlin.Unit;
import app.binding.ToolbarSwitchBaseBinding;
import app.functions.Function1;
import app.lambda.Lambda;
import app.support.SecurityType;
import com.pelvavio.safieviewer.R;

public final class WifiSecurityViewUpdater extends Lambda implements Function1 {
    public final int variant;
    public final ToolbarSwitchBaseBinding binding;

    public WifiSecurityViewUpdater(ToolbarSwitchBaseBinding binding, int variant) {
        super(1);
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit uVar = Unit.INSTANCE;
        int variant = this.variant;
        ToolbarSwitchBaseBinding toolbarSwitchBaseBinding = this.binding;
        switch (variant) {
            case 0:
                {
                    Boolean bool = (Boolean) obj;
                    if (bool != null) {
                        toolbarSwitchBaseBinding.enableSwitch.setChecked(bool);
                    }
                    return uVar;
                }
            default:
                {
                    SecurityType security = (SecurityType) obj;
                    if (security != null) {
                        // Calling check fires the group's change listener; if that is
                        // WifiSecurityCheckListener, it writes the same SecurityType back to the
                        // LiveData.
                        int ordinal = security.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    toolbarSwitchBaseBinding.optionGroup.check(R.id.radio_button_wpa3);
                                }
                            } else {
                                toolbarSwitchBaseBinding.optionGroup.check(R.id.radio_button_wpa2);
                            }
                        } else {
                            toolbarSwitchBaseBinding.optionGroup.check(R.id.radio_button_wep);
                        }
                    }
                    return uVar;
                }
        }
    }
}
