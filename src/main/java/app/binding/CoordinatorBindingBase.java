/*
 * Keeps final references to a screen's back and close buttons, its root CoordinatorLayout, an
 * image view and title and subtitle texts so subclasses and callers can use them directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBindingBase extends androidx.databinding.n_2 {

  public final ImageButton backButton;

  public final TextView subtitleText;

  public final ImageButton closeButton;

  /**
   * Each view is stored as passed, with no null check; the two ImageButtons share a type, so
   * swapping them still compiles but swaps backButton and closeButton.
   */
  public CoordinatorBindingBase(Object _bindingComponent, View _root,
      ImageButton backButton, ImageButton closeButton, CoordinatorLayout rootLayout, ImageView
      imageView, TextView titleText, TextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final CoordinatorLayout rootLayout;

  public static final int layoutIndex = 0;

  public final ImageView imageView;

  public final TextView titleText;
}
