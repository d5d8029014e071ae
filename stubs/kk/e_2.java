// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (a marker parameter, always null) under its shipped name kk.e_2.
package kk;

public final class e_2 {
    private e_2() {
    }
}
