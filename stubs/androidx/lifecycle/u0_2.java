// Stand-in for androidx.lifecycle.ViewModel under its shipped name u0_2: c = onCleared.
package androidx.lifecycle;

public abstract class u0_2 extends ViewModel {
    @Override
    protected void onCleared() {
        c();
    }

    public void c() {
    }
}
