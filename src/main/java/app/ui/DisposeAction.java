/*
 * A single DisposableEffectResult type whose dispose runs one of several cleanups, chosen by the
 * kind code given at construction. Each branch casts target to the type that branch expects. Kinds
 * 0 through 11 have their own branches, and every other value falls to the map view container
 * branch. A kind that does not match the target's type fails with ClassCastException only when
 * dispose runs, not at construction.
 */
package app.ui;

import androidx.compose.ui.platform.e1_2;

import runtime.DisposableEffectResult;
import runtime.DisposableHandle;
import runtime.MutableState;

import layout.ComposeEntry;
import layout.ComposeHolder;
import layout.ComposeState;

import node.LayoutNode;

import animation.AnimationState;
import animation.AnimationTimer;

import kotlin.Unit;

import input.Handle;
import input.TextInput;

import dialog.SheetDialog;

import navigation.NavigatorRoot;
import navigation.NavigatorState;

import app.maps.delegate.MapViewContainer;

import mapengine.MapController;
import mapengine.MapRenderer;

import observable.Subscription;
import observable.SubscriptionHandle;

import runtime.State;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class DisposeAction implements DisposableEffectResult {
    /**
     * Selects the cleanup branch in dispose. Values outside 0 to 11, including negatives, reach
     * the default branch.
     */
    public final int kind;

    /**
     * Object the chosen branch cleans up. Its required type depends on kind; for example, kind 0
     * needs a LauncherHolder and kind 2 an AnimationTimer.
     */
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            // Calls b on the launcher that EffectAction opcode 0 stored in the holder. If the
            // launcher was never set, unit stays null and dispose throws IllegalStateException
            // instead of returning quietly.
            case 0:
                LauncherHolder launcherHolder = (LauncherHolder) target;

                LauncherHolder state = launcherHolder;
                androidx.activity.result.c_2 launcher = state.launcher;
                Unit unit = null;

                if (launcher != null) {
                    launcher.b();

                    unit = Unit.INSTANCE;
                }

                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }

                break;
            case 1:
                ((StateBackHandler) target).b();
                break;
            // Sets start time to Long.MIN_VALUE, copies the timer's target state into the
            // transition's current state, sets play time to zero and marks the transition as not
            // running.
            case 2:
                AnimationTimer state1 = (AnimationTimer) target;

                state1.startTimeNanos.setValue(Long.MIN_VALUE);
                Object value = state1.targetState();
                AnimationState state2 = state1.transitionState;
                state2.currentState.setValue(value);
                Long zero = 0L;
                state1.playTimeNanos.setValue(zero);
                state2.running.setValue(false);
                break;
            // Releases the handle only if the state holds one, then always clears the state to
            // null. Disposing twice therefore does nothing the second time.
            case 3:
                MutableState state3 = (MutableState) target;
                Handle handle;
                if ((handle = (Handle) state3.getValue()) != null) {
                    handle.release();
                }
                state3.setValue(null);
                break;
            // Only drops the session reference; nothing is called on the session itself.
            case 4:
                TextInput state4 = (TextInput) target;
                state4.session = null;
                break;
            // count() is read once, before the loop starts, so a count of 3 gives exactly three
            // release calls even if release changes the count.
            case 5:
                Handle state5 = (Handle) target;

                int parameter = 0;

                for (int i = state5.count(); parameter < i; parameter++) {
                    state5.release();
                }

                break;
            // Both casts must succeed, so the target has to be a Subscription that is also a
            // SubscriptionHandle.
            case 6:
                ((SubscriptionHandle) (Subscription) target).unsubscribe();
                break;
            case 7:
                ((DisposableHandle) target).dispose();
                break;
            // Tears down the compose state. Every non-null entry composition is disposed before
            // the nodes are removed, and the maps and counters are reset last, before checkState.
            case 8:
                ComposeHolder state6 = (ComposeHolder) ((State) target).getValue();

                ComposeState composeState = state6.getState();

                LayoutNode composeNode = composeState.root;

                // Set before removeAll and cleared right after it, so remeasure requests raised
                // while the children are removed are ignored.
                composeNode.ignoreRemeasureRequests = true;

                LinkedHashMap values = composeState.nodes;

                for (ComposeEntry entry : (Collection<ComposeEntry>) values.values()) {
                    DisposableHandle disposable = entry.composition;

                    if (disposable != null) {
                        disposable.dispose();
                    }
                }

                composeNode.removeAll();
                composeNode.ignoreRemeasureRequests = false;
                // Cleared only after the loop above has read every entry's composition from this
                // map. Clearing earlier would skip disposing them.
                values.clear();
                composeState.slotNodes.clear();
                composeState.precomposedCount = 0;
                composeState.reusableCount = 0;
                composeState.precomposeMap.clear();

                composeState.checkState();
                break;
            case 9:
                e1_2 state7 = (e1_2) target;
                state7.a.h();
                break;
            // Dismisses the dialog first, then disposes the composition of its compose view.
            case 10:
                SheetDialog sheetDialog = (SheetDialog) target;
                sheetDialog.dismiss();
                sheetDialog.composeView.disposeComposition();
                break;
            // The navigating flag is cleared before refresh, so refresh runs with it already
            // false.
            case 11:
                NavigatorState navigatorState = (NavigatorRoot) target;

                navigatorState.navigating = false;
                navigatorState.refresh();

                break;
            // Any other kind treats target as a MapViewContainer. It releases the renderer when
            // one exists, otherwise sets the controller state to 1, and in both cases removes all
            // child views.
            default:
                MapViewContainer container = (MapViewContainer) target;

                MapController mapController = container.controller;

                MapRenderer renderer = mapController.renderer;

                if (renderer != null) {
                    renderer.release();
                } else {
                    mapController.setState(1);
                }

                container.removeAllViews();

                break;
        }
    }
}
