// Stand-in for kotlin.collections.CollectionsKt/ArraysKt helpers; they hand on to the real ones under its shipped name tk.f_2.
package tk;

public final class f_2 {
    private f_2() {
    }

    public static int b1(Iterable<?> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
