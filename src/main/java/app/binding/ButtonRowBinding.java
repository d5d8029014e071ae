package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.snapshot.SnapShotSearchViewModel;

/**
 * Holds five nested ButtonBinding rows and one IncludedLayoutBinding alongside the container
 * layout, so it references other bindings, not only views.
 */
public abstract class ButtonRowBinding extends n_2 {
    public ButtonRowBinding(Object _bindingComponent, View _root,
                            ButtonBinding firstButton, ButtonBinding secondButton,
                            ButtonBinding thirdButton, ButtonBinding fourthButton,
                            ButtonBinding fifthButton, ConstraintLayout containerLayout,
                            IncludedLayoutBinding includedLayout) {
        // Passes 7 to the n_2 constructor where the other holders here pass 0.
        super(7, _root, _bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.containerLayout = containerLayout;
        this.includedLayout = includedLayout;
    }

    public final ButtonBinding firstButton;

    public final ButtonBinding secondButton;

    public final ButtonBinding thirdButton;

    public final ButtonBinding fourthButton;

    public final ButtonBinding fifthButton;

    public final ConstraintLayout containerLayout;

    public final IncludedLayoutBinding includedLayout;

    /**
     * A plain field. Assigning it here does not trigger a rebind by itself.
     */
    public SnapShotSearchViewModel viewModel;

}
