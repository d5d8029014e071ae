// Stand-in for kotlinx.serialization.json.Json's companion access under its shipped name il.b_2: d is Json.Default.
package il;

public final class b_2 {
    public static final a_2 d = new a_2(kotlinx.serialization.json.Json.Default);

    private b_2() {
    }
}
