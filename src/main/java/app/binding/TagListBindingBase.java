package app.binding;

import android.view.View;

import com.pelvavio.safieviewer.screen.common.TagCustomList;

/**
 * Holds the tag list view; no bound values live in this base.
 */
public abstract class TagListBindingBase extends androidx.databinding.n_2 {
	public static final int VERSION = 0;

	public final TagCustomList tagList;

	public TagListBindingBase(Object bindingComponent, View root_, TagCustomList tagList) {
		super(0, root_, bindingComponent);
		this.tagList = tagList;
	}
}
