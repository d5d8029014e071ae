/*
 * Two-argument callback that turns an x and y float pair into a task handed to ei.c0_2.I on the
 * stored scope, and always answers true. The constructor used fixes kind: the ScrollState form
 * builds a ScrollByTask, and the z.y_2 form builds a z.b0_2.
 */
package app.ui2;

public final class DragLauncher extends kk.j_2 implements jk.e_2 {
    public final int kind;
    public final vk.w_2 scope;
    public final boolean vertical;
    public final Object consumer;

    public DragLauncher(vk.w_2 scope, boolean vertical, ScrollState consumer) {
        super(2);
        this.kind = 0;
        this.scope = scope;
        this.vertical = vertical;
        this.consumer = consumer;
    }

    public DragLauncher(boolean vertical, vk.w_2 scope, z.y_2 consumer) {
        super(2);
        this.kind = 1;
        this.vertical = vertical;
        this.scope = scope;
        this.consumer = consumer;
    }

    public final Boolean launchAnimation(final float x, final float y) {
        vk.w_2 scope = this.scope;
        Object obj = this.consumer;
        switch (this.kind) {
            case 0:
                // Both offsets and the vertical flag are passed on, with y before x, so this task
                // gets both axes.
                ei.c0_2.I(scope, null, 0, new ScrollByTask(this.vertical, (ScrollState) obj, y, x, null), 3);
                return Boolean.TRUE;

            default:
                // Only one axis is forwarded: with vertical set, x 3 and y 8 pass 8, otherwise 3.
                float delta = this.vertical ? y : x;
                ei.c0_2.I(scope, null, 0, new z.b0_2((z.y_2) obj, delta, null), 3);
                return Boolean.TRUE;

        }
    }

    @Override
    public final Object invoke(final Object x, final Object y) {
        switch (this.kind) {
            case 0:
                // Both kinds unbox the same way; an argument that is not a Number throws
                // ClassCastException here.
                return this.launchAnimation(((Number) x).floatValue(), ((Number) y).floatValue());
            default:
                return this.launchAnimation(((Number) x).floatValue(), ((Number) y).floatValue());
        }
    }
}
