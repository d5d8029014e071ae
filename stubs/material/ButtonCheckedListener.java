// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener under the name
// material.ButtonCheckedListener.
package material;

import com.google.android.material.button.MaterialButtonToggleGroup;

public interface ButtonCheckedListener extends MaterialButtonToggleGroup.OnButtonCheckedListener {
}
