// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its shipped name a_2: it begins
// a real transaction on the manager and hands on to it. j = replace, g(id, fragment, tag, 1) = add, i = remove,
// c = addToBackStack, e(allowStateLoss) = commit / commitAllowingStateLoss, f = commitNow.
package androidx.fragment.app;

public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public a_2(v0_2 manager) {
        this(manager.manager);
    }

    public final a_2 j(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public final a_2 g(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != 1) {
            throw new IllegalArgumentException("only add (1) is written: " + opcmd);
        }
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public final a_2 i(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public final a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    public final void f() {
        transaction.commitNow();
    }
}
