/*
 * Declares a Toolbar, an icon ImageView, and positive and negative CommonRoundedButtons for a
 * layout, and stores them as final, non-null fields from the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class ToolbarBinding extends androidx.databinding.n_2 {
  @NonNull
  public final CommonRoundedButton positiveButton;

  @NonNull
  public final CommonRoundedButton negativeButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two buttons share a type, so swapping the positive and negative arguments compiles but
   * reverses them.
   */
  public ToolbarBinding(Object _bindingComponent, View _root,
      CommonRoundedButton positiveButton, CommonRoundedButton negativeButton, ImageView iconImage,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.iconImage = iconImage;
    this.toolbar = toolbar;
  }
}
