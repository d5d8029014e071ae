/*
 * Wires a streaming player layout of 25 slots to PlayerTimelineBinding. Nineteen views go to the
 * superclass in a fixed order, and slots 1, 14, 22, 23 and 24 are cast into locals. The static
 * block gives ids for slots 1 to 24; slot 0 is the ConstraintLayout whose tag the constructor
 * clears. The class binds no data: e() only clears pendingFlags, and h() reports whether j() has
 * set the bit since the last e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.camera.timeline.TimeLineScrollViewLandscape;

public final class StreamingPlayerBinding extends PlayerTimelineBinding {
    /**
     * Each id maps to the slot the constructor casts. For example, player_streaming is slot 2 and
     * is passed as the PlayerView argument.
     */
    public static final SparseIntArray idMapping = new SparseIntArray();
    public long pendingFlags;

    public StreamingPlayerBinding(View root) {
        this(root, n_2.l(root, 25, null, idMapping));
    }

    private StreamingPlayerBinding(View root, Object[] mapped) {
        // The superclass argument order is not slot order: slot 15 comes first and slot 9, the
        // click-area View, comes last. Any layout change must keep this list and idMapping in
        // step.
        super(null, root, (ImageView) mapped[15],
                (ImageView) mapped[17],
                (ImageView) mapped[12],
                (ImageView) mapped[16],
                (Button) mapped[13],
                (ImageView) mapped[6],
                (LinearLayout) mapped[21],
                (ConstraintLayout) mapped[10],
                (FrameLayout) mapped[3],
                (PlayerView) mapped[2],
                (ProgressBar) mapped[7],
                (RecyclerView) mapped[18],
                (TextView) mapped[11],
                (TextView) mapped[20],
                (TextView) mapped[5],
                (TextureView) mapped[4],
                (TimeLineScrollViewLandscape) mapped[19],
                (TextView) mapped[8],
                (View) mapped[9]);
        this.pendingFlags = -1L;
        ImageView leftHelmetImage = (ImageView) mapped[22];
        ImageView rightHelmetImage = (ImageView) mapped[24];
        LinearLayout controllerButtonLayout = (LinearLayout) mapped[14];
        TextView installationLabel = (TextView) mapped[23];
        View backgroundView = (View) mapped[1];
        ((ConstraintLayout) mapped[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            // There is nothing to write, so the flags are simply cleared and h() reports false
            // until the next j().
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Only h() reads this bit, and it checks only that the value is nonzero.
            this.pendingFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Ignores its arguments and returns false.
        return false;
    }

    static {
        idMapping.put(R.id.view_streaming_background, 1);
        idMapping.put(R.id.player_streaming, 2);
        idMapping.put(R.id.layout_texture_frame, 3);
        idMapping.put(R.id.texture_streaming, 4);
        idMapping.put(R.id.text_live_or_vod, 5);
        idMapping.put(R.id.image_thumbnail, 6);
        idMapping.put(R.id.progress_streaming, 7);
        idMapping.put(R.id.txt_no_permission, 8);
        idMapping.put(R.id.view_controllers_click_area, 9);
        idMapping.put(R.id.layout_streaming_controllers, 10);
        idMapping.put(R.id.text_camera_name, 11);
        idMapping.put(R.id.image_full_screen, 12);
        idMapping.put(R.id.image_play_speed, 13);
        idMapping.put(R.id.layout_controller_button, 14);
        idMapping.put(R.id.image_back15_icon, 15);
        idMapping.put(R.id.image_play_icon, 16);
        idMapping.put(R.id.image_forward15_icon, 17);
        idMapping.put(R.id.recycler_view_thumb, 18);
        idMapping.put(R.id.timeline_scroll_view, 19);
        idMapping.put(R.id.text_image_quality, 20);
        idMapping.put(R.id.layout_landscape_construction, 21);
        idMapping.put(R.id.img_installation_left_helmet, 22);
        idMapping.put(R.id.txt_installation_label, 23);
        idMapping.put(R.id.img_installation_right_helmet, 24);
    }
}
