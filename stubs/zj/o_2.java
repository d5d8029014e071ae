// Stand-in for kotlin.collections.CollectionsKt under its shipped name (toList, toMutableList, toSet, joinToString, sortedWith, getOrNull, plus); they hand on to the real ones under its shipped name zj.o_2.
package zj;

public final class o_2 {
    private o_2() {
    }

    public static <T> java.util.List<T> z1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> java.util.ArrayList<T> A1(java.util.Collection<? extends T> items) {
        return new java.util.ArrayList<T>(items);
    }

    public static <T> java.util.List<T> w1(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static <T> java.util.Set<T> D1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String o1(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // This stub has no limit or truncated parameters, so it always passes -1 and "...", which
        // are Kotlin's own defaults for joinToString; only the separator, prefix, postfix and
        // transform follow the mask.
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> java.util.List<T> v1(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> T l1(int index, java.util.List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    /** collection + element (the shipped call passes the element first). */
    public static <T> java.util.List<T> t1(T element, java.util.Collection<? extends T> items) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }

    /** reversed */
    public static <T> java.util.List<T> u1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.reversed(items);
    }

    /** toMutableSet */
    public static <T> java.util.Set<T> C1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }
}
