// Stand-in for kotlin.sequences.SequencesKt (generateSequence(seed, next)); it hands on to the real one under its shipped name sequences.Sequences.
package sequences;

import kotlin.sequences.Sequence;

public final class Sequences {
    private Sequences() {
    }

    public static <T> Sequence<T> generate(T seed, kotlin.jvm.functions.Function1<? super T, ? extends T> next) {
        final kotlin.sequences.Sequence<T> real = kotlin.sequences.SequencesKt.generateSequence(seed, next);
        return new Sequence<T>() {
            @Override
            public java.util.Iterator<T> iterator() {
                return real.iterator();
            }
        };
    }
}
