package app.support;

/**
 * The types MfaHelper.fromTypeName looks up by their value. No value is known in this build, so the
 * lookup finds none.
 */
public enum MfaType {
    ;

    public final String value;

    MfaType(String value) {
        this.value = value;
    }
}
