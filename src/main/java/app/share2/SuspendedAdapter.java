/*
 * Binds ShareSuspended entries to rows inflated from item_preference_text_delete_button. Each row
 * shows the entry's mail address, and its button is wired to a ClickDispatcher. items starts as
 * q_2.I and can be reassigned. a() gives its size, g() inflates a row and wraps it in a
 * SuspendedViewHolder, and f() binds one position.
 */
package app.share2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.ShareSuspended;

import g6.w1_2;
import g6.x0_2;

import java.util.List;

import app.share.ContextFragmentHolder;

import app.ui.click.ClickDispatcher;

import app.binding.DeleteItemBindingImpl;
import app.binding.ImageButtonBaseBinding;

import zj.q_2;

public final class SuspendedAdapter
extends x0_2
{
	public final ContextFragmentHolder listener;
	@NonNull
	public final LayoutInflater inflater;
	@NonNull
	public List items;
	
	public SuspendedAdapter(Context context, ContextFragmentHolder listener)
	{
		this.listener = listener;
		this.inflater = LayoutInflater.from(context);
		this.items = q_2.I;
	}
	
	@Override
	public final int a()
	{
		return items.size();
	}
	
	@NonNull
	@Override
	public final w1_2 g(@NonNull RecyclerView parent, int viewType)
	{
		var binding = (ImageButtonBaseBinding) n_2.i(inflater, R.layout.item_preference_text_delete_button, parent, false, null);
		return new SuspendedViewHolder(binding);
	}
	
	@Override
	public final void f(@NonNull w1_2 holder, int position)
	{
		var vh = (SuspendedViewHolder) holder;
		var suspended = (ShareSuspended) items.get(position);
		
		// メールアドレスを表示（変更フラグを立てて再バインドを要求する）
		String mailAddress = suspended.getMailAddress();
		var binding = (DeleteItemBindingImpl) vh.binding;
		binding.label = mailAddress;
		synchronized (binding) {
			// Bit 1 of mDirtyFlags is set while holding the binding's lock, before c(34) and o()
			// run for the new label.
			binding.mDirtyFlags |= 1L;
		}
		binding.c(34);
		binding.o();
		// 削除ボタン
		vh.binding.button.setOnClickListener(new ClickDispatcher(this, 13, suspended));
		
		return;
	}
}
