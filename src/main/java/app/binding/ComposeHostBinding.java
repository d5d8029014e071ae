/*
 * Abstract binding that passes 0, the root view and the extra object to its superclass, and keeps
 * the ComposeView for subclasses and callers.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeHostBinding extends androidx.databinding.n_2 {

  public static final int NONE;

  public final ComposeView composeView;

  static {
    NONE = 0;
  }

  public ComposeHostBinding(Object localFieldId, View borderRadius, ComposeView composeView) {
    super(0, borderRadius, localFieldId);
    this.composeView = composeView;
  }
}
