package app.support;

/**
 * Names with a number each, looked up by name in MfaHelper.parseCode (variant 14). No entry is known
 * in this build, so the lookup finds none.
 */
public enum NumberParser {
    ;

    public final String name;
    public final int value;

    NumberParser(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
