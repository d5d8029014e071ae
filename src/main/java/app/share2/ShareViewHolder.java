/*
 * Keeps a TitledRowBinding for ShareAdapter and hands binding.e to the w1_2 constructor.
 */
package app.share2;

import g6.w1_2;

import app.binding.TitledRowBinding;

public final class ShareViewHolder
extends w1_2
{
	public final TitledRowBinding binding;
	
	public ShareViewHolder(TitledRowBinding binding)
	{
		super(binding.e);
		
		this.binding = binding;
		
		return;
	}
}
