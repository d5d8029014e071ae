package app.support;

/**
 * The categories MfaHelper.fromMessage matches a message against (whole-string regex). No category
 * pattern is known in this build, so messages fall to OTHER.
 */
public enum MessageCategory {
    OTHER("");

    public final String pattern;

    MessageCategory(String pattern) {
        this.pattern = pattern;
    }
}
