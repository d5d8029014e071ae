// Stand-in for R8-outlined AndroidX helpers under the name app.fragments.FragmentTransactionHelper: beginTransaction(fm, fm) = FragmentManager.beginTransaction.
package app.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.v0_2;

/**
 * Starts a transaction on the second manager argument; the first argument is ignored.
 */
public final class FragmentTransactionHelper {
    private FragmentTransactionHelper() {
    }

    public static a_2 beginTransaction(FragmentManager checked, FragmentManager manager) {
        return new a_2(manager);
    }

    public static a_2 beginTransaction(v0_2 checked, v0_2 manager) {
        return new a_2(manager);
    }
}
