/*
 * Holds three composable lambdas, each created once as a static field from a ComposeLambda
 * constant with its own fixed integer key.
 */
package app.onboarding;

import app.ui2.ComposeLambda;

import jb.r_2;

public abstract class ComposableSingletons {
    public static final o0.b_2 lambda1 = r_2.A(ComposeLambda.LAMBDA_1, false, -224180862);
    public static final o0.b_2 lambda2 = r_2.A(ComposeLambda.LAMBDA_2, false, -2076813269);
    public static final o0.b_2 lambda3 = r_2.A(ComposeLambda.LAMBDA_3, false, 1012968538);
}
