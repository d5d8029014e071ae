// Stand-in for org.koin.core.qualifier.StringQualifier under its shipped name um.b_2: holds the real qualifier.
package um;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public final class b_2 implements org.koin.core.qualifier.Qualifier {
    public final StringQualifier real;

    public b_2(String value) {
        this(new StringQualifier(value));
    }

    public b_2(StringQualifier real) {
        this.real = real;
    }

    @Override
    public String getValue() {
        return real.getValue();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    @Override
    public boolean equals(Object o) {
        // A b_2 equals a StringQualifier holding the same value, while StringQualifier's
        // data-class equals gives false for a b_2.
        return o instanceof b_2 ? real.equals(((b_2) o).real) : real.equals(o);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
