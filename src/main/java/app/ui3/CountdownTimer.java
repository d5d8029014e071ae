/*
 * Android CountDownTimer that serves two callers, chosen by which constructor ran. Kind 0 is a 300
 * ms timer for a tap gesture listener; when it finishes, the tapped list item is selected, and its
 * ticks do nothing. Kind 1 is a 300 second timer for the talkback fragment. Each one-second tick
 * rewrites the talkback label, showing the seconds left in bold, larger text, and when the timer
 * finishes, talkback is stopped and the end dialog is shown.
 */
package app.ui3;

import app.binding.TalkbackBinding;
import app.camera.tags.CameraThumbnailTask;
import app.camera.tags.CurrentTagHolder;
import app.camera.tags.TagItemHolder;
import app.camera_list.ui.CameraListViewModel2;
import app.camera_list.ui.CameraListListener;
import app.camera_list.ui.ClickListenerBase;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment;

import g6.w1_2;

import hc.p0_2;

public final class CountdownTimer extends CountDownTimer {

    /**
     * Typed by kind, which is set only in the constructors; each callback casts target back
     * according to kind.
     */
    public final Object target;
    public final int kind;

    public CountdownTimer(TapGestureListener listener) {
        // 300 ms in total with a tick every 100 ms. The listener cancels it on tap up, on single
        // and double taps, and on up or cancel actions, so onFinish runs only when a press lasts
        // the full 300 ms.
        super(300, 100);

        this.target = listener;
        this.kind = 0;
    }

    public CountdownTimer(CameraTalkbackFragment fragment) {
        // 300000 ms, that is five minutes, with one tick per second.
        super(300000, 1000);

        this.target = fragment;
        this.kind = 1;
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                TapGestureListener listener = (TapGestureListener) target;

                // The listener must be a CameraThumbnailTask at runtime, since its viewType,
                // listener and holder drive the selection.
                CameraThumbnailTask item = (CameraThumbnailTask) listener;

                int viewType = item.viewType;

                CameraListListener cameraListViewModel2 = item.listener;
                w1_2 viewHolder = item.holder;

                // viewType 0 means the holder is a CurrentTagHolder; any other value means a
                // TagItemHolder.
                switch (viewType) {
                    case 0:
                        ((CameraListViewModel2) cameraListViewModel2).onItemSelected((CurrentTagHolder) viewHolder);
                        break;
                    default:
                        ((CameraListViewModel2) cameraListViewModel2).onItemSelected((TagItemHolder) viewHolder);
                        break;
                }

                break;
            }
            default: {
                CameraTalkbackFragment fragment = (CameraTalkbackFragment) target;

                String TAG = CameraTalkbackFragment.TAG;

                fragment.stopTalkback();
                fragment.showTalkbackEndDialog();

                break;
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                CameraTalkbackFragment fragment = (CameraTalkbackFragment) target;

                // When n returns null, this tick updates nothing.
                Context context = fragment.n();

                if (context != null) {
                    // Integer division truncates, so 4999 ms left shows as 4.
                    long seconds = millisUntilFinished / 1000;
                    SpannableStringBuilder builder = new SpannableStringBuilder(fragment.t(R.string.camera_footer_talkback_count, Long.valueOf(seconds)));
                    String secondsText = String.valueOf(seconds);
                    // Finds the first occurrence of the seconds digits in the formatted text; the
                    // end index is that start plus the digit count. For example, 12 seconds found
                    // at offset 10 gives a span from 10 to 12.
                    int start = tk.j_2.o1(builder, secondsText, 0, false, 6);
                    String secondsText2 = String.valueOf(seconds);
                    int index = tk.j_2.o1(builder, secondsText2, 0, false, 6) + String.valueOf(seconds).length();

                    // StyleSpan(1) is bold, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                    // inserted at either edge is not styled.
                    builder.setSpan(new StyleSpan(1), start, index, 33);
                    builder.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.text_size_xl)), start, index, 33);

                    TalkbackBinding binding = fragment.binding;
                    p0_2.o(binding);
                    binding.talkbackLabel.setText(builder);
                }

                break;
            }
        }
    }
}
