/*
 * Binds the schedule form, pushing scheduleName and scheduleNote into the two inputs and two fixed
 * resource strings into the all-day CheckBox and a time label. Each setter sets its own dirty bit,
 * while invalidateAll sets 0x4, which means everything. executeBindings copies and clears the
 * flags under the lock and applies only the updates whose mask matches. setVariable sends variable
 * ids 14 and 49 to the two setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.R;

import app.adapter.BindingAdapters;

public final class ScheduleFormBindingImpl extends ScheduleFormBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only views with ids are listed (slots 5 to 13); slots 0 to 4 are the root, the time label,
    // the all-day CheckBox and the two inputs, whose tags the constructor clears.
    sViewsWithIds.put(R.id.mondayCheckBox, 5);
    sViewsWithIds.put(R.id.tuesdayCheckBox, 6);
    sViewsWithIds.put(R.id.wednesdayCheckBox, 7);
    sViewsWithIds.put(R.id.thursdayCheckBox, 8);
    sViewsWithIds.put(R.id.fridayCheckBox, 9);
    sViewsWithIds.put(R.id.saturdayCheckBox, 10);
    sViewsWithIds.put(R.id.sundayCheckBox, 11);
    sViewsWithIds.put(R.id.addScheduleButtonCancel, 12);
    sViewsWithIds.put(R.id.addScheduleButton, 13);
  }
  // views
  @NonNull
  public final TextView mboundView1;

  public ScheduleFormBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 14, null, sViewsWithIds));
  }
  private ScheduleFormBindingImpl(View root, Object[] bindings) {
    // Order for the base constructor: add 13, all-day 2, name 4, friday 9, monday 5, saturday 10,
    // note 3, sunday 11, thursday 8, tuesday 6, wednesday 7.
    super(null, root
        , (MaterialButton) bindings[13]
        , (CheckBox) bindings[2]
        , (TextInputEditText) bindings[4]
        , (CheckBox) bindings[9]
        , (CheckBox) bindings[5]
        , (CheckBox) bindings[10]
        , (TextInputEditText) bindings[3]
        , (CheckBox) bindings[11]
        , (CheckBox) bindings[8]
        , (CheckBox) bindings[6]
        , (CheckBox) bindings[7]
        );
    MaterialButton cancelButton = (MaterialButton) bindings[12];
    this.allDayCheckBox.setTag(null);
    this.nameInput.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.noteInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Overwrites the all-ones initial flags with 0x4, so the first rebind sets every text.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Any other id returns false, which tells the caller the variable does not belong to this
    // layout; a non-String value for 14 or 49 fails at the cast.
    if (14 == variableId) {
      setScheduleName((String) variable);
    }
    else if (49 == variableId) {
      setScheduleNote((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setScheduleName(@Nullable String ScheduleName) {
    this.scheduleName = ScheduleName;
    synchronized(this) {
      // ORing keeps any bits already pending, so a full invalidate (0x4) or a note change (0x2) is
      // not lost; the flags become 0x5 if 0x4 was pending.
      mDirtyFlags |= 0x1L;
    }
    // Fires the same id 14 that setVariable uses, then schedules executeBindings.
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public final void setScheduleNote(@Nullable String ScheduleNote) {
    this.scheduleNote = ScheduleNote;
    synchronized(this) {
      // Sets the note bit and keeps whatever else is pending.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the flags are cleared, so a setter that runs later sets its bit
    // again and gets another pass.
    java.lang.String scheduleName = this.scheduleName;
    java.lang.String scheduleNote = this.scheduleNote;

    // 0x5 is the name bit 0x1 plus the full bit 0x4; after only setScheduleNote the flags are 0x2,
    // 0x2 & 0x5 = 0, and the name input is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setText(this.nameInput, scheduleName);
    }
    // The resource strings never change between rebinds, so they are applied only on a full
    // invalidate.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setText(this.allDayCheckBox, this.allDayCheckBox.getResources().getString(R.string.timer_setting_all_day_long));
        BindingAdapters.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.common_time_presentation));
    }
    // 0x6 is the note bit 0x2 plus the full bit 0x4; after setScheduleNote, 0x2 & 0x6 = 0x2, so
    // the note input is updated.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.setText(this.noteInput, scheduleNote);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): scheduleName
      flag 1 (0x2L): scheduleNote
    flag mapping end*/
}
