// Stand-in for kotlinx.coroutines.JobImpl under its shipped name vk.x0_2: it holds a real job made by Job(parent).
package vk;

public final class x0_2 {
    public final kotlinx.coroutines.CompletableJob job;

    public x0_2(kotlinx.coroutines.Job parent) {
        this.job = kotlinx.coroutines.JobKt.Job(parent);
    }
}
