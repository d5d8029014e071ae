/*
 * Holds state for the login input screen: the SsoApi repository, a scope built once at
 * construction from fi.k_2.a() and vk.e0_2.b, and three d0_2 holders for input, backup and reset.
 */
package app.login;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.u3_2;

import app.api.SsoApi;

public final class LoginInputViewModel extends u0_2
{
	/**
	 * 処理管理用CoroutineScope.
	 */
	public final al.d_2 scope;
	
	/**
	 * リポジトリ.
	 */
	public final SsoApi repository;
	
	public final d0_2 inputState;
	public final d0_2 backupState;
	public final d0_2 resetState;
	
	public LoginInputViewModel(SsoApi repository) {
		this.repository = repository;
		
		this.scope = hc.i0_2.d(u3_2.P(fi.k_2.a(), vk.e0_2.b));
		
		this.inputState = new d0_2();
		this.backupState = new d0_2();
		this.resetState = new d0_2();
		
		return;
	}
}
