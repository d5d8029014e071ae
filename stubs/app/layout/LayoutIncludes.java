// Stand-in for androidx.databinding.ViewDataBinding.IncludedLayouts under the name app.layout.LayoutIncludes: the table of included layouts handed to mapBindings.
package app.layout;

public class LayoutIncludes extends androidx.databinding.n_2.Includes {
    public LayoutIncludes(int bindingCount) {
        super(bindingCount);
    }

    public void add(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
