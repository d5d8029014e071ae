/*
 * Opens the web address held in an Annotation's value when the linked text is tapped, by starting
 * an ACTION_VIEW intent from the held fragment.
 */
package app.login;

import android.content.Intent;
import android.net.Uri;
import android.text.Annotation;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment;

/**
 * Annotation の ClickableSpan.
 * <p>リンクに貼り付けられる ClickableSpan 。
 *
 */
public final class LinkClickableSpan
extends ClickableSpan
{
	public final Annotation annotation;
	@NonNull
	public final LoginInputOtpFragment fragment;
	
	/**
	 * コンストラクタ.
	 * @param annotation Webリンクを保持している Annotation
	 * @param fragment インテントを開始する Fragment
	 */
	public LinkClickableSpan(Annotation annotation, LoginInputOtpFragment fragment) {
		super();
		
		this.annotation = annotation;
		this.fragment = fragment;
		
		return;
	}
	
	@Override
	public final void onClick(@NonNull View textView)
	{
		Uri uri = Uri.parse( annotation.getValue() );
		// ウェブページの表示をインテントで呼び出す
		Intent browse = new Intent( Intent.ACTION_VIEW, uri );
		// Starting the intent from the fragment needs the fragment to be attached when the span is
		// clicked; Android throws IllegalStateException otherwise.
		fragment.startActivity(browse);
		return;
	}
}
