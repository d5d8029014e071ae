/*
 * Captures three arguments, a content function and two flag words, then, when invoked with a
 * composer and an int, replays them into one of four content functions chosen by switchId. Each
 * invoke path calls render and returns Unit. render casts the captured arguments to the types its
 * chosen target expects, so a lambda built with mismatched arguments fails with ClassCastException
 * only when it is first invoked.
 */
package app.motion;

import androidx.compose.material3.l0_2;
import androidx.compose.material3.w0_2;

import app.bindings.ViewBindings;
import app.closures.Lambda;
import app.composer.Composer;
import app.core.ComposableContent;
import kotlin.Unit;
import app.devices.DeviceListApi;
import app.functions.Action;
import app.functions.ComposableFunction;
import app.functions.Function2;
import app.insets.ContentPadding;
import app.layout.BleSessionController;
import app.modifier.Modifier;
import app.scope.LayoutScope;
import app.state2.StateHolder;

/**
 * Two-argument composable lambda that forwards its captured arguments to one of several content functions.
 */
@SuppressWarnings("unchecked")
public final class ComposableContentLambda extends Lambda implements Function2 {

    /**
     * Selects the target in render: 0, 1 and 2 pick their own cases, and any other value falls
     * through to the footer binding.
     */
    public final int switchId;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final ComposableContent content;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Nothing is checked here; the values are stored as given and meet their type checks only in
     * the casts inside render.
     */
    public ComposableContentLambda(Object firstArg, Object secondArg, Object thirdArg, ComposableContent content, int changedFlags, int defaultFlags, int switchId) {
        super(2);
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0: {
                this.render((Composer)object, ((Number)object2).intValue());
                return unit;
            }
            case 1: {
                this.render((Composer)object, ((Number)object2).intValue());
                return unit;
            }
            case 2: {
                this.render((Composer)object, ((Number)object2).intValue());
                return unit;
            }
            default:
        }
        this.render((Composer)object, ((Number)object2).intValue());
        return unit;
    }

    /**
     * Forces the lowest bit of the stored changedFlags on before forwarding. Cases 1, 2 and the
     * default also pass the result through DeviceListApi.updateChangedFlags, while case 0 passes
     * it directly.
     */
    public final void render(Composer composer, int n) {
        int changed = this.changedFlags;
        ComposableContent e2 = this.content;
        int default_ = this.defaultFlags;
        switch (this.switchId) {
            case 0: {
                // Only case 0 takes the content as a ComposableFunction; the other cases cast it
                // to Function2.
                DeviceListApi.showItem(this.firstArg, (Modifier)this.secondArg, (StateHolder)this.thirdArg, (ComposableFunction)e2, composer, changed | 1, default_);
                return;
            }
            case 1: {
                ViewBindings.bindSection((LayoutScope)this.firstArg, (Modifier)this.secondArg, (BleSessionController)this.thirdArg, (Function2)e2, composer, DeviceListApi.updateChangedFlags(changed | 1), default_);
                return;
            }
            case 2: {
                androidx.compose.material3.m_2.a((Action)this.firstArg, (Modifier)this.secondArg, (ContentPadding)this.thirdArg, (Function2)e2, composer, DeviceListApi.updateChangedFlags(changed | 1), default_);
                return;
            }
            default: {
                ViewBindings.bindFooter((androidx.compose.material3.x_2)this.firstArg, (l0_2)this.secondArg, (w0_2)this.thirdArg, (Function2)e2, composer, DeviceListApi.updateChangedFlags(changed | 1), default_);
            }
        }
    }
}
