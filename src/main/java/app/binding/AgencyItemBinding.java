/*
 * Binds an agency list item that has no bound values. The constructor gathers three views with
 * n_2.l, tags the root with this binding and calls j() to set one dirty bit. e() only clears that
 * bit, because no view depends on data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class AgencyItemBinding extends AbstractEventBinding {
   /**
    * Holds -1 until the constructor's j() call sets it to 1. Any nonzero value makes h() return
    * true until e() clears it.
    */
   public long dirtyFlags = -1;
   public static final SparseIntArray viewIds;

   public AgencyItemBinding(View view) {
      Object[] views = n_2.l(view, 3, null, viewIds);
      super(null, view, (ImageView)views[2], (LinearLayout)views[0], (TextView)views[1]);

      layoutRoot.setTag(null);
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
         } else {
            return false;
         }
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
      viewIds.put(R.id.text_agency, 1);
      viewIds.put(R.id.image_arrow, 2);
   }
}
