// Stand-in for androidx.databinding.ViewDataBinding.IncludedLayouts under the name databinding.IncludedLayouts: the table of included layouts handed to mapBindings.
package databinding;

public class IncludedLayouts extends androidx.databinding.n_2.Includes {
    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}
