// Stand-in for retrofit2.OptionalConverterFactory under its shipped name zm.a0_2 (package-private in Retrofit): a marker in the
// converter list; the real Retrofit adds the real factory last.
package zm;

public final class a0_2 {
    public static final a0_2 a = new a0_2();
}
