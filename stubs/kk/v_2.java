// Stand-in for kotlin.jvm.internal.Reflection (class to KClass); it hands on to the real Reflection through kk.d_2 under its shipped name kk.v_2.
package kk;

public final class v_2 {
    private v_2() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static <T> kk.d_2<T> a(Class<T> jClass) {
        return new kk.d_2<T>(jClass);
    }
}
