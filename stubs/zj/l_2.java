// Stand-in for kotlin.collections.ArraysKt under its shipped name (contains, toList); they hand on to the real ones under its shipped name zj.l_2.
package zj;

public final class l_2 {
    private l_2() {
    }

    public static <T> boolean c1(T element, T[] items) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static <T> java.util.List<T> q1(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    /** toMutableList */
    public static <T> java.util.List<T> s1(T[] items) {
        return kotlin.collections.ArraysKt.toMutableList(items);
    }
}
