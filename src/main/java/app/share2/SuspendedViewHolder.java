/*
 * Keeps an ImageButtonBaseBinding for SuspendedAdapter and hands binding.e to the w1_2
 * constructor.
 */
package app.share2;

import g6.w1_2;

import app.binding.ImageButtonBaseBinding;

public final class SuspendedViewHolder
extends w1_2
{
	public final ImageButtonBaseBinding binding;
	
	public SuspendedViewHolder(ImageButtonBaseBinding binding)
	{
		super(binding.e);
		
		this.binding = binding;
		
		return;
	}
}
