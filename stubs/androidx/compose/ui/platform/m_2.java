// Stand-in for an R8-merged lambda group under its shipped name androidx.compose.ui.platform.m_2; only the branch the
// app's PlayerManager builds (its updateRunnable, a layout listener of the video TextureView). That branch's body is
// not in the tree, so a layout pass changes nothing here.
package androidx.compose.ui.platform;

public final class m_2 implements Runnable, android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        run();
    }

    @Override
    public void run() {
    }
}
