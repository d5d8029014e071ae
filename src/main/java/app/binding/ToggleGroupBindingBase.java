/*
 * Abstract binding base for a labelled three-button toggle group: it keeps the
 * MaterialButtonToggleGroup and three MaterialButtons as final fields, plus five public strings
 * for labels and button texts. Subclasses implement the five abstract setters;
 * ToggleGroupItemBinding's versions store the string, mark a dirty bit and call o().
 */
package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ToggleGroupBindingBase extends androidx.databinding.n_2 {
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButtonToggleGroup innerGroup;

    public String thirdButtonText;

    public String secondButtonText;

    public String firstLabel;

    public String secondLabel;

    public String firstButtonText;

    /**
     * The group comes first and the buttons follow in first, second, third order, whatever layout
     * indices a subclass takes them from.
     */
    public ToggleGroupBindingBase(Object bindingComponent, View boundView,
            MaterialButtonToggleGroup innerGroup, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton) {
        super(0, boundView, bindingComponent);
        this.innerGroup = innerGroup;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setSecondLabel(
            String secondLabel);
    public abstract void setFirstButtonText(
            String firstButtonText);
    public abstract void setSecondButtonText(
            String secondButtonText);
    public abstract void setFirstLabel(
            String firstLabel);

    public abstract void setThirdButtonText(
            String thirdButtonText);
}
