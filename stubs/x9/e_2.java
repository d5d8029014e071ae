// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener under its
// shipped name x9.e_2: a = onButtonChecked.
package x9;

import com.google.android.material.button.MaterialButtonToggleGroup;

public interface e_2 extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void a(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);

    @Override
    default void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        a(group, checkedId, isChecked);
    }
}
