/*
 * Handles the two buttons on the OTP entry screen. Kind 0 submits the one-time code with the
 * stored user name and password through the fragment's view model. Any other kind opens the backup
 * code screen and passes the same credentials to it as fragment arguments.
 */
package app.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.auth.LogTag;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.top.LoginBackupCodeFragment;
import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment;

// OTP button ClickListener
public final class LoginOtpButtonClickListener implements View.OnClickListener {
 public final LoginInputOtpFragment fragment;
 public final int kind;

 public LoginOtpButtonClickListener(LoginInputOtpFragment fragment, int kind) {
  this.kind = kind;
  this.fragment = fragment;
 }

 @Override
 public final void onClick(View view) {
  switch (kind) {
   case 0: {
    LoginInputOtpFragment f0 = fragment;
    LoginInputOtpFragment.Companion tag = LoginInputOtpFragment.Companion;

    // Submit the OTP once all six digits are entered
    if (f0.lastOtpValue.length() == 6) {
     // With fewer than six characters the click does nothing. The busy flag is raised before login
     // is called.
     f0.setBusy(true);

     LoginBackupCodeViewModel viewModel = f0.getViewModel();
     String userName = (String) f0.userName.getValue();
     String password = (String) f0.password.getValue();
     viewModel.login(userName, password, f0.lastOtpValue);
     break;

    }
    break;
   }
   default: {
    LoginInputOtpFragment f0 = fragment;
    LoginInputOtpFragment.Companion tag = LoginInputOtpFragment.Companion;

    // Backup code button
    LogTag backupCodeFragmentTag = LoginBackupCodeFragment.Companion;

    String userName = (String) f0.userName.getValue();
    String password = (String) f0.password.getValue();
    Fragment backupCodeFragment = new LoginBackupCodeFragment();

    // The keys ARG_USER_NAME and ARG_PASSWORD must match what the backup code fragment reads.
    // Fragment arguments are kept when the fragment is recreated.
    Bundle args = new Bundle();
    args.putString("ARG_USER_NAME", userName);
    args.putString("ARG_PASSWORD", password);
    backupCodeFragment.setArguments(args);

    FragmentManager fm = f0.getParentFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    // The backup screen replaces OTP entry in the main container. Because the transaction is on
    // the back stack, Back returns to OTP entry.
    transaction.replace(R.id.layoutMain, backupCodeFragment, backupCodeFragmentTag.getTag());
    transaction.addToBackStack(backupCodeFragmentTag.getTag());
    transaction.commit();
    break;
   }
  }
 }


}
