/*
 * Declares the views of a timer settings screen: a save button, an empty-state text, a
 * RecyclerView list and a TimerSettingCellView. A subclass supplies all four views, and each is
 * stored in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.TimerSettingCellView;

public abstract class TimerSettingsBinding extends androidx.databinding.n_2 {
  public static final int NONE = 0;

  public final MaterialButton saveButton;

  public final TextView emptyText;

  public final RecyclerView timerList;

  public final TimerSettingCellView timerCell;

  public TimerSettingsBinding(Object _bindingComponent, View _root, MaterialButton saveButton,
      TextView emptyText, RecyclerView timerList, TimerSettingCellView timerCell) {
    // n_2 receives 0 first, then the root, then the component.
    super(0, _root, _bindingComponent);
    this.saveButton = saveButton;
    this.emptyText = emptyText;
    this.timerList = timerList;
    this.timerCell = timerCell;
  }
}
