/*
 * Declares the views of a header-style row: buttons, icons, a title and subtitle, an avatar, a
 * badge, a divider, a container and its ConstraintLayout root. A subclass passes in all twelve
 * views, and each is kept in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ContentBinding extends androidx.databinding.n_2 {
  public final Button leftButton;

  public final ImageView leftIcon;

  public final MaterialButton actionButton;

  public final ImageView rightIcon;

  public final Button cancelButton;

  public final TextView titleText;

  public final ImageView avatarImage;

  public final TextView subtitleText;

  public final LinearLayout container;

  /**
   * Not the same object as the _root view handed to n_2, though a subclass may pass the same view
   * for both.
   */
  public final ConstraintLayout root;

  public final View divider;

  public final ImageView badge;

  public ContentBinding(Object _bindingComponent, View _root, Button leftButton,
      ImageView leftIcon, MaterialButton actionButton, ImageView rightIcon, Button cancelButton,
      TextView titleText, ImageView avatarImage, TextView subtitleText, LinearLayout container,
      ConstraintLayout root, View divider, ImageView badge) {
    // n_2 gets 0 first, then the root, then the component, which is the reverse of this
    // constructor's parameter order.
    super(0, _root, _bindingComponent);
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.actionButton = actionButton;
    this.rightIcon = rightIcon;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.container = container;
    this.root = root;
    this.divider = divider;
    this.badge = badge;
  }
}
