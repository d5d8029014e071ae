// Stand-in for androidx.databinding.ViewDataBinding.PropertyChangedInverseListener under its shipped name m_2: the real
// listener (an Observable.OnPropertyChangedCallback that calls onChange when its property changes); g is onChange.
package androidx.databinding;

public abstract class m_2 extends ViewDataBinding.PropertyChangedInverseListener {
    public m_2(int propertyId) {
        super(propertyId);
    }

    /** The shipped name of onChange. */
    public abstract void g();

    @Override
    public void onChange() {
        g();
    }
}
