package app.support;

/**
 * Whole-string patterns with a code each, matched in MfaHelper.parseCode. No entry is known in this
 * build, so the lookup finds none.
 */
public enum ApiErrorPattern {
    ;

    public final String pattern;
    public final int code;

    ApiErrorPattern(String pattern, int code) {
        this.pattern = pattern;
        this.code = code;
    }
}
