/*
 * Implements r6.a_2 by returning the ConstraintLayout it was built with; b switches on mIndex, but
 * with only a default case any index yields that same layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutViewSupplier implements r6.a_2 {

  public final int mIndex;

  public final ConstraintLayout mObject;

  public LayoutViewSupplier(ConstraintLayout layout, int index) {
    this.mIndex = index;
    this.mObject = layout;
  }

  @Override
  public final View b() {
    switch (mIndex) {
      default: {
        return mObject;
      }
    }
  }
}
