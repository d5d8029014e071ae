/*
 * Lookup key that pairs a type with an annotation type, with value equality over both fields so it
 * can serve as a hash map key.
 */
package app.keys;

public final class ClassKey {
    public final Class<?> annotationType;
    public final Class<?> type;

    public ClassKey(Class<?> annotationType, Class<?> type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    /**
     * Uses Provides as the annotation type; toString prints such keys as just the type name.
     */
    public static ClassKey ofType(Class<?> type) {
        return new ClassKey(Provides.class, type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Compares the exact runtime class instead of using instanceof, so only ClassKey objects
        // can be equal.
        if (other == null || ClassKey.class != other.getClass()) return false;

        ClassKey that = (ClassKey) other;

        return type.equals(that.type) && annotationType.equals(that.annotationType);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Starting from 0, the result is 31 * type hash + annotation hash, which is consistent
        // with equals over the same two fields.
        hash = (31 * hash) + type.hashCode();
        hash = (31 * hash) + annotationType.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        if (annotationType == Provides.class) {
            return type.getName();
        }
        return "@" + annotationType.getName() + ' ' + type.getName();
    }
}
