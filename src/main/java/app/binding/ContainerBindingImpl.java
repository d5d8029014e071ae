/*
 * Binds a layout whose root is a ConstraintLayout and which has no variables or expressions, so a
 * rebind only clears the pending state. Construction maps one view, tags the root with this
 * binding, and then marks everything dirty so that the first rebind runs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class ContainerBindingImpl extends PlainBaseBinding {

  public ContainerBindingImpl(@NonNull View root) {
    // With a count of 1 and no id table, mapBindings fills only slot 0, the root layout.
    this(root, mapBindings(null, root, 1, null, null));
  }
  private ContainerBindingImpl(View root, Object[] bindings) {
    super(root, null
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets the binding be found from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // The field initializer has already set the flags to all ones once super() returned;
    // invalidateAll replaces that with 0x1.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because the single bit 0x1 stands for every binding at once.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so clearing the flags is the whole rebind, and
      // hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
