/*
 * View holder that keeps one agency row's binding, so the adapter can reach the row's label, icon
 * and root views.
 */
package app.usersettings;

import app.binding.AbstractEventBinding;

import g6.w1_2;

public final class ItemListConstants extends w1_2 {
    public final AbstractEventBinding binding;
    public static final int VIEW_TYPE_AGENCY = 0;

    public ItemListConstants(AbstractEventBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
