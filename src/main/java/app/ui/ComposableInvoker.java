/*
 * Function2 lambda that calls backHandler again with its captured flag, content and masks whenever
 * it is invoked with a Composer and a change mask. It returns Unit.
 */
package app.ui;

import app.coroutines.DrawableUtils;

import functions.Action;
import functions.Function2;

import internal.Lambda;

import core.Unit;

import runtime.Composer;

public final class ComposableInvoker extends Lambda implements Function2 {
    public final boolean flag;
    public final Action content;
    public final int changed;
    public final int changedDefault;

    public ComposableInvoker(boolean flag, Action content, int changed, int changedDefault) {
        super(2);
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object param, Object changed) {
        Composer composer = (Composer) param;
        ((Number) changed).intValue();
        DrawableUtils.backHandler(
                flag,
                content,
                composer,
                this.changed | 1,
                changedDefault
        );
        return Unit.INSTANCE;
    }
}
