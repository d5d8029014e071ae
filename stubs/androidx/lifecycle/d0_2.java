// Stand-in for androidx.lifecycle.MutableLiveData under its shipped name d0_2 (a LiveData, as b0_2):
// i = setValue, k = post = postValue; setValue/postValue public as in MutableLiveData.
// The recovered Kotlin view models set values from their IO scopes (vk.e0_2.b); off the main thread
// setValue posts the value, which is what the shipped build's calls there did.
package androidx.lifecycle;

public class d0_2<T> extends b0_2<T> {
    public d0_2() {
        super();
    }

    public d0_2(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        if (!androidx.arch.core.executor.ArchTaskExecutor.getInstance().isMainThread()) {
            super.postValue(value);
            return;
        }
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    public void i(T value) {
        setValue(value);
    }

    public void k(T value) {
        postValue(value);
    }

    public void post(T value) {
        postValue(value);
    }
}
