/*
 * Holds a final reference to a single RecyclerView, stored as passed, for a subclass that binds a
 * layout built around one list.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase2 extends androidx.databinding.n_2 {

  public final RecyclerView recyclerView;

  public static final int layoutIndex = 0;

  public RecyclerBindingBase2(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
  }

}
