// Stand-in for kotlin.collections.CollectionsKt/ArraysKt helpers; they hand on to the real ones under its shipped name stdlib.CollectionHelpers.
package stdlib;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
