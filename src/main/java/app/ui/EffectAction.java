/*
 * One-argument lambda whose behaviour depends on opcode. Opcode 0 runs as a DisposableEffect body:
 * it registers a launcher with the registry using key, contract and an ActivityResultHandler over
 * state, stores it in the holder, and returns a kind-0 DisposeAction for later cleanup. Any other
 * opcode handles a NavEntry: it sets the BooleanRef, then passes navigate the entries from the
 * IntRef's stored position up to and including that entry, and advances the position past it.
 */
package app.ui;

import android.os.Bundle;

import runtime.DisposableEffectScope;
import runtime.State;

import intrinsics.Intrinsics;

import java.io.Serializable;
import java.util.List;

import contracts.NavControllers;

import functions.Function1;

import internal.BooleanRef;
import internal.IntRef;
import internal.Lambda;

import core.Unit;

import collections.EmptyList;

import navigation.NavEntry;
import navigation.NavigatorState;

public final class EffectAction extends Lambda implements Function1 {
    public final Object holder;
    public final Object registry;
    public final Serializable key;
    public final Object contract;
    public final Object state;

    /**
     * The five Object fields change type with opcode. For a NavEntry, holder is a BooleanRef,
     * registry the entry list, key an IntRef, contract the NavigatorState, and state the Bundle.
     */
    public final int opcode;

    public EffectAction(Object holder, Object registry, Serializable key, Object contract, Object state, int opcode) {
        super(1);

        this.opcode = opcode;
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param) {

        switch (opcode) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) param);
                LauncherHolder launcherHolder = (LauncherHolder) holder;
                androidx.activity.result.c_2 registered = ((androidx.activity.result.g_2) registry).d((String) key, (NavControllers) contract,
                        new ActivityResultHandler((State) state));
                launcherHolder.launcher = registered;
                return new DisposeAction(0, launcherHolder);
            default:
                NavEntry entry = (NavEntry) param;
                Intrinsics.checkNotNullParameter("entry", entry);
                ((BooleanRef) holder).element = true;
                List navigatorList = (List) registry;
                // For example, with list [a, b, c, d], an IntRef of 1 and entry c at index 2,
                // subList(1, 3) gives [b, c] and the IntRef becomes 3. An entry missing from the
                // list gives an empty list and leaves the IntRef unchanged. An entry that lies
                // before the stored position makes subList throw IndexOutOfBoundsException.
                int index = navigatorList.indexOf(entry);
                List list;
                if (index != -1) {
                    IntRef key =  (IntRef) this.key;
                    int fromIndex = key.element;
                    int toIndex = index + 1;
                    list = navigatorList.subList(fromIndex, toIndex);
                    key.element = toIndex;
                } else {
                    list = EmptyList.INSTANCE;
                }

                ((NavigatorState) contract).navigate(entry.destination, (Bundle) state, entry, list);

                return Unit.INSTANCE;
        }
    }
}
