// Stand-in for the build-generated androidx.databinding.DataBindingComponent: the app declares no binding adapters
// on instances, so, as the generator writes it then, it has no members. The real data-binding runtime refers to it.
package androidx.databinding;

public interface DataBindingComponent {
}
