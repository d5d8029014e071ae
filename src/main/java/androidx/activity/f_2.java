package androidx.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;

/**
 * The shipped build's merged Runnable lambdas under this name; the app builds kind 29, the
 * streaming screen's auto-hide of its controls (fade out, then gone).
 */
public final class f_2 implements Runnable {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 29) {
            throw new IllegalArgumentException("runnable kind " + kind);
        }
        BaseStreamingFragment fragment = (BaseStreamingFragment) target;
        // onStop drops a pending run, so the view is still there.
        var binding = fragment.binding;
        binding.layoutStreamingControllers.setVisibility(View.GONE);
        binding.layoutStreamingControllers.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.alpha_fadeout));
    }
}
