// Stand-in for an R8-merged Runnable lambda group under its shipped name androidx.activity.b_2; only the kind
// PlayerManager posts: 13 releases the analytics collector (DefaultAnalyticsCollector.releaseInternal).
package androidx.activity;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((g4.w_2) target).release();
    }
}
