// Stand-in for androidx.activity.OnBackPressedCallback under its shipped name o_2: a = handleOnBackPressed.
package androidx.activity;

public abstract class o_2 extends OnBackPressedCallback {
    public o_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
