/*
 * Animator listener that reacts only to the end event: onAnimationEnd passes the finished Animator
 * to the stored callback, while start, cancel and repeat do nothing.
 */
package app.camera;

import android.animation.Animator;

import androidx.annotation.NonNull;

/**
 * ValueAnimator に与えたLambdaを、animator終了時に実行する
 */
public final class CallbackAnimatorListener implements Animator.AnimatorListener {
    public final jk.c_2 callback;

    public CallbackAnimatorListener(jk.c_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animation) {

    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animation) {
        // Android's Animator also calls onAnimationEnd after onAnimationCancel, so the callback
        // runs whether the animation completes or is cancelled.
        callback.invoke(animation);
    }

    @Override
    public final void onAnimationCancel(@NonNull Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(@NonNull Animator animation) {

    }
}
