package app.support;

/**
 * Names with a priority each, looked up by name in MfaSettingsHelper.codeOf. No entry is known in
 * this build, so the lookup finds none.
 */
public enum PriorityLevel {
    ;

    public final String pattern;
    public final int priority;

    PriorityLevel(String pattern, int priority) {
        this.pattern = pattern;
        this.priority = priority;
    }
}
