/*
 * Abstract binding that holds three ImageViews, one TextView label and four LinearLayout rows. The
 * constructor passes 0, the root view and the extra object to its superclass and then stores each
 * view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class IconRowBinding2 extends androidx.databinding.n_2 {

  public static final int NONE;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final LinearLayout rowOne;

  public final TextView label;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  static {
    NONE = 0;
  }

  /**
   * After the icons, the arguments run rowOne, label, rowTwo, so callers must pass them in that
   * order and not grouped by type.
   */
  public IconRowBinding2(Object localFieldId, View borderRadius, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, LinearLayout rowOne, TextView label,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour) {
    super(0, borderRadius, localFieldId);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.rowOne = rowOne;
    this.label = label;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
  }
}
