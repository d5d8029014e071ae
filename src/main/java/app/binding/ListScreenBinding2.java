/*
 * Holds the views of one screen: three buttons, two edit fields, three linear rows, two recycler
 * views, a title text and six nested SwitchRowBinding instances. Every field is final and set once
 * from the constructor. The class is abstract, so a concrete subclass supplies the root and the
 * views it has already found.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding2 extends n_2 {
    public static final int ROW_COUNT = 0;

    public final MaterialButton actionButton;

    public final MaterialButton addButton;
    public final EditText nameEdit;
    public final EditText memoEdit;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final RecyclerView secondList;

    /**
     * Each switch row is a whole nested binding rather than a single view, so its own views are
     * reached through that binding.
     */
    public final SwitchRowBinding firstSwitchRow;
    public final SwitchRowBinding secondSwitchRow;
    public final SwitchRowBinding thirdSwitchRow;
    public final SwitchRowBinding fourthSwitchRow;
    public final SwitchRowBinding fifthSwitchRow;
    public final SwitchRowBinding sixthSwitchRow;

    public final MaterialButton saveButton;

    public final TextView titleText;
    public final RecyclerView listView;

    /**
     * The argument order differs from the field order, so a subclass must pass the views in
     * exactly this parameter order. The value 6 and bindingComponent go to the n_2 constructor
     * unchanged.
     */
    public ListScreenBinding2(Object bindingComponent, View root, MaterialButton addButton, MaterialButton saveButton, EditText nameEdit, EditText memoEdit, SwitchRowBinding firstSwitchRow, MaterialButton actionButton, SwitchRowBinding secondSwitchRow, SwitchRowBinding thirdSwitchRow, TextView titleText, SwitchRowBinding fourthSwitchRow, SwitchRowBinding fifthSwitchRow, RecyclerView listView, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, RecyclerView secondList, SwitchRowBinding sixthSwitchRow) {
        super(6, root, bindingComponent);
        this.addButton = addButton;
        this.saveButton = saveButton;
        this.nameEdit = nameEdit;
        this.memoEdit = memoEdit;
        this.firstSwitchRow = firstSwitchRow;
        this.actionButton = actionButton;
        this.secondSwitchRow = secondSwitchRow;
        this.thirdSwitchRow = thirdSwitchRow;
        this.titleText = titleText;
        this.fourthSwitchRow = fourthSwitchRow;
        this.fifthSwitchRow = fifthSwitchRow;
        this.listView = listView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.secondList = secondList;
        this.sixthSwitchRow = sixthSwitchRow;
    }
}
