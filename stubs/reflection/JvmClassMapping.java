// Stand-in for kotlin.jvm.internal.Reflection (class to KClass); it hands on to the real Reflection through kk.d_2 under its shipped name reflection.JvmClassMapping.
package reflection;

public final class JvmClassMapping {
    private JvmClassMapping() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static <T> kk.d_2<T> classOf(Class<T> jClass) {
        return new kk.d_2<T>(jClass);
    }
}
