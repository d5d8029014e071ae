// Stand-in for Glide's transcoder registry entry (com.bumptech.glide.provider.TranscoderRegistry.Entry, private in Glide)
// under the shipped name net.selrelio.b_2: a from-class and a to-class.
package net.selrelio;

public final class b_2 {
    public final Class<?> a;
    public final Class<?> b;

    public b_2(Class<?> a, Class<?> b) {
        this.a = a;
        this.b = b;
    }
}
