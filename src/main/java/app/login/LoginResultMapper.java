/*
 * Builds a table from each LoginResult constant's ordinal to a fixed case number from 1 to 13, so
 * a switch on a result can use stable int labels. Any ordinal without a listed constant keeps the
 * default 0.
 */
package app.login;

import com.pelvavio.safieviewer.domain.model.LoginResult;

// Maps each LoginResult constant to its switch case number
public abstract class LoginResultMapper {
    /**
     * The table is indexed by ordinal(). For example, AUTH_FAILED always maps to 4, whatever its
     * position in the enum.
     */
    public static final int[] $SwitchMap$com$pelvavio$safieviewer$domain$model$LoginResult;

    static {
        int[] mapping = new int[LoginResult.values().length];
        // Each entry has its own try block. If a constant is missing at runtime, the
        // NoSuchFieldError skips only that entry and the rest of the table is still filled.
        try {
            mapping[LoginResult.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.USER_INFO_PRECONDITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.TOKEN_INFO_ACQUISITION_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.AUTH_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.UNKNOWN_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.USER_INFO_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.FORBIDDEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.NETWORK_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.INVALID_CLIENT_IP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.MFA_REQUIRED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.WAF_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.CANCELLED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginResult.USER_INFO_CANCELLED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The field is assigned once, after all thirteen entries have been attempted.
        $SwitchMap$com$pelvavio$safieviewer$domain$model$LoginResult = mapping;
    }
}
