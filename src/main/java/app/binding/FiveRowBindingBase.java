/*
 * Groups five AbstractImageButtonBinding rows under one root and keeps each as a final field for
 * callers. Unlike the other bases in this package it passes 5, not 0, as the first superclass
 * argument, alongside the five row bindings it holds.
 */
package app.binding;

import android.view.View;

public abstract class FiveRowBindingBase extends androidx.databinding.n_2 {

  public FiveRowBindingBase(Object _bindingComponent, View _root,
      AbstractImageButtonBinding firstRow, AbstractImageButtonBinding secondRow,
      AbstractImageButtonBinding thirdRow, AbstractImageButtonBinding fourthRow,
      AbstractImageButtonBinding fifthRow) {
    super(5, _root, _bindingComponent);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
  }

  public final AbstractImageButtonBinding thirdRow;

  public static final int layoutIndex = 0;

  public final AbstractImageButtonBinding secondRow;

  public final AbstractImageButtonBinding fourthRow;

  public final AbstractImageButtonBinding fifthRow;

  public final AbstractImageButtonBinding firstRow;
}
