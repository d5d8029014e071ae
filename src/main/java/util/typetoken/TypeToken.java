/*
 * Wraps a reflective Type after passing it through e1_2.f, and keeps e1_2.P's result as rawType
 * along with the type's hash, computed once at construction. Equality defers to e1_2.C on the
 * stored types, and the text form comes from e1_2.t0.
 */
package util.typetoken;

import hc.e1_2;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeToken {
    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeToken(Type type) {
        // A null type fails here with NullPointerException before any other work.
        Objects.requireNonNull(type);
        this.type = e1_2.f(type);
        this.rawType = e1_2.P(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeToken && e1_2.C(this.type, ((TypeToken)obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return e1_2.t0(this.type);
    }
}
