/*
 * Wires the voice call screen: the constructor hands eight slot views to ToolbarBindingBase, tags
 * the root with this binding and calls j, which sets bit 1. e clears the flags under the lock and,
 * when bit 1 was set, picks and applies the three button drawables, so the images are set once per
 * j call. Nothing is observed, since m returns false for any input.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.n_2;

import app.coroutines.DrawableUtils;

import com.pelvavio.safieviewer.R;

/**
 * Binds the voice call screen. The back, play and share buttons each get one of two drawables, a
 * plain one or a _ccv one. The choice comes from comparing the applicationLabel string with the
 * app_name_pelvavio_viewer string.
 */
public final class VoiceCallBinding extends ToolbarBindingBase {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    public VoiceCallBinding(View view) {
        // 9 covers slots 0 to 8; slots 1 to 3 are the three ImageButtons that have no VIEW_IDS
        // entry.
        this(view, n_2.l(view, 9, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private VoiceCallBinding(View view, Object[] bindings) {
        // Slots reach the base in its parameter order: 6 and 7 (image on/off and mic) follow the
        // three buttons, then the coordinator, then slot 5 before slot 4.
        super(null, view, (ImageButton) bindings[1], (ImageButton) bindings[2], (ImageButton) bindings[3],
                (ImageButton) bindings[6], (ImageButton) bindings[7], (CoordinatorLayout) bindings[8],
                (TextView) bindings[5], (TextView) bindings[4]);
        // The three buttons whose drawables e sets have their tags cleared, as the root does.
        this.backButton.setTag(null);
        this.playButton.setTag(null);
        this.shareButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long dirty;
        synchronized (this) {
            // Copy and clear under the lock so a j call made during the update below is kept for
            // the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        long changed = dirty & 1L;
        if (changed != 0L) {
            if (changed != 0L) {
                dirty |= this.playButton.getResources().getString(R.string.applicationLabel)
                        == this.playButton.getResources().getString(R.string.app_name_pelvavio_viewer) ? 64L : 32L;
            }
            if ((dirty & 1L) != 0L) {
                dirty |= this.backButton.getResources().getString(R.string.applicationLabel)
                        == this.backButton.getResources().getString(R.string.app_name_pelvavio_viewer) ? 4L : 2L;
            }
            if ((dirty & 1L) != 0L) {
                dirty |= this.shareButton.getResources().getString(R.string.applicationLabel)
                        == this.shareButton.getResources().getString(R.string.app_name_pelvavio_viewer) ? 16L : 8L;
            }
        }

        // Bit 1 comes only from j; with it clear, e changes no view.
        if ((dirty & 1L) != 0L) {
            // Worked case: when the two strings match, the back button gets btn_cross_mark, the
            // play button btn_circle_question and the share button btn_snap_shot_medium; otherwise
            // each gets the _ccv form.
            ImageButton backButton = this.backButton;
            Context backContext;
            int backDrawable;
            // String.equals compares content, and the same pair of lookups is repeated for each
            // button through that button's own Resources.
            if (backButton.getResources().getString(R.string.applicationLabel)
                    .equals(this.backButton.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                backContext = this.backButton.getContext();
                backDrawable = R.drawable.btn_cross_mark;
            } else {
                backContext = this.backButton.getContext();
                backDrawable = R.drawable.btn_cross_mark_ccv;
            }
            backButton.setImageDrawable(DrawableUtils.getDrawable(backContext, backDrawable));
            ImageButton playButton = this.playButton;
            Context playContext;
            int playDrawable;
            if (playButton.getResources().getString(R.string.applicationLabel)
                    .equals(this.playButton.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                playContext = this.playButton.getContext();
                playDrawable = R.drawable.btn_circle_question;
            } else {
                playContext = this.playButton.getContext();
                playDrawable = R.drawable.btn_circle_question_ccv;
            }
            playButton.setImageDrawable(DrawableUtils.getDrawable(playContext, playDrawable));
            ImageButton shareButton = this.shareButton;
            Context shareContext;
            int shareDrawable;
            if (shareButton.getResources().getString(R.string.applicationLabel)
                    .equals(this.shareButton.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                shareContext = this.shareButton.getContext();
                shareDrawable = R.drawable.btn_snap_shot_medium;
            } else {
                shareContext = this.shareButton.getContext();
                shareDrawable = R.drawable.btn_snap_shot_medium_ccv;
            }
            shareButton.setImageDrawable(DrawableUtils.getDrawable(shareContext, shareDrawable));
        }

    }

    @Override
    public final boolean m(int localFieldID, int fieldID, Object object) {
        // Returns false for any input, so no observed change can set a dirty bit here.
        return false;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            // 1 is the bit e tests before touching the buttons.
            dirtyFlags = 1;
        }
        o();
    }


    static {
        VIEW_IDS = new SparseIntArray();

        // Slots 0 to 3 have no entry; the constructor reads them as the root and the three
        // buttons.
        VIEW_IDS.put(R.id.txt_participants_label, 4);
        VIEW_IDS.put(R.id.txt_description, 5);
        VIEW_IDS.put(R.id.btn_voice_call_image_on_off, 6);
        VIEW_IDS.put(R.id.btn_voice_call_mic_button, 7);
        VIEW_IDS.put(R.id.coordinator_snack_container, 8);
    }

}
