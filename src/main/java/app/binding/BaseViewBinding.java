/*
 * Abstract n_2 subclass whose constructor forwards 0, the view and obj upward.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class BaseViewBinding extends n_2 {



    public BaseViewBinding(Object obj, View view) {
        super(0, view, obj);
    }
}
