/*
 * Abstract binding that keeps a RecyclerView and an assignable SnapShotFilterListViewModel, and
 * passes 1 rather than 0 as the first superclass argument.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.snapshot.SnapShotFilterListViewModel;

public abstract class RecyclerListBinding extends androidx.databinding.n_2 {

  public static final int NONE;

  public final RecyclerView recyclerView;

  static {
    NONE = 0;
  }

  public RecyclerListBinding(Object localFieldId, View borderRadius,
      RecyclerView recyclerView) {
    super(1, borderRadius, localFieldId);
    this.recyclerView = recyclerView;
  }

  /**
   * Stays null until a caller or subclass assigns it.
   */
  public SnapShotFilterListViewModel rowBinding;
}
