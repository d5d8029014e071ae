/*
 * Abstract binding that passes 0, the view and the extra object to its superclass.
 */
package app.binding;

import android.view.View;

public abstract class SimpleViewBinding extends androidx.databinding.n_2 {

  public SimpleViewBinding(View localFieldId, Object ignored) {
    super(0, localFieldId, ignored);
  }
}
