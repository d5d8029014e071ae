// Stand-in for the shipped helper a7.m_2.d: androidx.databinding.DataBindingUtil.inflate with the parent's
// LayoutInflater, followed by the Kotlin null check of the result (the message names the expression).
package a7;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class m_2 {
    private m_2() {
    }

    public static ViewDataBinding d(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot);
        if (binding == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return binding;
    }
}
