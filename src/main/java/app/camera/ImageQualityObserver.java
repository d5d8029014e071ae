/*
 * Observer that maps each image-quality state onto the fragment's textImageQuality label, read
 * through its binding on each call.
 */
package app.camera;

import android.view.View;

import com.pelvavio.safieviewer.domain.model.ImageQualityState;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the camera's current image quality on the player; any other answer, an error included,
 * hides the label.
 */
public final class ImageQualityObserver implements Function1<Object, Unit> {
    public final BaseStreamingFragment fragment;

    public ImageQualityObserver(BaseStreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object state) {
        var binding = fragment.binding;
        // Only Success.Current sets the label's text from its current quality's text resource id
        // and shows it.
        if (state instanceof ImageQualityState.Success.Current) {
            binding.textImageQuality.setText(((ImageQualityState.Success.Current) state).getCurrent().getTextId());
            binding.textImageQuality.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden label takes no layout space.
            binding.textImageQuality.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
