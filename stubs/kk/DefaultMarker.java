// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (a marker parameter, always null) under its shipped name kk.DefaultMarker.
package kk;

public final class DefaultMarker {
    private DefaultMarker() {
    }
}
