/*
 * Reads one string argument from a LoginInputOtpFragment's bundle N, with caseIndex choosing the
 * key: 0 reads "password" and any other value reads "user_name". h() returns the same lookup as an
 * Object.
 */
package app.login;

import android.os.BaseBundle;

import androidx.annotation.NonNull;

import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment;

import jk.a_2;
import kk.j_2;

public final class OtpArgReader
extends j_2
implements a_2
{
	public final int caseIndex;
	public final LoginInputOtpFragment fragment;
	
	public OtpArgReader(LoginInputOtpFragment fragment, int caseIndex) {
		super(0);
		
		this.caseIndex = caseIndex;
		this.fragment = fragment;
		
		return;
	}
	
	@NonNull
	public final String readArgument()
	{
		// Stays empty unless the bundle exists and holds a non-null value, so callers get ""
		// rather than null.
		String arg = "";
		switch (caseIndex) {
		case 0:
			{
				BaseBundle bundle = fragment.N;
				if (bundle != null) {
					String password = bundle.getString("password");
					if (password != null) {
						arg = password;
					}
				}
			}
			break;
			
		default:
			{
				BaseBundle bundle = fragment.N;
				if (bundle != null) {
					String userName = bundle.getString("user_name");
					if (userName != null) {
						arg = userName;
					}
				}
			}
			break;
		}
		
		return arg;
	}
	
	@NonNull
	@Override
	public final Object h() {
		// Both branches call readArgument(), which picks the key from caseIndex.
		switch (caseIndex) {
		case 0:
			{
				return readArgument();
			}
		default:
			{
				return readArgument();
			}
		}
	}
}
