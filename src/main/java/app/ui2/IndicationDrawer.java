package app.ui2;

/**
 * Draw modifier that hands each draw pass to the wrapped indication instance, which draws on the
 * given content scope; the instance must be non-null at construction.
 */
public final class IndicationDrawer implements drawing.DrawModifier {
    public final IndicationInstance indicationInstance;

    public IndicationDrawer(IndicationInstance indicationInstance) {
        checks.Intrinsics.checkNotNullParameter("indicationInstance", indicationInstance);
        this.indicationInstance = indicationInstance;
    }

    @Override
    public final void draw(drawscope.ContentDrawScope scope) {
        checks.Intrinsics.checkNotNullParameter("<this>", scope);
        this.indicationInstance.drawIndication(scope);
    }
}
