/*
 * Runs as a draw callback: it draws the node's own content first, then a rectangle filled with the
 * captured brush at the captured offset and size, passing the captured shape value. It returns
 * Unit.
 */
package app.ui2;

import core.Unit;
import drawing.BindingAdapters;
import drawscope.DrawScope;
import drawscope.DrawScopes;
import functions.Function1;
import graphics.Brush;
import jvm.Lambda;
import node.LayoutNodeDrawScope;

public final class BrushDrawLambda extends Lambda implements Function1 {
    public final Brush brush;
    public final long offset;
    public final long size;
    public final BindingAdapters shape;

    public BrushDrawLambda(Brush brush, long offset, long size, BindingAdapters shape) {
        super(1);
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        ((LayoutNodeDrawScope) drawScope).drawContent();
        DrawScopes.drawRect(drawScope, this.brush, this.offset, this.size, 0.0f, this.shape, 104);
        return Unit.INSTANCE;
    }
}
