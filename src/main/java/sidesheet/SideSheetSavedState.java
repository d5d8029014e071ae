/*
 * Saved view state for a side sheet that adds one int, taken from the behavior's h field, to the
 * superclass state. writeToParcel puts the int after the super state, matching the parcel
 * constructor, which reads it after super has read its part.
 */
package sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.k3_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.AbsSavedStateBase;

public final class SideSheetSavedState extends AbsSavedStateBase {

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new k3_2(14);
    public final int sheetState;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.sheetState = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        this.sheetState = sideSheetBehavior.h;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        parcel.writeInt(this.sheetState);
    }
}
