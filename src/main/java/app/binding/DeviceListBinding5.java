/*
 * Abstract binding that stores a ConstraintLayout root, a RecyclerView list and a text view in
 * final fields, passing zero, the root and the binding component to its superclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceListBinding5 extends n_2 {
  /**
   * Zero, the same value the constructor passes as its first superclass argument.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public final ConstraintLayout rootLayout;

  public final RecyclerView listDevices;

  public final TextView textEmpty;


  public DeviceListBinding5(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView listDevices, TextView textEmpty) {
    super(0, _root,_bindingComponent);
    this.rootLayout = rootLayout;
    this.listDevices = listDevices;
    this.textEmpty = textEmpty;
  }
}
