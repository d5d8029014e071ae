// Stand-in for androidx.databinding.ViewDataBinding under its shipped name n_2: extends the real class and adds
// the shipped member names (l=mapBindings, i=inflateInternal, p=safeUnbox, o=requestRebind, r=updateLiveDataRegistration,
// c=notifyPropertyChanged, j/h/e=invalidateAll/hasPendingBindings/executeBindings, m=onFieldChange, f=executeBindingsOn(this),
// q=setLifecycleOwner, a/d=add/removeOnPropertyChangedCallback), each handing on to the real member.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public abstract class n_2 extends ViewDataBinding {

    /** The root view (getRoot()). */
    public final View e;

    /** The root view under the real private field's name, which the app's bindings read. */
    public final View mRoot;

    /** The root view under the Kotlin property name of getRoot(), which some callers read. */
    public final View root;

    /**
     * The binding that includes this one, under the real private field's name: the app's bindings set it on their
     * included bindings; it is handed to the real setContainedBinding before this binding rebinds.
     */
    public ViewDataBinding mContainingBinding;

    protected n_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
        this.mRoot = root;
        this.root = root;
    }

    protected n_2(Object bindingComponent, View root, int localFieldCount) {
        this(localFieldCount, root, bindingComponent);
    }

    /** The real IncludedLayouts table, opened to the app's aliases of it (the real one is a protected nested class). */
    public static class Includes extends ViewDataBinding.IncludedLayouts {
        public Includes(int bindingCount) {
            super(bindingCount);
        }
    }

    public static Object[] l(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static <T extends ViewDataBinding> T i(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** The real inflateInternal is protected; the app's fragments call it on the alias. */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static boolean p(Boolean boxed) {
        return safeUnbox(boxed);
    }

    // Shipped names of the abstract members: a binding overrides one name of each pair.
    public void j() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        j();
    }

    public boolean h() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return h();
    }

    public void e() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        e();
    }

    public boolean m(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return m(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void o() {
        requestRebind();
    }

    /** Opened: the app also calls the real name from outside the binding. */
    @Override
    public void requestRebind() {
        handOnContainingBinding();
        super.requestRebind();
    }

    /** An included binding, flushed from its including binding's executeBindings, runs itself (executeBindingsOn). */
    @Override
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            executeBindingsOn(this);
            return;
        }
        super.executePendingBindings();
    }

    private void handOnContainingBinding() {
        if (mContainingBinding instanceof n_2) {
            ((n_2) mContainingBinding).setContainedBinding(this);
        }
    }

    public void c(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public boolean r(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** The including binding's executeBindings runs its included ones directly (executeBindingsOn), not through itself. */
    public void f() {
        executeBindingsOn(this);
    }

    public void q(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    /** addOnPropertyChangedCallback under its shipped name. */
    public void a(Observable.OnPropertyChangedCallback callback) {
        addOnPropertyChangedCallback(callback);
    }

    /** removeOnPropertyChangedCallback under its shipped name. */
    public void d(Observable.OnPropertyChangedCallback callback) {
        removeOnPropertyChangedCallback(callback);
    }
}
