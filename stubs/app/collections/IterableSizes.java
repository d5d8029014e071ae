// Stand-in for kotlin.collections.CollectionsKt/ArraysKt helpers; they hand on to the real ones under its shipped name app.collections.IterableSizes.
package app.collections;

public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
