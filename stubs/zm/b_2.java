// Stand-in for retrofit2.BuiltInConverters under its shipped name zm.b_2 (package-private in Retrofit): a marker in the
// converter list; the real Retrofit puts its own built-in converters first.
package zm;

public final class b_2 {
}
