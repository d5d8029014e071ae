/*
 * Reacts to Events for the backup-code login fragment, with caseIndex choosing the reaction. Every
 * branch acts only when the event is non-null and getContentIfNotHandled returns non-null. Cases 0
 * and 1 resolve DeviceRegistrationViewModel for the owner given by ParentActivityProvider and call
 * fireTrigger. Case 2 puts a PasswordResettingFragment into layoutMain. Any other index puts an
 * OTP input fragment there, built from the fragment's current user name and password. invoke is
 * the one-argument entry point and returns w_2.a.
 */
package app.login;

import app.auth.LogTag;
import app.camera_list.ui.ParentActivityProvider;
import app.main.support.DeviceRegistrationViewModel;
import app.camerasetup.DebugTag;

import androidx.lifecycle.a1_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.screen.top.LoginBackupCodeFragment;
import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment;
import com.pelvavio.safieviewer.screen.top.PasswordResettingFragment;

import hc.e1_2;

import jk.c_2;

import kk.j_2;
import kk.v_2;

import yj.w_2;

public final class LoginEventObserver
extends j_2
implements c_2
{
	public final int caseIndex;
	public final LoginBackupCodeFragment fragment;
	
	public LoginEventObserver(LoginBackupCodeFragment fragment, int caseIndex) {
		super(1);
		
		this.caseIndex = caseIndex;
		this.fragment = fragment;
		
		return;
	}
	
	public final void onEvent(Event event) {
		switch (caseIndex) {
		case 0:
			{
				if (event != null && event.getContentIfNotHandled() != null) {
					// The view model is resolved by e1_2.m0 from the owner's i() value, the
					// fragment's f() extras and the e1_2.L scope for the fragment.
					var parentActivity = (a1_2) new ParentActivityProvider(19, fragment).h();
					var holder = parentActivity.i();
					var extras = fragment.f();
					var koinScope = e1_2.L(fragment);
					var factory = e1_2.m0(v_2.a(DeviceRegistrationViewModel.class), holder, extras, null, koinScope, null);
					var viewModel = (DeviceRegistrationViewModel) factory;
					
					viewModel.fireTrigger();
				}
			}
			return;
		case 1:
			{
				if (event != null && event.getContentIfNotHandled() != null) {
					// Same steps as case 0; only the index passed to ParentActivityProvider
					// differs, 20 instead of 19.
					var parentActivity = (a1_2) new ParentActivityProvider(20, fragment).h();
					var holder = parentActivity.i();
					var extras = fragment.f();
					var koinScope = e1_2.L(fragment);
					var factory = e1_2.m0(v_2.a(DeviceRegistrationViewModel.class), holder, extras, null, koinScope, null);
					var viewModel = (DeviceRegistrationViewModel) factory;
					
					viewModel.fireTrigger();
				}
			}
			return;
		case 2:
			{
				if (event != null && event.getContentIfNotHandled() != null) {
					// パスワード再設定画面へ遷移
					var manager1 = fragment.p();
					var transaction1 = new androidx.fragment.app.a_2(manager1);
					PasswordResettingFragment newFragment = new PasswordResettingFragment();
					DebugTag logTag = PasswordResettingFragment.Companion;
					// The tag from PasswordResettingFragment.Companion is passed both here and to
					// c, so the two calls use one name.
					transaction1.j(R.id.layoutMain, newFragment, logTag.tag());
					transaction1.c(logTag.tag());
					transaction1.e(false);
				}
							
			}
			return;

		default:
			{
				if (event != null && event.getContentIfNotHandled() != null) {
					var logTag = LoginInputOtpFragment.Companion;
					// codeProvider supplies the user name and errorProvider the password. Both are
					// cast to String and passed to newInstance in that order, so swapping them
					// swaps the new fragment's arguments.
					String userName = (String) fragment.codeProvider.getValue();
					String password = (String) fragment.errorProvider.getValue();
					var otpFragment = logTag.newInstance(userName, password);

					// fragment遷移
					var manager = fragment.p();
					var transaction = new androidx.fragment.app.a_2(manager);
					transaction.j(R.id.layoutMain, otpFragment, logTag.tag());
					transaction.c(logTag.tag());
					transaction.e(false);
				}
			}
			return;
		}
	}
	
	@Override
	public final Object invoke(Object o) {
		// The cast lets null through, and every branch then ignores it. An argument that is not an
		// Event throws ClassCastException.
		onEvent((Event) o);
		return w_2.a;
	}
}
