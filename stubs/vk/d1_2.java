// Stand-in for kotlinx.coroutines.JobSupport under its shipped name vk.d1_2: z = getCancellationException.
package vk;

public interface d1_2 extends u0_2 {
    default java.util.concurrent.CancellationException z() {
        return getCancellationException();
    }
}
