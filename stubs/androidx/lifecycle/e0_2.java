// Stand-in for androidx.lifecycle.Observer under its shipped name e0_2: a = onChanged.
package androidx.lifecycle;

public interface e0_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
