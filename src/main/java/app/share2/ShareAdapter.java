/*
 * Binds a list of Share entries to rows inflated from item_preference_text. A row shows its mail
 * address, a click-enabled caption and a click handler only when the address equals mailFilter or
 * showAll is set; other rows are blanked. items starts as q_2.I and can be reassigned. a() reports
 * its size, g() inflates a row and wraps it in a ShareViewHolder, and f() binds one position.
 */
package app.share2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Share;

import g6.w1_2;
import g6.x0_2;

import java.util.List;
import java.util.Objects;

import app.share.ShareFragmentHolder;

import app.binding.TextPairBinding;
import app.binding.TitledRowBinding;

import app.share3.ItemClickListener;

import zj.q_2;

/**
 * 共有先アドレスの一覧を表示する.
 *
 */
public final class ShareAdapter
extends x0_2
{
	public final ShareFragmentHolder listener;
	@NonNull
	public final Context context;
	@NonNull
	public final LayoutInflater inflater;
	@NonNull
	public List items;
	
	/**
	 * 比較するメールアドレス.
	 * <p>ここに設定された文字列と一致するアドレスの行だけに表示とクリックを設定する。
	 */
	public String mailFilter;
	
	/**
	 * 全ての項目を有効にするフラグ.
	 */
	public boolean showAll;
	
	/**
	 * コンストラクタ.
	 * 
	 * @param context Contextクラス.
	 * @param listener リスナー.
	 */
	public ShareAdapter(Context context, ShareFragmentHolder listener)
	{
		this.context = context;
		this.listener = listener;
		this.inflater = LayoutInflater.from(context);
		this.items = q_2.I;
		this.mailFilter = "";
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
		var binding = (TitledRowBinding) n_2.i(inflater, R.layout.item_preference_text, parent, false, null);
		return new ShareViewHolder(binding);
	}
	
	@Override
	public final void f(@NonNull w1_2 holder, int position)
	{
		var vh = (ShareViewHolder) holder;
		var mail = (Share) items.get(position);
		
		final String mailAddress = mail.getMailAddress();
		// Rows that fail this check have their text and click listener cleared, so a recycled
		// holder does not keep them from whatever position it showed before.
		if (Objects.equals(mailAddress, mailFilter) || showAll) {
			// メールアドレスを表示（変更フラグを立てて再バインドを要求する）
			var binding = (TextPairBinding) vh.binding;
			binding.title = mailAddress;
			synchronized (binding) {
				// Each change sets its own bit in pendingFlags while holding the binding's lock,
				// before c and o are called: bit 2 and 34 for the title, bit 1 and 44 for the
				// subtitle.
				binding.pendingFlags |= 2L;
			}
			binding.c(34);
			binding.o();
			
			// クリック可能表示
			binding.subtitle = context.getString(R.string.common_click_enabled);
			synchronized (binding) {
				binding.pendingFlags |= 1L;
			}
			binding.c(44);
			binding.o();
			// 行クリック
			vh.binding.rowContainer.setOnClickListener(new ItemClickListener(this, position, 1));
		} else {
			var binding = (TextPairBinding) vh.binding;
			binding.title = null;
			synchronized (binding) {
				binding.pendingFlags |= 2L;
			}
			binding.c(34);
			binding.o();
			binding.subtitle = null;
			synchronized (binding) {
				binding.pendingFlags |= 1L;
			}
			binding.c(44);
			binding.o();
			vh.binding.rowContainer.setOnClickListener(null);
			// On Android, setOnClickListener(null) still leaves the view clickable, so clickable
			// is cleared separately.
			vh.binding.rowContainer.setClickable(false);
		}
		
		return;
	}
}
