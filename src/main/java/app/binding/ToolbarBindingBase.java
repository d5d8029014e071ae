/*
 * Abstract binding base for a screen with a toolbar: it keeps five ImageButtons, a
 * CoordinatorLayout and two TextViews from its constructor as final fields and passes the root and
 * component to the superclass. The constructor order (back, share, play, delete, more, layout,
 * title, subtitle) differs from the field order, and the five buttons share a type, so a subclass
 * that swaps two of them still compiles.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ToolbarBindingBase extends androidx.databinding.n_2 {
	public final TextView titleText;

	public final CoordinatorLayout rootLayout;

	public final ImageButton backButton;

	public final TextView subtitleText;

	public final ImageButton deleteButton;

	public final ImageButton moreButton;

	public final ImageButton playButton;

	public final ImageButton shareButton;

	public static final int VERSION = 0;

	public ToolbarBindingBase(Object bindingComponent, View root_, ImageButton backButton,
	                          ImageButton shareButton, ImageButton playButton, ImageButton deleteButton,
	                          ImageButton moreButton, CoordinatorLayout rootLayout, TextView titleText,
	                          TextView subtitleText) {
		super(0, root_, bindingComponent);
		this.backButton = backButton;
		this.shareButton = shareButton;
		this.playButton = playButton;
		this.deleteButton = deleteButton;
		this.moreButton = moreButton;
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
