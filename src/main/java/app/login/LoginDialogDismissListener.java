/*
 * Pops the OTP fragment's parent back stack when a dialog is dismissed, so the user returns to the
 * screen before OTP entry.
 */
package app.login;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment;

// OTP dismiss listener
public final class LoginDialogDismissListener implements DialogInterface.OnDismissListener  {
 public final LoginInputOtpFragment fragment;
 public final int index;

 public LoginDialogDismissListener(LoginInputOtpFragment fragment, int index) {
  this.fragment = fragment;
  this.index = index;
 }

 @Override
 public void onDismiss(DialogInterface dialog) {
  // Each listener keeps its own index, but all three branches run the same pop, so the index never
  // changes what happens.
  switch (index) {
   case 0: {
    Fragment f0 = fragment;
    f0.getParentFragmentManager().popBackStack();
    break;
   }
   case 1: {
    Fragment f0 = fragment;
    f0.getParentFragmentManager().popBackStack();
    break;
   }
   default: {
    Fragment f0 = fragment;
    f0.getParentFragmentManager().popBackStack();
    break;
   }
  }
 }
}
