// Stand-in for the two interpolators of androidx.recyclerview.widget.ItemTouchHelper.Callback under their
// shipped name i3.d_2: kind 1 is sDragScrollInterpolator (t^5), kind 2 sDragViewScrollCapInterpolator
// ((t-1)^5 + 1), as the real class defines them.
package i3;

import android.view.animation.Interpolator;

public final class d_2 implements Interpolator {
    private final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (this.kind == 1) {
            return t * t * t * t * t;
        }
        float u = t - 1.0f;
        return u * u * u * u * u + 1.0f;
    }
}
