/*
 * Abstract binding for a one-time code screen: it holds a verify button, a message text, six
 * OtpEditText digit fields, a resend button, a progress bar and hint and error texts, all set once
 * in the constructor. It declares no bound variables, matching LOCAL_FIELD_COUNT of zero and the
 * zero passed to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;
import com.pelvavio.safieviewer.screen.common.OtpEditText;

public abstract class OtpVerifyBinding extends n_2 {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final Button btnVerify;

  public final TextView textMessage;

  public final OtpEditText otpDigit1;

  public final OtpEditText otpDigit2;

  public final OtpEditText otpDigit3;

  public final OtpEditText otpDigit4;

  public final OtpEditText otpDigit5;

  public final OtpEditText otpDigit6;

  public final CommonRoundedButton btnResend;

  public final ProgressBar progressBar;

  public final TextView textHint;

  public final TextView textError;


  /**
   * Arguments are assigned to fields in declaration order; since the six digits share one type,
   * swapping two of them still compiles but binds the wrong digit.
   */
  public OtpVerifyBinding(Object _bindingComponent, View _root,
      Button btnVerify, TextView textMessage, OtpEditText otpDigit1, OtpEditText otpDigit2,
      OtpEditText otpDigit3, OtpEditText otpDigit4, OtpEditText otpDigit5, OtpEditText otpDigit6,
      CommonRoundedButton btnResend, ProgressBar progressBar, TextView textHint, TextView textError) {
    super(0, _root,_bindingComponent);
    this.btnVerify = btnVerify;
    this.textMessage = textMessage;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.otpDigit5 = otpDigit5;
    this.otpDigit6 = otpDigit6;
    this.btnResend = btnResend;
    this.progressBar = progressBar;
    this.textHint = textHint;
    this.textError = textError;
  }
}
