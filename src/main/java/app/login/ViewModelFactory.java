/*
 * Resolves one view model per instance, chosen by caseIndex across 22 branches. The branches cover
 * login, backup code, login input, password reset, two change-password classes, signup, agency
 * list, account, provider, device list, history, settings, auth, MFA setting, agency, notification
 * settings and delete user. Every branch takes the same steps. It casts ownerProvider.h() to a1_2
 * and calls i() on it. It takes fragment.f() and the e1_2.L scope for the fragment. It passes
 * these with the target class to e1_2.m0. h() is the no-argument entry point and returns what
 * createViewModel() returns.
 */
package app.login;

import androidx.annotation.NonNull;
import androidx.fragment.app.b0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.ViewModel;

import app.account.ChangePasswordViewModel;
import app.auth3.AuthViewModel;
import app.auth3.MfaSettingViewModel;
import app.auth3.SettingsViewModel;
import app.inquiry2.DeviceListViewModel2;
import app.deleteuser.DeleteUserViewModel;
import app.provider2.ProviderViewModel;
import app.history.HistoryViewModel;
import app.settings.notification.NotificationSettingsViewModel;
import app.usersettings.AgencyListViewModel;
import app.viewmodel.settings.AccountViewModel;
import agency.AgencyViewModel;

import hc.e1_2;

import jk.a_2;

import kk.j_2;
import kk.v_2;

public final class ViewModelFactory
extends j_2
implements a_2
{
	/**
	 * Fixed at construction. 0 to 20 select specific classes; any other value, including a
	 * negative one, falls to the default branch and yields DeleteUserViewModel.
	 */
	public final int caseIndex;
	/**
	 * Used both for the extras passed to e1_2.m0 and as the argument to e1_2.L.
	 */
	public final b0_2 fragment;
	
	/**
	 * Called on every createViewModel call and cast to a1_2, so it must return an a1_2 or a
	 * ClassCastException is thrown.
	 */
	public final a_2 ownerProvider;
	
	public ViewModelFactory(b0_2 fragment, a_2 ownerProvider, int caseIndex) {
		super(0);
		
		this.caseIndex = caseIndex;
		this.fragment = fragment;
		this.ownerProvider = ownerProvider;
		
		return;
	}
	
	@NonNull
	public final ViewModel createViewModel()
	{
		switch (caseIndex) {
		case 0:
			{
				// The owner is looked up when the view model is requested, not when the factory is
				// built.
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(LoginViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 1:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(LoginBackupCodeViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		// Resolves the same class as case 1, LoginBackupCodeViewModel.
		case 2:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(LoginBackupCodeViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 3:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(LoginInputViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 4:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(PasswordResetViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 5:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				// Written fully qualified to select the app.login ChangePasswordViewModel. The
				// import names the app.account class, which case 20 uses.
				var result = e1_2.m0(v_2.a(app.login.ChangePasswordViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 6:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(SignupViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 7:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(AgencyListViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 8:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(AccountViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 9:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(ProviderViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 10:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(DeviceListViewModel2.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 11:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(HistoryViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 12:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(SettingsViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 13:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(AuthViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 14:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(MfaSettingViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 15:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(AgencyViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		// Cases 16 through 19 all resolve NotificationSettingsViewModel.
		case 16:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(NotificationSettingsViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 17:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(NotificationSettingsViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 18:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(NotificationSettingsViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 19:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(NotificationSettingsViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		case 20:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				// The imported app.account ChangePasswordViewModel, a different class from the one
				// in case 5.
				var result = e1_2.m0(v_2.a(ChangePasswordViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		// Reached by any caseIndex outside 0 to 20.
		default:
			{
				var holder = ((a1_2) ownerProvider.h()).i();
				var extras = fragment.f();
				var koinScope = e1_2.L(fragment);
				var result = e1_2.m0(v_2.a(DeleteUserViewModel.class), holder, extras, null, koinScope, null);
				return result;
			}
		}
	}
	
	@NonNull
	@Override
	public final Object h() {
		switch (caseIndex) {
		case 0:
			{
				return createViewModel();
			}
		case 1:
			{
				return createViewModel();
			}
		case 2:
			{
				return createViewModel();
			}
		case 3:
			{
				return createViewModel();
			}
		case 4:
			{
				return createViewModel();
			}
		case 5:
			{
				return createViewModel();
			}
		case 6:
			{
				return createViewModel();
			}
		case 7:
			{
				return createViewModel();
			}
		case 8:
			{
				return createViewModel();
			}
		case 9:
			{
				return createViewModel();
			}
		case 10:
			{
				return createViewModel();
			}
		case 11:
			{
				return createViewModel();
			}
		case 12:
			{
				return createViewModel();
			}
		case 13:
			{
				return createViewModel();
			}
		case 14:
			{
				return createViewModel();
			}
		case 15:
			{
				return createViewModel();
			}
		case 16:
			{
				return createViewModel();
			}
		case 17:
			{
				return createViewModel();
			}
		case 18:
			{
				return createViewModel();
			}
		case 19:
			{
				return createViewModel();
			}
		case 20:
			{
				return createViewModel();
			}
		default:
			{
				return createViewModel();
			}
		}
	}
}
