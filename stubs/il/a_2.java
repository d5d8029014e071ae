// Stand-in for kotlinx.serialization.json.Json.Default (a final class) under its shipped name il.a_2: it carries the
// real Json.Default, which hc.e1_2.A hands to the real encoder.
package il;

public final class a_2 {
    public final kotlinx.serialization.json.Json json;

    a_2(kotlinx.serialization.json.Json json) {
        this.json = json;
    }
}
