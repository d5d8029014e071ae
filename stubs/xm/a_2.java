// Stand-in for org.koin.mp.KoinPlatformTools (getClassName) under its shipped name xm.a_2; it hands on to the real one.
package xm;

public final class a_2 {
    private a_2() {
    }

    /** KoinPlatformTools.getClassName(kClass). */
    public static String a(kotlin.reflect.KClass<?> kClass) {
        return org.koin.mp.KoinPlatformTools.INSTANCE.getClassName(kClass);
    }
}
