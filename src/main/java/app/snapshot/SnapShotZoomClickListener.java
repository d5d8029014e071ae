/*
 * Handles the two taps of the snapshot detail view. One tap resets the photo to normal scale and
 * shows the root layout, and the other hides that layout.
 */
package app.snapshot;

import android.view.View;

import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailFragment;

import app.binding.PhotoViewBindingBase;
import support.Checks;

public final class SnapShotZoomClickListener implements android.view.View.OnClickListener {
    /**
     * 0 resets and shows; any other value hides.
     */
    public final int kind;
    public final PhotoViewBindingBase binding;

    public SnapShotZoomClickListener(PhotoViewBindingBase photoViewBindingBase, int kind) {
        this.kind = kind;
        this.binding = photoViewBindingBase;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PhotoViewBindingBase photoViewBindingBase = this.binding;
        switch (kind) {
            case 0: {
                int defaultValue = SnapShotDetailFragment.DEFAULT;
                Checks.checkParameter("$this_apply", photoViewBindingBase);
                // Scale is reset to 1.0 before showing, so the layout reappears unzoomed.
                photoViewBindingBase.photoImage.setScale(1.0f);
                photoViewBindingBase.rootLayout.setVisibility(0);
                return;
            }
            default: {
                int defaultValue = SnapShotDetailFragment.DEFAULT;
                Checks.checkParameter("$this_apply", photoViewBindingBase);
                // 8 is GONE, so the layout is also left out of measuring, not just drawing.
                photoViewBindingBase.rootLayout.setVisibility(8);
                return;
            }
        }
    }
}
