/*
 * Holds final references to a Wi-Fi settings screen's views: a save button, five EditTexts, an
 * options layout, a scan switch, three texts and a toolbar. The constructor stores apName,
 * password, serialField, pinField and networkName as firstEdit through fifthEdit in that order, so
 * callers must pass them in that order; no argument is checked for null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class WifiSettingsBindingBase extends androidx.databinding.n_2 {

  /**
   * All five EditText arguments share one type, so swapping two of them compiles without error but
   * swaps which field each view is stored in.
   */
  public WifiSettingsBindingBase(Object _bindingComponent, View _root,
      CommonRoundedButton saveButton, EditText apName, EditText password, EditText serialField,
      EditText pinField, EditText networkName, LinearLayout optionsLayout, SwitchCompat
      scanSwitch, TextView helpText, TextView hintText, TextView footerText, Toolbar toolbar) {
    super(0, _root, _bindingComponent);
    this.saveButton = saveButton;
    this.firstEdit = apName;
    this.secondEdit = password;
    this.thirdEdit = serialField;
    this.fourthEdit = pinField;
    this.fifthEdit = networkName;
    this.optionsLayout = optionsLayout;
    this.scanSwitch = scanSwitch;
    this.helpText = helpText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  public final TextView helpText;

  public final EditText secondEdit;

  public final EditText fifthEdit;

  public final TextView footerText;

  public final TextView hintText;

  public final Toolbar toolbar;

  public final SwitchCompat scanSwitch;

  public static final int layoutIndex = 0;

  public final CommonRoundedButton saveButton;

  public final EditText fourthEdit;

  public final EditText thirdEdit;

  public final EditText firstEdit;

  public final LinearLayout optionsLayout;
}
