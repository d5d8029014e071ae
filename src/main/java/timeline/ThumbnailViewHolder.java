/*
 * Holds one thumbnail row's binding, so that TimelineAdapter can set its date label, color divider
 * and icon when it binds a video event.
 */
package timeline;

import app.binding.ProgressItemBinding;

import g6.w1_2;

public final class ThumbnailViewHolder extends w1_2 {

	public final ProgressItemBinding binding;

	public static final int TYPE = 0;

	public ThumbnailViewHolder(final ProgressItemBinding binding) {
		super(binding.e);
		this.binding = binding;
	}
}
