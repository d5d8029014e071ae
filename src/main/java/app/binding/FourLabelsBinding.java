/*
 * Holds four TextViews of a layout as final, non-null fields; the constructor only stores them and
 * passes 0 to the n_2 base.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FourLabelsBinding extends androidx.databinding.n_2 {
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * All four parameters are TextView, so only the argument order decides which label lands in
   * which field; swapping two still compiles.
   */
  public FourLabelsBinding(Object _bindingComponent, View _root,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, 0);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }
}
