/*
 * Maps LoginResult ordinals to switch case numbers: OK 1, INVALID_CLIENT_IP 2, NETWORK_ERROR 3,
 * FORBIDDEN 4. Any other constant maps to 0.
 */
package app.login;

import com.pelvavio.safieviewer.domain.model.LoginResult;

/**
 * LoginResult の switch 用の対応表.
 */
public abstract class LoginResultMapping
{
	public static final int[] $SwitchMap$com$pelvavio$safieviewer$domain$model$LoginResult;
	
	static {
		int[] map = new int[LoginResult.values().length];
		try {
			// Each entry has its own try block. If a constant is absent at run time,
			// NoSuchFieldError leaves that slot at 0 and the other entries are still filled.
			map[LoginResult.OK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[LoginResult.INVALID_CLIENT_IP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[LoginResult.NETWORK_ERROR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			map[LoginResult.FORBIDDEN.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$pelvavio$safieviewer$domain$model$LoginResult = map;
	}
}
