/*
 * Binds an inquiry form that shows five string properties in text views. j() sets bit 0x20, which
 * e() treats as a full refresh. e() copies and clears dirtyFlags under the lock, then checks each
 * text view's own property bit together with 0x20 and calls BindingAdapters.setText. The
 * constructor passes 16 of the 23 gathered views to AbstractFormBinding and clears the tags on the
 * six views it keeps using.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.adapters.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class InquiryBinding extends AbstractFormBinding {
   public long dirtyFlags = -1;

   public static final SparseIntArray viewIds;

   public InquiryBinding(View view) {
      Object[] views = n_2.l(view, 23, null, viewIds);
      super(null,
            view,
            (TextView)views[1],
            (TextView)views[5],
            (RadioButton)views[9],
            (ConstraintLayout)views[11],
            (LinearLayout)views[19],
            (TextInputEditText)views[18],
            (TextView)views[3],
            (TextView)views[2],
            (TextView)views[21],
            (RadioGroup)views[8],
            (LinearLayout)views[6],
            (ScrollView)views[0],
            (CommonRoundedButton)views[22],
            (TextView)views[4],
            (CheckBox)views[20],
            (TextView)views[7]);

      firstText.setTag(null);
      fourthText.setTag(null);
      thirdText.setTag(null);
      sixthText.setTag(null);
      scrollView.setTag(null);
      secondText.setTag(null);

      view.setTag(R.id.dataBinding, this);
      j();
   }

   @Override
   public void e() {
      long dirtyFlags;
      synchronized (this) {
         // Copying and zeroing in one synchronized block means a bit set after this point survives
         // for the next pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }

      String labelText = this.labelText;
      String messageText = this.messageText;
      String hintText = this.hintText;
      String subtitleText = this.subtitleText;
      String titleText = this.titleText;

      // Each mask pairs one property bit with 0x20. For example, dirtyFlags 0x02 gives dirtyFlags3
      // = 0x02, so only secondText gets messageText. The 0x20 set by j() makes all four masks and
      // the 0x30 test nonzero.
      long dirtyFlags2 = dirtyFlags & 0x21;
      long dirtyFlags3 = dirtyFlags & 0x22;
      long dirtyFlags4 = dirtyFlags & 0x24;
      long dirtyFlags5 = dirtyFlags & 0x28;

      // titleText uses bit 0x10, which is tested inline here rather than through a local.
      if ((dirtyFlags & 0x30L) != 0) {
         BindingAdapters.setText(firstText, titleText);
      }

      if (dirtyFlags2 != 0) {
         BindingAdapters.setText(fourthText, labelText);
      }

      if (dirtyFlags4 != 0) {
         BindingAdapters.setText(thirdText, hintText);
      }

      if (dirtyFlags5 != 0) {
         BindingAdapters.setText(sixthText, subtitleText);
      }

      if (dirtyFlags3 != 0) {
         BindingAdapters.setText(secondText, messageText);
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
         // 0x20 is included in every mask that e() tests, so this one value forces all five
         // setText calls on the next pass.
         dirtyFlags = 0x20;
      }
      o();
   }

   @Override
   public boolean m(int localFieldId, int fieldId, Object object) {
      return false;
   }

   static {
      viewIds = new SparseIntArray();
      viewIds.put(R.id.root_layout, 6);
      viewIds.put(R.id.text_inquiry_kind, 7);
      viewIds.put(R.id.radio_inquiry_kind, 8);
      viewIds.put(R.id.first, 9);
      viewIds.put(R.id.last, 10);
      viewIds.put(R.id.inquiryDeviceStatus, 11);
      viewIds.put(R.id.deviceTitle, 12);
      viewIds.put(R.id.ownerTitle, 13);
      viewIds.put(R.id.modelTitle, 14);
      viewIds.put(R.id.serialTitle, 15);
      viewIds.put(R.id.firmwareTitle, 16);
      viewIds.put(R.id.deviceBarrier, 17);
      viewIds.put(R.id.message, 18);
      viewIds.put(R.id.inquiryShareMovie, 19);
      viewIds.put(R.id.shareMovieCheckbox, 20);
      viewIds.put(R.id.precautions_end, 21);
      viewIds.put(R.id.sendInquiryButton, 22);
   }

}
