// Stand-in for com.bumptech.glide.load.Encoder under its shipped name y6.o_2; it extends the real interface.
package y6;

public interface o_2 extends com.bumptech.glide.load.Encoder<Object> {
}
