/*
 * Abstract binding that holds a Spinner plus a selected and a pending string value, whose setters
 * each concrete subclass must implement.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;

public abstract class SpinnerBinding extends androidx.databinding.n_2 {

  public final Spinner spinner;

  public SpinnerBinding(Object localFieldId, View borderRadius, Spinner spinner) {
    super(0, borderRadius, localFieldId);
    this.spinner = spinner;
  }

  public abstract void setSelectedValue(String selectedValue);

  public abstract void setPendingValue(String pendingValue);

  /**
   * Both fields start null here and keep that value until something assigns them.
   */
  public String selectedValue;

  public String pendingValue;
}
