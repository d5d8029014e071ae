/*
 * Tells the fragment which of the six OTP digit boxes was long-pressed, by passing that box as the
 * current field. Indexes 1 to 4 map to boxes 1 to 4, index 0 maps to box 6, and any other index,
 * including 5, maps to box 5.
 */
package app.login;

import android.view.View;

import app.auth.LogTag;
import app.binding.OtpVerifyBinding;

import com.pelvavio.safieviewer.screen.common.OtpEditText;
import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment;

// OTP long click listener
public final class OtpLongClickListener implements View.OnLongClickListener {
 public final int index;
 public final LoginInputOtpFragment fragment;
 public final OtpVerifyBinding binding;

 public OtpLongClickListener(LoginInputOtpFragment fragment, OtpVerifyBinding binding, int index) {
  this.index = index;
  this.fragment =  fragment;
  this.binding = binding;
 }
 @Override
 public final boolean onLongClick(View view) {
  // In the switch expression every branch must yield the return value, and every branch yields
  // false.
  return switch (index) {
   case 0 -> {
    LoginInputOtpFragment.Companion companion = LoginInputOtpFragment.Companion;
    OtpEditText otpEditText = this.binding.otpDigit6;
    this.fragment.setCurrentOtpField(otpEditText);
    // Returning false leaves the long click unconsumed, so the box's own long-press handling still
    // runs after the current field is recorded.
    yield false;
   }
   case 1 -> {
    LoginInputOtpFragment.Companion companion = LoginInputOtpFragment.Companion;
    OtpEditText otpEditText = this.binding.otpDigit1;
    this.fragment.setCurrentOtpField(otpEditText);
    yield false;
   }
   case 2 -> {
    LoginInputOtpFragment.Companion companion = LoginInputOtpFragment.Companion;
    OtpEditText otpEditText = this.binding.otpDigit2;
    this.fragment.setCurrentOtpField(otpEditText);
    yield false;
   }
   case 3 -> {
    LoginInputOtpFragment.Companion companion = LoginInputOtpFragment.Companion;
   OtpEditText otpEditText = this.binding.otpDigit3;
    this.fragment.setCurrentOtpField(otpEditText);
    yield false;
   }
   case 4 -> {
    LoginInputOtpFragment.Companion companion = LoginInputOtpFragment.Companion;
    OtpEditText otpEditText = this.binding.otpDigit4;
    this.fragment.setCurrentOtpField(otpEditText);
    yield false;
   }
   default -> {
    LoginInputOtpFragment.Companion companion = LoginInputOtpFragment.Companion;
    OtpEditText otpEditText = this.binding.otpDigit5;
    this.fragment.setCurrentOtpField(otpEditText);
    yield false;
   }
  };
 }
}
