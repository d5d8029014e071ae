// Stand-in for R8-outlined AndroidX helpers under the name app.ui.FragmentTransactionHelper: inflateBinding(parent, layout, root, attach, message) = DataBindingUtil.inflate with a null check.
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.v0_2;

public final class FragmentTransactionHelper {
    private FragmentTransactionHelper() {
    }

    public static <T extends ViewDataBinding> T inflateBinding(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot);
        if (binding == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return binding;
    }
}
