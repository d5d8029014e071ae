/*
 * Binding for a movie clip list row: eight views plus the root come from l(root, 9, null, null),
 * with null where other bindings pass an id map, and are handed to PlayerControlBinding. e()
 * snapshots the dirty bits, derives a clip-type label from position (values above 1 pick the
 * time-lapse string, others the movie string), then writes four texts and, when bit 0x10 is set,
 * puts ClipAction tags on four views. j() seeds 0x10, which every mask in e() includes, so the
 * first pass refreshes everything.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.movieclip.ClipAction;
import com.pelvavio.safieviewer.R;

public final class MovieClipItemBinding extends PlayerControlBinding {
    public long dirtyFlags = -1L;

    public MovieClipItemBinding(View root) {
        this(root, androidx.databinding.n_2.l(root, 9, null, null));
    }

    private MovieClipItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[3], (ImageButton) bindings[8],
            (ImageButton) bindings[7], (TextView) bindings[5], (ImageButton) bindings[6],
            (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        (this.thumbnail).setTag(null);
        (this.playButton).setTag(null);
        (this.stopButton).setTag(null);
        (this.dateLabel).setTag(null);
        (this.muteButton).setTag(null);
        (this.titleLabel).setTag(null);
        (this.timeLabel).setTag(null);
        (this.rangeLabel).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String date = this.cameraName;
        int clipType = this.position;
        String detail = this.titleText;
        String time = this.timeText;
        // 0x12 is 0x10 (set by j()) plus 0x02, so the clip type is recomputed on the first pass or
        // whenever bit 0x02 is set.
        long clipTypeDirty = dirtyFlags & 0x12L;
        int movieRes = 0;
        boolean isTimeLapse;
        if (clipTypeDirty != 0L) {
            // clip types above 1 are shown as time-lapse clips
            isTimeLapse = clipType > 1;
            if (isTimeLapse) {
                // 0x40 and 0x20 are scratch bits used only within this pass to pick a string
                // resource: position 2 or more sets 0x40, position 1 or less sets 0x20.
                dirtyFlags = dirtyFlags | 0x40L;
            } else {
                dirtyFlags = dirtyFlags | 0x20L;
            }
        } else {
            // The type label is not rewritten below in this case, because typeTextDirty uses the
            // same 0x12 mask.
            isTimeLapse = false;
        }
        // Each text has its own bit, always paired with 0x10: 0x04 for the date label, 0x08 for
        // the time label, and 0x01 (further down) for the title label.
        long detailDirty = dirtyFlags & 0x14L;
        long timeDirty = dirtyFlags & 0x18L;
        int timeLapseRes = (dirtyFlags & 0x40L) != 0L ? R.string.movie_clip_time_lapse : 0;
        if ((dirtyFlags & 0x20L) != 0L) {
            movieRes = R.string.movie_clip_movie;
        }
        long typeTextDirty = dirtyFlags & 0x12L;
        String clipTypeName;
        if (typeTextDirty != 0L) {
            // Example: position 3 gives isTimeLapse true and R.string.movie_clip_time_lapse;
            // position 0 gives R.string.movie_clip_movie.
            int resId = isTimeLapse ? timeLapseRes : movieRes;
            clipTypeName = this.e.getContext().getString(resId);
        } else {
            clipTypeName = null;
        }
        // The fixed ClipAction tags are set only on passes with 0x10, which j() guarantees for the
        // first pass.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.thumbnail.setTag(ClipAction.PLAY);
            this.playButton.setTag(ClipAction.REMOVE);
            this.stopButton.setTag(ClipAction.DOWNLOAD);
            this.muteButton.setTag(ClipAction.EDIT);
        }
        if (detailDirty != 0L) {
            BindingAdapters.setText(this.dateLabel, detail);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            BindingAdapters.setText(this.titleLabel, date);
        }
        if (timeDirty != 0L) {
            BindingAdapters.setText(this.timeLabel, time);
        }
        if (typeTextDirty != 0L) {
            BindingAdapters.setText(this.rangeLabel, clipTypeName);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // 16 is 0x10, the bit shared by every mask in e(), so this requests a full refresh.
            this.dirtyFlags = 16L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

}
