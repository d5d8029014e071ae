/*
 * Keeps the container layout and every nested row binding in final public fields, all set once by
 * the constructor, so callers reach each row's binding directly instead of looking up views. The
 * root view and binding component go up to n_2. The search view model is the only reference that
 * can be assigned after construction.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.snapshot.SnapShotSearchViewModel;

/**
 * Holds five nested TitleSubtitleBinding rows and one StatusBinding2 alongside the container
 * layout, so it references other bindings, not only views.
 */
public abstract class ButtonRowBinding extends n_2 {
    public ButtonRowBinding(Object _bindingComponent, View _root,
                            TitleSubtitleBinding firstButton, TitleSubtitleBinding secondButton,
                            TitleSubtitleBinding thirdButton, TitleSubtitleBinding fourthButton,
                            TitleSubtitleBinding fifthButton, ConstraintLayout containerLayout,
                            StatusBinding2 includedLayout) {
        super(7, _root, _bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.containerLayout = containerLayout;
        this.includedLayout = includedLayout;
    }

    public final TitleSubtitleBinding firstButton;

    public final TitleSubtitleBinding secondButton;

    public final TitleSubtitleBinding thirdButton;

    public final TitleSubtitleBinding fourthButton;

    public final TitleSubtitleBinding fifthButton;

    public final ConstraintLayout containerLayout;

    public final StatusBinding2 includedLayout;

    /**
     * This is the only non-final field and the constructor does not take it, so it stays null
     * until a caller assigns it.
     */
    public SnapShotSearchViewModel viewModel;

}
