/*
 * Runs a disposal step picked by type, and reads its three untyped slots differently in each
 * branch. Type 0 ends press tracking: it emits a cancellation to one interaction source for the
 * held press and for each press in a map, then empties both. Any other type saves a registry
 * holder's state into a state holder and then drops that holder's entry.
 */
package app.ui2;

import java.util.Iterator;
import java.util.Map;

public final class CleanupHandler implements runtime.DisposableEffectResult {
    /**
     * 0 selects press cancellation; any other value selects the save-and-remove branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public CleanupHandler(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void dispose() {
        int type = this.type;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (type) {
            case 0:
                // Cancel the current press and every press still being tracked
                runtime.MutableState pressState = (runtime.MutableState) first;
                interaction.PressInteraction press = (interaction.PressInteraction) pressState.getValue();
                if (press != null) {
                    ((interaction.InteractionSource) third).emit(new interaction.PressCancellation(press));
                    // The state is cleared only after the cancellation for its press has been
                    // emitted.
                    pressState.setValue(null);
                }
                Map map = (Map) second;
                Iterator it = map.values().iterator();
                while (it.hasNext()) {
                    ((interaction.InteractionSource) third).emit(
                            new interaction.PressCancellation((interaction.PressInteraction) it.next()));
                }
                // Clearing after the loop, not inside it, keeps the iterator over map.values()
                // valid while it emits.
                map.clear();
                break;
            default:
                saveable.RegistryHolder registryHolder = (saveable.RegistryHolder) first;
                saveable.StateHolder stateHolder = (saveable.StateHolder) second;
                // Saving comes before removal, so the holder's state is already in savedStates
                // when its entry under key third is removed.
                registryHolder.saveTo(stateHolder.savedStates);
                stateHolder.registryHolders.remove(third);
                break;
        }
    }
}
