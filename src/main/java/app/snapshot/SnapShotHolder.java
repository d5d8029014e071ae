/*
 * Row holder that passes a BaseImageTextBinding's root view e to the w1_2 base and keeps both the
 * binding and that view's Context for binding.
 */
package app.snapshot;

import android.content.Context;
import android.view.View;

import g6.w1_2;

import app.binding.BaseImageTextBinding;

public final class SnapShotHolder extends w1_2 {
    public static final int viewType = 0;
    public final BaseImageTextBinding binding;
    public final Context context;

    public SnapShotHolder(BaseImageTextBinding binding) {
        super(binding.e);
        this.binding = binding;
        View view = binding.e;
        this.context = view.getContext();
    }
}
