// Stand-in for kotlin.collections.MapsKt (mapOf(pairs)); it hands on to the real one under its shipped name zj.x_2.
package zj;

public final class x_2 {
    private x_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.Map v0(yj.i_2[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toKotlin();
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
