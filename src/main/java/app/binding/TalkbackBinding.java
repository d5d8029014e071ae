/*
 * Declares the views of a talkback screen: close, help, snapshot and toggle ImageButtons, a
 * CoordinatorLayout, the root ConstraintLayout, and a description and a label TextView. The
 * constructor only stores them in final, non-null fields. TalkbackBindingImpl decides which layout
 * slot feeds each field and sets the button icons.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class TalkbackBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ImageButton snapshotButton;

  @NonNull
  public final ImageButton talkbackToggleButton;

  @NonNull
  public final CoordinatorLayout snackContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView talkbackLabel;

  /**
   * The four ImageButton parameters come first and in a row, so a swapped argument compiles but
   * connects the wrong button to a field.
   */
  public TalkbackBinding(Object _bindingComponent, View _root,
      ImageButton closeButton, ImageButton helpButton, ImageButton snapshotButton,
      ImageButton talkbackToggleButton, CoordinatorLayout snackContainer,
      ConstraintLayout rootLayout, TextView descriptionText, TextView talkbackLabel) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.helpButton = helpButton;
    this.snapshotButton = snapshotButton;
    this.talkbackToggleButton = talkbackToggleButton;
    this.snackContainer = snackContainer;
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.talkbackLabel = talkbackLabel;
  }
}
