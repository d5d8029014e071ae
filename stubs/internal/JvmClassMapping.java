// Stand-in for kotlin.jvm.internal.Reflection (class to KClass); it hands on to the real Reflection through kk.d_2 under its shipped name internal.JvmClassMapping.
package internal;

public final class JvmClassMapping {
    private JvmClassMapping() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static <T> kk.d_2<T> kotlinClass(Class<T> jClass) {
        return new kk.d_2<T>(jClass);
    }
}
