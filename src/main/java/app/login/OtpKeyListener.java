/*
 * Forwards key events from the OTP digit boxes to the fragment's delete-key handling, pairing each
 * box with the one before it. Index 1 gives boxes 2 and 1, index 2 gives 3 and 2, and index 3
 * gives 4 and 3. Index 0 gives 6 and 5, and any other index gives 5 and 4.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;

import app.auth.LogTag;
import app.binding.OtpVerifyBinding;

import com.pelvavio.safieviewer.screen.common.OtpEditText;
import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment;

// OTP key listener
public final class OtpKeyListener implements View.OnKeyListener {
 public final int index;
 public final LoginInputOtpFragment fragment;
 public final OtpVerifyBinding binding;


 public OtpKeyListener(LoginInputOtpFragment fragment, OtpVerifyBinding binding, int index) {
  this.index = index;
  this.fragment = fragment;
  this.binding = binding;
 }

 @Override
 public final boolean onKey(View v, int keyCode, KeyEvent event) {
  // Box 1 has no earlier box, so no index passes it as the first argument.
  switch (index) {
   case 0: {
    LoginInputOtpFragment.Companion companion = LoginInputOtpFragment.Companion;
    OtpEditText otpDigitNPlus1 = binding.otpDigit6;
    OtpEditText otpDigitN = binding.otpDigit5;
    // handleDeleteKey receives the box that got the key, then the key code and event, then the
    // previous box.
    fragment.handleDeleteKey(otpDigitNPlus1, keyCode, event, otpDigitN);
    break;
   }
   case 1: {
    LoginInputOtpFragment.Companion companion = LoginInputOtpFragment.Companion;
    OtpEditText otpDigitNPlus1 = binding.otpDigit2;

    OtpEditText otpDigitN = binding.otpDigit1;
    fragment.handleDeleteKey(otpDigitNPlus1, keyCode, event, otpDigitN);
    break;
   }
   case 2: {
    LoginInputOtpFragment.Companion companion = LoginInputOtpFragment.Companion;
    OtpEditText otpDigitNPlus1 = binding.otpDigit3;
    OtpEditText otpDigitN = binding.otpDigit2;
    fragment.handleDeleteKey(otpDigitNPlus1, keyCode, event, otpDigitN);
    break;
   }
   case 3: {
    LoginInputOtpFragment.Companion companion = LoginInputOtpFragment.Companion;
    OtpEditText otpDigitNPlus1 = binding.otpDigit4;
    OtpEditText otpDigitN = binding.otpDigit3;
    fragment.handleDeleteKey(otpDigitNPlus1, keyCode, event, otpDigitN);
    break;
   }
   default: {
    LoginInputOtpFragment.Companion companion = LoginInputOtpFragment.Companion;
    OtpEditText otpDigitNPlus1 = binding.otpDigit5;
    OtpEditText otpDigitN = binding.otpDigit4;
    fragment.handleDeleteKey(otpDigitNPlus1, keyCode, event, otpDigitN);
   }
  }
  // Returning false leaves the event unconsumed, so the view's own key handling still runs after
  // the fragment's, for delete and for every other key.
  return false;
 }
}
