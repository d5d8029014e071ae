/*
 * Binds a layout with six included switch rows, seven per-day checkboxes and two text inputs. The
 * two setters each store a string, OR in one dirty bit and call c and o. e() copies and clears
 * dirtyFlags and writes the strings to editPassword and editExtra when their bit or the 0x100
 * full-refresh bit is set. On 0x100 it also gives every row a fixed label and checked state, and
 * it then calls f() on each row. h() and j() also walk all six rows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import app.adapters.BindingAdapters;
import app.layout.LayoutIncludes;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.R;

public final class ScheduleBinding extends AbstractLoginBinding {
   /**
    * Starts at -1, and the constructor's j() call replaces it with 0x100. Bits 0x01 to 0x20 come
    * from the rows through m(), and 0x80 and 0x40 come from the two setters.
    */
   public long dirtyFlags = -1;
   public final TextView emailText;

   public static final LayoutIncludes includedLayouts;
   public static final SparseIntArray viewIds;

   public ScheduleBinding(View view) {
      Object[] views = n_2.l(view, 21, includedLayouts, viewIds);

      super(null, view, (MaterialButton)views[20], (CheckBox)views[3], (SwitchRowBinding)views[11],
            (TextInputEditText)views[5], (CheckBox)views[16], (SwitchRowBinding)views[6],
            (CheckBox)views[12], (SwitchRowBinding)views[8], (SwitchRowBinding)views[10],
            (SwitchRowBinding)views[7], (CheckBox)views[17], (SwitchRowBinding)views[9],
            (TextInputEditText)views[4], (CheckBox)views[18],
            (CheckBox)views[15], (CheckBox)views[13], (CheckBox)views[14]);

      // Included switch rows report to this binding as their container
      checkRemember.setTag(null);
      if (this.inputEmail != null) this.inputEmail.mContainingBinding = this;
      editPassword.setTag(null);
      if (this.inputPassword != null) this.inputPassword.mContainingBinding = this;
      ((LinearLayout)views[0]).setTag(null);
      ((LinearLayout)views[1]).setTag(null);

      // views[2] is not among the arguments to super, so this class keeps it in its own field. e()
      // fills it from a string resource on a full refresh.
      emailText = (TextView)views[2];
      emailText.setTag(null);

      if (this.inputConfirm != null) this.inputConfirm.mContainingBinding = this;
      if (this.inputExtra != null) this.inputExtra.mContainingBinding = this;
      if (this.inputExtra2 != null) this.inputExtra2.mContainingBinding = this;
      if (this.inputExtra3 != null) this.inputExtra3.mContainingBinding = this;

      editExtra.setTag(null);
      view.setTag(R.id.dataBinding, this);
      j();
   }

   @Override
   public void setEmailAddress(String value) {
      // The value goes into the password field, which e() writes to editPassword when 0x80 or
      // 0x100 is set.
      this.password = value;

      synchronized (this) {
         dirtyFlags |= 0x80L;
      }

      c(14);
      o();
   }

   @Override
   public void setPassword(String value) {
      this.emailAddress = value;

      synchronized (this) {
         // e() tests 0x40, together with 0x100, before writing editExtra from emailAddress.
         dirtyFlags |= 0x40L;
      }

      c(49);
      o();
   }

   @Override
   public void e() {
      long dirtyFlags;
      synchronized (this) {
         // Taken and zeroed under the lock, so a bit that a setter or m() sets during the updates
         // below stays for the next pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }

      String emailAddress = this.emailAddress;
      String password = this.password;
      // Each mask is one setter bit plus 0x100. For example, after only setEmailAddress,
      // dirtyFlags is 0x80, so dirtyFlags3 is 0x80, dirtyFlags2 is 0, and only editPassword is
      // rewritten.
      long dirtyFlags2 = dirtyFlags & 0x140;
      long dirtyFlags3 = dirtyFlags & 0x180;

      // Apart from the initial -1, only j() sets 0x100. So the fixed texts, labels and
      // setChecked(true) calls run after construction or a later j(), not after setter changes.
      if ((dirtyFlags & 0x100L) != 0) {
         BindingAdapters.setText(checkRemember,
                           checkRemember.getResources()
                                        .getString(R.string.timer_setting_all_day_long));
         inputEmail.setChecked(true);
         inputEmail.setLabel(e.getResources()
                              .getString(R.string.notification_setting_event_connection));
         inputPassword.setChecked(true);
         inputPassword.setLabel(e.getResources()
                                 .getString(R.string.notification_setting_mail_notification));
         BindingAdapters.setText(emailText,
                           emailText.getResources()
                                    .getString(R.string.common_time_presentation));
         inputConfirm.setChecked(true);
         inputConfirm.setLabel(e.getResources()
                                .getString(R.string.notification_setting_event_motion));
         inputExtra.setChecked(true);
         inputExtra.setLabel(e.getResources().getString(R.string.camera_setting_people_detection));
         inputExtra2.setChecked(true);
         inputExtra2.setLabel(e.getResources().getString(R.string.notification_setting_push_notification));
         inputExtra3.setChecked(true);
         inputExtra3.setLabel(e.getResources().getString(R.string.notification_setting_event_sound));
      }

      if (dirtyFlags3 != 0) {
         BindingAdapters.setText(editPassword, password);
      }

      if (dirtyFlags2 != 0) {
         BindingAdapters.setText(editExtra, emailAddress);
      }

      // Every row gets f() on every pass, whatever bits were set, after this binding has pushed
      // its labels and checked state into them.
      inputPassword.f();
      inputExtra2.f();
      inputConfirm.f();
      inputExtra3.f();
      inputExtra.f();
      inputEmail.f();
   }

   @Override
   public boolean h() {
      synchronized (this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }

      // A pending change in any included row counts as pending work here too.
      if (inputPassword.h()) return true;
      if (inputExtra2.h()) return true;
      if (inputConfirm.h()) return true;
      if (inputExtra3.h()) return true;
      if (inputExtra.h()) return true;
      if (inputEmail.h()) return true;

      return false;
   }

   @Override
   public void j() {
      synchronized (this) {
         // Plain assignment drops any bits already pending, and 0x100 alone already satisfies both
         // setter masks in e().
         dirtyFlags = 0x100L;
      }

      inputPassword.j();
      inputExtra2.j();
      inputConfirm.j();
      inputExtra3.j();
      inputExtra.j();
      inputEmail.j();

      o();
   }

   @Override
   public boolean m(int localFieldId, int fieldId, Object object) {
      // localFieldId 0 to 5 selects a row, and fieldId 0 sets bit 1 << localFieldId; for example,
      // 3 (inputConfirm) sets 8. e() does not test these bits, but they keep h() true until it
      // runs.
      switch (localFieldId) {
         case 0:
            return inputEmail(object, fieldId);
         case 1:
            return inputPassword(object, fieldId);
         case 2:
            return inputExtra2(object, fieldId);
         case 3:
            return inputConfirm(object, fieldId);
         case 4:
            return inputExtra3(object, fieldId);
         case 5:
            return inputExtra(object, fieldId);
      }

      return false;
   }

   /**
    * Returns true only for fieldId 0. Any other field leaves dirtyFlags alone and is reported as
    * unhandled.
    */
   private boolean inputEmail(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1;
         }
         return true;
      }
      return false;
   }

   private boolean inputPassword(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2;
         }
         return true;
      }
      return false;
   }

   private boolean inputExtra2(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 4;
         }
         return true;
      }
      return false;
   }

   private boolean inputConfirm(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 8;
         }
         return true;
      }

      return false;
   }

   private boolean inputExtra3(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x10;
         }
         return true;
      }
      return false;
   }

   private boolean inputExtra(Object object, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x20;
         }
         return true;
      }
      return false;
   }

   static {
      // The six includes of item_preference_icon_switch sit at indices 6 to 11, which the
      // constructor casts to SwitchRowBinding.
      includedLayouts = new LayoutIncludes(21);
      includedLayouts.add(1,
                          new String[]{"item_preference_icon_switch", "item_preference_icon_switch",
                                       "item_preference_icon_switch", "item_preference_icon_switch",
                                       "item_preference_icon_switch",
                                       "item_preference_icon_switch"},
                          new int[]{6, 7, 8, 9, 10, 11},
                          new int[]{R.layout.item_preference_icon_switch,
                                    R.layout.item_preference_icon_switch,
                                    R.layout.item_preference_icon_switch,
                                    R.layout.item_preference_icon_switch,
                                    R.layout.item_preference_icon_switch,
                                    R.layout.item_preference_icon_switch});

      viewIds = new SparseIntArray();
      // Indices 12 to 18 are the day checkboxes passed to super as CheckBox, and 20 is the
      // MaterialButton passed first.
      viewIds.put(R.id.mondayCheckBox, 12);
      viewIds.put(R.id.tuesdayCheckBox, 13);
      viewIds.put(R.id.wednesdayCheckBox, 14);
      viewIds.put(R.id.thursdayCheckBox, 15);
      viewIds.put(R.id.fridayCheckBox, 16);
      viewIds.put(R.id.saturdayCheckBox, 17);
      viewIds.put(R.id.sundayCheckBox, 18);
      viewIds.put(R.id.addScheduleButtonCancel, 19);
      viewIds.put(R.id.addScheduleButton, 20);
   }
}
