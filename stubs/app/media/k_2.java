// Stand-in for kotlinx.coroutines.SupervisorKt (SupervisorJob()), merged by the shipped build with Koin helpers that are not here under its shipped name app.media.k_2.
package app.media;

public final class k_2 {
    private k_2() {
    }

    public static vk.k1_2 a() {
        return new vk.k1_2(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }
}
