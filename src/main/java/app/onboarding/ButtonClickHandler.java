/*
 * Click action shared by two buttons, chosen by kind: kind 0 takes the backward path and any other
 * kind the forward path. When useCallback is set, the supplied callback runs instead. For kind 0
 * it is called as a no-argument function, and for other kinds it is invoked with 0. When
 * useCallback is not set, a scroll task holding the nav controller is launched in the coroutine
 * scope.
 */
package app.onboarding;

import lazy.y_2;

import ei.c0_2;

import kotlinx.coroutines.CoroutineScope;

public final class ButtonClickHandler extends kk.j_2 implements jk.a_2 {
    /**
     * 0 selects the backward branch; every other value selects the forward branch.
     */
    public final int kind;
    public final boolean $useCallback;
    public final kotlin.Function $callback;
    public final CoroutineScope $coroutineScope;
    public final y_2 $navController;

    public ButtonClickHandler(boolean useCallback, kotlin.Function callback, CoroutineScope coroutineScope, y_2 navController, int kind) {
        super(0);
        this.kind = kind;
        this.$useCallback = useCallback;
        this.$callback = callback;
        this.$coroutineScope = coroutineScope;
        this.$navController = navController;
    }

    public final void onClick() {
        CoroutineScope coroutineScope = this.$coroutineScope;
        int i = this.kind;
        kotlin.Function callback = this.$callback;
        y_2 y_2Value = this.$navController;
        boolean z = this.$useCallback;
        switch (i) {
            case 0:
                // callback must be the function type matching kind (jk.a_2 for 0, jk.c_2
                // otherwise); any other type fails the cast only when the button is clicked.
                if (z) {
                    ((jk.a_2) callback).h();
                } else {
                    c0_2.I(coroutineScope, null, 0, new ScrollBackTask(y_2Value, null), 3);
                }
                return;
            default:
                if (z) {
                    ((jk.c_2) callback).invoke(0);
                } else {
                    // Same launch call as the backward branch, with the forward task in its place.
                    c0_2.I(coroutineScope, null, 0, new ScrollForwardTask(y_2Value, null), 3);
                }
                return;
        }
    }

    @Override
    public final Object h() {
        kotlin.Unit unit = yj.w_2.a;
        // Both cases call onClick, which does its own switch on kind.
        switch (this.kind) {
            case 0:
                onClick();
                return unit;
            default:
                onClick();
                return unit;
        }
    }
}
