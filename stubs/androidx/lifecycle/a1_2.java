// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its shipped name a1_2: extends the real interface; i() is
// getViewModelStore(). The shipped-name Fragment and ComponentActivity stand-ins (b0_2, k_2) implement it.
package androidx.lifecycle;

public interface a1_2 extends ViewModelStoreOwner {
    default ViewModelStore i() {
        return getViewModelStore();
    }
}
