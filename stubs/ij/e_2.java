// Stand-in for io.reactivex.rxjava3.core.Scheduler under its shipped name ij.e_2: a Scheduler that hands its work on to a
// real RxJava scheduler.
package ij;

import io.reactivex.rxjava3.core.Scheduler;

public class e_2 extends Scheduler {
    public final Scheduler real;

    public e_2(Scheduler real) {
        this.real = real;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return real.createWorker();
    }
}
