/*
 * Reads one string argument from a LoginBackupCodeFragment's bundle N, with caseIndex choosing the
 * key: 0 reads ARG_PASSWORD and any other value reads ARG_USER_NAME. h() returns the same lookup
 * as an Object.
 */
package app.login;

import android.os.BaseBundle;

import com.pelvavio.safieviewer.screen.top.LoginBackupCodeFragment;

import jk.a_2;
import kk.j_2;

public final class BackupCodeArgReader
extends j_2
implements a_2
{
	public final int caseIndex;
	public final LoginBackupCodeFragment fragment;
	
	public BackupCodeArgReader(LoginBackupCodeFragment fragment, int caseIndex) {
		super(0);
		
		this.caseIndex = caseIndex;
		this.fragment = fragment;
		
		return;
	}
	
	public final String readArgument()
	{
		// Starts empty and is replaced only by a non-null value, so a missing bundle or key gives
		// "" and never null.
		String arg = "";
		switch (caseIndex) {
		case 0:
			{
				BaseBundle bundle = fragment.N;
				if (bundle != null) {
					String password = bundle.getString("ARG_PASSWORD");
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
					String userName = bundle.getString("ARG_USER_NAME");
					if (userName != null) {
						arg = userName;
					}
				}
			}
			break;
		}
		
		return arg;
	}
	
	/**
	 * Both branches return readArgument(), which does its own branching on caseIndex.
	 */
	@Override
	public final Object h() {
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
