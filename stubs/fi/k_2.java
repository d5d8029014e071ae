// Stand-in for kotlinx.coroutines.JobKt (Job()); it hands on to the real one under its shipped name fi.k_2.
package fi;

public final class k_2 {
    private k_2() {
    }

    public static vk.k1_2 a() {
        return new vk.k1_2(kotlinx.coroutines.JobKt.Job(null));
    }
}
