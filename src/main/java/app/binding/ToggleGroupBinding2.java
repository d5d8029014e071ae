/*
 * Abstract holder for a MaterialButtonToggleGroup with four buttons and six label strings. The
 * views are final and set in the constructor. The labels are plain fields, paired with six
 * abstract setters whose bodies a subclass supplies.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ToggleGroupBinding2 extends n_2 {
    public final MaterialButton firstButton;
    /**
     * There are six labels but only four buttons, so labelFifth and labelSixth have no matching
     * button field in this class.
     */
    public String labelFifth;
    public String labelFirst;
    public String labelFourth;
    public String labelSecond;
    public String labelSixth;
    public String labelThird;
    public final MaterialButton secondButton;
    public final MaterialButtonToggleGroup toggleGroup;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public ToggleGroupBinding2(Object bindingComponent, View root, MaterialButtonToggleGroup toggleGroup, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton) {
        super(0, root, bindingComponent);
        this.toggleGroup = toggleGroup;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    /**
     * Each setter takes one label. With no body here, whether it stores the value or requests a
     * rebind depends on the subclass.
     */
    public abstract void setFirstLabel(String label);

    public abstract void setSecondLabel(String label);

    public abstract void setThirdLabel(String label);

    public abstract void setFourthLabel(String label);

    public abstract void setFifthLabel(String label);

    public abstract void setSixthLabel(String label);
}
