// Stand-in for androidx.activity.ComponentActivity under its shipped name k_2. The app's activities are all
// AppCompat activities, so the shipped chain ComponentActivity (k_2) > FragmentActivity (e0_2) > AppCompatActivity
// (androidx.appcompat.app.a_2) stands on the real AppCompatActivity: every instance is a real ComponentActivity,
// FragmentActivity and AppCompatActivity. P = the activity's OnBackPressedDispatcher, t(callback, contract) =
// registerForActivityResult, f = getDefaultViewModelCreationExtras; as a1_2 (ViewModelStoreOwner) i = getViewModelStore.
package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.d_2;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

public class k_2 extends AppCompatActivity implements androidx.lifecycle.a1_2 {
    public final t_2 P = new t_2(getOnBackPressedDispatcher());

    public final <I, O> d_2<I> t(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new d_2<>(registerForActivityResult(contract, callback));
    }

    /** getDefaultViewModelCreationExtras(). */
    public final androidx.lifecycle.viewmodel.CreationExtras f() {
        return getDefaultViewModelCreationExtras();
    }
}
