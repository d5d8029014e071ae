/*
 * Abstract binding base that keeps an ImageButton and a WebView from its constructor as final
 * fields and passes the root and component to the superclass; VERSION is 0.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

public abstract class WebViewBindingBase extends androidx.databinding.n_2 {
	public final ImageButton backButton;

	public final WebView webView;

	public static final int VERSION = 0;

	public WebViewBindingBase(Object bindingComponent, View root_, ImageButton backButton,
	                          WebView webView) {
		super(0, root_, bindingComponent);
		this.backButton = backButton;
		this.webView = webView;
	}
}
