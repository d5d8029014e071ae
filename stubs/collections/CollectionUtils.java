// Stand-in for kotlin.collections.CollectionsKt/ArraysKt helpers; they hand on to the real ones under its shipped name collections.CollectionUtils.
package collections;

/**
 * Hands element-first calls on to Kotlin's real collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> boolean contains(T element, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> boolean contains(T element, T[] items) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // Mask bits choose Kotlin's defaults: 1 separator ", ", 2 empty prefix, 4 empty postfix,
        // 32 no transform; limit stays -1.
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> boolean addAll(java.util.Collection<? super T> target, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }

    public static <T> boolean addAll(java.util.Collection<? super T> target, T[] items) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }

    public static <T> java.util.ArrayList<T> toArrayList(T[] items) {
        return kotlin.collections.ArraysKt.toCollection(items, new java.util.ArrayList<T>());
    }

    public static <T> java.util.ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toCollection(items, new java.util.ArrayList<T>());
    }
}
