// Stand-in for org.koin.android.error.MissingAndroidContextException (final) under its shipped name f2.b_2.
package f2;

public class b_2 extends RuntimeException {
    public b_2() {
        super("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
    }
}
