// Stand-in for kotlin.sequences.Sequence; it extends the real interface under its shipped name sequences.Sequence.
package sequences;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
