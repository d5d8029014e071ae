// Stand-in for retrofit2.Converter under its shipped name zm.k_2; it extends the real interface.
package zm;

public interface k_2<F, T> extends retrofit2.Converter<F, T> {
}
