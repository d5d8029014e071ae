/*
 * Provides one shared one-argument function that ignores its argument and returns w_2.a.
 */
package app.login;

import androidx.annotation.NonNull;

import jk.c_2;
import kk.j_2;

import yj.w_2;

public final class NoOpStringHandler
extends j_2
implements c_2
{
	public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();
	
	public NoOpStringHandler() {
		super(1);
		
		return;
	}
	
	// 受け取った文字列は使用しない
	@NonNull
	@Override
	public final Object invoke(Object s) {
		return w_2.a;
	}
}
