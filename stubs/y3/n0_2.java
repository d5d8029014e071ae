// Stand-in for androidx.media3.common.MediaLibraryInfo under its shipped name y3.n0_2: a = the registered module
// names, b = them as one string (the real registeredModules()).
package y3;

public final class n0_2 {
    public static final java.util.HashSet<String> a = new java.util.HashSet<>();
    public static String b = androidx.media3.common.MediaLibraryInfo.registeredModules();

    private n0_2() {
    }
}
