// Stand-in for kotlinx.serialization.json.internal.StringOpsKt (printQuoted) under its shipped name jl.v_2; it hands on to the
// real one.
package jl;

public final class v_2 {
    private v_2() {
    }

    /** printQuoted(builder, value). */
    public static void a(StringBuilder builder, String value) {
        kotlinx.serialization.json.internal.StringOpsKt.printQuoted(builder, value);
    }
}
