/*
 * Binds a snapshot detail screen with five included setting rows, an included name layout, and a
 * view model whose errorLiveData feeds the name layout's text. e() copies and clears dirtyFlags.
 * On 0x100 it enables four rows, disables fourthButton, sets their subtitles, marks the name
 * layout enabled and moves its callback to detailListener. On 0x01, 0x80 or 0x100 it reads the
 * LiveData and writes the value into the name layout. h(), j() and q() each forward to all six
 * included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.LifecycleOwner;

import app.layout.LayoutIncludes;
import app.snapshot.SnapShotSearchViewModel;

import com.pelvavio.safieviewer.R;

public final class SnapShotDetailBinding extends ButtonRowBinding {
   public long dirtyFlags = -1;
   /**
    * The callback e() last attached to includedLayout. It starts null, so the first full pass only
    * adds detailListener.
    */
   public TitleChangedCallback currentListener;
   /**
    * Created once in the constructor, so the identity check in e() compares against the same
    * object on every pass.
    */
   public final TitleChangedCallback detailListener;
   public static final LayoutIncludes includedLayouts;
   public static final SparseIntArray viewIds;

   public SnapShotDetailBinding(View view) {
      Object[] views = n_2.l(view, 12, includedLayouts, viewIds);
      super(null,
            view,
            (TitleSubtitleBinding)views[4],
            (TitleSubtitleBinding)views[5],
            (TitleSubtitleBinding)views[7],
            (TitleSubtitleBinding)views[8],
            (TitleSubtitleBinding)views[6],
            (ConstraintLayout)views[1],
            (StatusBinding2)views[3]);
      this.detailListener = new TitleChangedCallback(this);

      if (this.firstButton != null) this.firstButton.mContainingBinding = this;
      if (this.secondButton != null) this.secondButton.mContainingBinding = this;
      if (this.thirdButton != null) this.thirdButton.mContainingBinding = this;
      if (this.fourthButton != null) this.fourthButton.mContainingBinding = this;
      if (this.fifthButton != null) this.fifthButton.mContainingBinding = this;
      containerLayout.setTag(null);
      ((ScrollView)views[0]).setTag(null);
      ((ConstraintLayout)views[2]).setTag(null);
      if (this.includedLayout != null) this.includedLayout.mContainingBinding = this;

      view.setTag(R.id.dataBinding, this);
      j();
   }

   @Override
   public void e() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }

      SnapShotSearchViewModel viewModel = this.viewModel;
      // 0x181 covers bit 0x01 from m(), 0x80 and the full-refresh bit 0x100, so the error text is
      // re-read on any of them.
      long dirtyFlags6 = dirtyFlags & 0x181;
      String s = null;

      if (dirtyFlags6 != 0) {
         androidx.lifecycle.d0_2 liveData =
               (viewModel != null) ? viewModel.errorLiveData : null;
         // Called with local id 0, which m() routes to viewModel(), and with null when there is no
         // view model.
         r(0, liveData);

         if (liveData != null) {
            // The value is cast to String. s stays null when the view model or LiveData is absent,
            // and that null is still written to the name layout.
            s = (String)liveData.d();
         }
      }

      long dirtyFlags7 = dirtyFlags & 0x100;
      if (dirtyFlags7 != 0) {
         firstButton.setEnabled(true);
         firstButton.setSubtitle(e.getResources().getString(R.string.snap_shot_detail_setting_date));

         secondButton.setEnabled(true);
         secondButton.setSubtitle(e.getResources().getString(R.string.snap_shot_detail_setting_device));

         thirdButton.setEnabled(true);
         thirdButton.setSubtitle(e.getResources().getString(R.string.snap_shot_detail_setting_file_size));

         // fourthButton is the only row set disabled.
         fourthButton.setEnabled(false);
         fourthButton.setSubtitle(e.getResources().getString(R.string.snap_shot_detail_setting_location));

         fifthButton.setEnabled(true);
         fifthButton.setSubtitle(e.getResources().getString(R.string.snap_shot_detail_setting_resolution));

         // The cast requires includedLayout to be a ClickToggleBinding at run time. Its enabled
         // field and its dirty bit 2 are set directly before its c(20) and o() calls.
         ClickToggleBinding nameBinding = (ClickToggleBinding)includedLayout;
         nameBinding.enabled = Boolean.TRUE;
         synchronized (nameBinding) {
            nameBinding.dirtyFlags |= 2L;
         }
         nameBinding.c(20);
         nameBinding.o();

         // Move the property callback on the included name layout to the current listener
         n_2 dataBinding = includedLayout;
         TitleChangedCallback listener = this.currentListener;
         TitleChangedCallback listener2 = this.detailListener;

         // currentListener is set to detailListener below, so this swap runs on the first 0x100
         // pass and is skipped later, when both references are equal.
         if (listener != listener2) {
            if (listener != null) {
               dataBinding.d(listener);
            }
            if (listener2 != null) {
               dataBinding.a(listener2);
            }
         }
      }

      // On a full pass this follows the 0x100 block, so the name layout gets enabled first and its
      // text second. Bit 1 of its own dirtyFlags marks the text.
      if (dirtyFlags6 != 0) {
         ClickToggleBinding nameBinding = (ClickToggleBinding)includedLayout;
         nameBinding.text = s;
         synchronized (nameBinding) {
            nameBinding.dirtyFlags |= 1L;
         }
         nameBinding.c(44);
         nameBinding.o();
      }

      if (dirtyFlags7 != 0) {
         currentListener = this.detailListener;
      }

      // f() runs on all six included bindings on every pass, whatever bits were set.
      includedLayout.f();
      firstButton.f();
      secondButton.f();
      fifthButton.f();
      thirdButton.f();
      fourthButton.f();
   }

   @Override
   public boolean h() {
      synchronized (this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }

      if (includedLayout.h()) return true;
      if (firstButton.h()) return true;
      if (secondButton.h()) return true;
      if (fifthButton.h()) return true;
      if (thirdButton.h()) return true;
      if (fourthButton.h()) return true;

      return false;
   }

   @Override
   public void j() {
      synchronized (this) {
         // Replaces all pending bits with 0x100, which every branch of e() tests.
         dirtyFlags = 0x100;
      }

      includedLayout.j();
      firstButton.j();
      secondButton.j();
      fifthButton.j();
      thirdButton.j();
      fourthButton.j();

      o();
   }

   @Override
   public void q(LifecycleOwner lifecycleOwner) {
      // The same lifecycle owner is handed to each included binding after super.q.
      super.q(lifecycleOwner);

      includedLayout.q(lifecycleOwner);
      firstButton.q(lifecycleOwner);
      secondButton.q(lifecycleOwner);
      fifthButton.q(lifecycleOwner);
      thirdButton.q(lifecycleOwner);
      fourthButton.q(lifecycleOwner);
   }

   @Override
   public boolean m(int localFieldId, int fieldId, Object object) {
      // Id 0 is the LiveData passed to r in e(). Ids 1 to 6 are the included bindings, each
      // setting bit 1 << localFieldId for fieldId 0; for example, 5 (thirdButton) sets 0x20. e()
      // does not test these bits, but they keep h() true.
      switch (localFieldId) {
         case 0:
            return viewModel(object, fieldId);
         case 1:
            return includedLayout(object, fieldId);
         case 2:
            return firstButton(object, fieldId);
         case 3:
            return secondButton(object, fieldId);
         case 4:
            return fifthButton(object, fieldId);
         case 5:
            return thirdButton(object, fieldId);
         case 6:
            return fourthButton(object, fieldId);
      }

      return false;
   }

   private boolean viewModel(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1;
         }
         return true;
      }
      return false;
   }

   private boolean includedLayout(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2;
         }
         return true;
      }
      return false;
   }

   private boolean firstButton(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 4;
         }
         return true;
      }
      return false;
   }

   private boolean secondButton(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 8;
         }
         return true;
      }
      return false;
   }

   private boolean fifthButton(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x10;
         }
         return true;
      }
      return false;
   }

   private boolean thirdButton(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x20;
         }
         return true;
      }
      return false;
   }

   private boolean fourthButton(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x40;
         }
         return true;
      }
      return false;
   }

   static {
      includedLayouts = new LayoutIncludes(12);
      // Index 3 is the item_snap_shot_detail_name include, passed to super as StatusBinding2.
      // Indices 4 to 8 are the five setting includes, passed as TitleSubtitleBinding.
      includedLayouts.add(1,
                          new String[]{"item_snap_shot_detail_name"}, new int[]{3},
                          new int[]{R.layout.item_snap_shot_detail_name});

      includedLayouts.add(2,
                          new String[]{"item_snap_shot_detail_setting", "item_snap_shot_detail_setting",
                                       "item_snap_shot_detail_setting", "item_snap_shot_detail_setting",
                                       "item_snap_shot_detail_setting"},
                          new int[]{4, 5, 6, 7, 8},
                          new int[]{R.layout.item_snap_shot_detail_setting,
                                    R.layout.item_snap_shot_detail_setting,
                                    R.layout.item_snap_shot_detail_setting,
                                    R.layout.item_snap_shot_detail_setting,
                                    R.layout.item_snap_shot_detail_setting});

      viewIds = new SparseIntArray();
      viewIds.put(R.id.snap_shot_name_text, 9);
      viewIds.put(R.id.snap_shot_name_hint_text, 10);
      viewIds.put(R.id.snap_shot_device_info_text, 11);
   }
}
