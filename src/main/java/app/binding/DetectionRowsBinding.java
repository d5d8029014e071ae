/*
 * Binds a layout of three detection rows that carries no bound data. views[1] to views[3] go to
 * the parent as a ConstraintLayout and two LinearLayouts, and the root at views[0] is untagged.
 * The one dirty bit set by j() is cleared by e() without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class DetectionRowsBinding extends AbstractToolbarBinding {
   public long dirtyFlags = -1;
   public static final SparseIntArray viewIds;

   public DetectionRowsBinding(View view) {
      Object[] views = n_2.l(view, 4, null, viewIds);
      super(null,
            view,
            (ConstraintLayout)views[1],
            (LinearLayout)views[2],
            (LinearLayout)views[3]);

      ((ConstraintLayout)views[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      j();
   }

   @Override
   public void e() {
      synchronized (this) {
         dirtyFlags = 0;
      }
   }

   @Override
   public boolean h() {
      synchronized (this) {
         if (dirtyFlags != 0) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void j() {
      synchronized (this) {
         dirtyFlags = 1;
      }
      o();
   }

   @Override
   public boolean m(int localFieldId, int fieldId, Object object) {
      return false;
   }

   static {
      viewIds = new SparseIntArray();
      // Each number is the index in views that the constructor casts and hands to super. Changing
      // one here needs the matching cast changed too.
      viewIds.put(R.id.layout_ai_app_row, 1);
      viewIds.put(R.id.layout_people_count_row, 2);
      viewIds.put(R.id.layout_visitors_row, 3);
   }

}
