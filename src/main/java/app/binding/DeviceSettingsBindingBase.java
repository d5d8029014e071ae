/*
 * Holds final references to a device settings screen's views: an action button, title, subtitle
 * and footer texts, a progress bar, an empty-state layout and two RecyclerViews. It also has two
 * mutable strings, headerTitle and headerSubtitle, which start null; nothing in this class writes
 * or reads them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class DeviceSettingsBindingBase extends androidx.databinding.n_2 {

  /**
   * Each argument is stored as passed, with no null check; deviceList and historyList share a
   * type, so swapping them compiles.
   */
  public DeviceSettingsBindingBase(Object _bindingComponent, View _root,
      CommonRoundedButton actionButton, TextView titleText, TextView subtitleText, ProgressBar
      progressBar, LinearLayout emptyLayout, RecyclerView deviceList, TextView footerText,
      RecyclerView historyList) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.emptyLayout = emptyLayout;
    this.deviceList = deviceList;
    this.footerText = footerText;
    this.historyList = historyList;
  }

  public final CommonRoundedButton actionButton;

  public static final int layoutIndex = 0;

  public String headerTitle;

  public final TextView subtitleText;

  public final RecyclerView historyList;

  public final TextView footerText;

  public String headerSubtitle;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final LinearLayout emptyLayout;

  public final RecyclerView deviceList;
}
