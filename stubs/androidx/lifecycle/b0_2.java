// Stand-in for androidx.lifecycle.LiveData under its shipped name b0_2: e = observe, d = getValue.
package androidx.lifecycle;

public class b0_2<T> extends LiveData<T> {
    public b0_2() {
        super();
    }

    public b0_2(T value) {
        super(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public T d() {
        return getValue();
    }
}
