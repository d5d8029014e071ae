/*
 * Builds two static values once at class load, via jb.r_2.A from ModuleLambda factories 28 and 29.
 */
package app.login;

import app.modules.ModuleLambda;

public abstract class LoginComposables
{
	public static final o0.b_2 loginScreenContent = jb.r_2.A(ModuleLambda.FACTORY_28, false, -1531858297);
	
	public static final o0.b_2 otpScreenContent = jb.r_2.A(ModuleLambda.FACTORY_29, false, 925579948);
}
