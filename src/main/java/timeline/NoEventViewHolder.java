/*
 * Wraps the binding of the no-event row and passes its e view to w1_2.
 */
package timeline;

import app.binding.SimpleViewBinding;

import g6.w1_2;

public final class NoEventViewHolder extends w1_2 {

	public NoEventViewHolder(final SimpleViewBinding binding) {
		super(binding.e);
	}

}
