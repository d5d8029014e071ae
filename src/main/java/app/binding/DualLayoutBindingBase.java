/*
 * Abstract binding base that keeps two LinearLayouts from its constructor as final fields and
 * passes the root and component to the superclass; VERSION is the constant 0.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class DualLayoutBindingBase extends androidx.databinding.n_2 {
	public static final int VERSION = 0;

	public final LinearLayout leftLayout;

	public final LinearLayout rightLayout;

	public DualLayoutBindingBase(Object bindingComponent, View root_, LinearLayout leftLayout,
	                             LinearLayout rightLayout) {
		super(0, root_, bindingComponent);
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
	}
}
