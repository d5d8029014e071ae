// Stand-in for Glide's encoder registry entry (com.bumptech.glide.provider.EncoderRegistry.Entry, private in Glide) under the
// shipped name l7.d_2: a data class and its encoder.
package l7;

public final class d_2 {
    public final Class<?> a;
    public final y6.o_2 b;

    public d_2(Class<?> a, y6.o_2 b) {
        this.a = a;
        this.b = b;
    }
}
