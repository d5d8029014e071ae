/*
 * Holds the check-row binding for one event type and passes the binding's root view e to w1_2.
 */
package app.events;

import app.binding.CheckItemBaseBinding;

import g6.w1_2;

public final class EventViewHolder extends w1_2 {
    public final CheckItemBaseBinding binding;

    public EventViewHolder(CheckItemBaseBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
