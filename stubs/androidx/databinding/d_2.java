// Stand-in for androidx.databinding.DataBindingUtil under its shipped name d_2: a = the shared mapper,
// a(View,int) = bind, d(Activity,int) = setContentView; hands on to the real DataBindingUtil.
package androidx.databinding;

import android.app.Activity;
import android.view.View;

public class d_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T a(View root, int layoutId) {
        return DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), root, layoutId);
    }

    public static <T extends ViewDataBinding> T d(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
