// Stand-in for kotlinx.coroutines.sync.MutexImpl under its shipped name cl.d_2: it holds a real mutex; e = unlock(owner).
package cl;

public class d_2 implements a_2 {
    private final kotlinx.coroutines.sync.Mutex real;

    public d_2(boolean locked) {
        this.real = kotlinx.coroutines.sync.MutexKt.Mutex(locked);
    }

    @Override
    public kotlinx.coroutines.sync.Mutex real() {
        return real;
    }

    public void e(Object owner) {
        real.unlock(owner);
    }
}
