package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.binding.CameraSearchBinding;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.R;

import app.movieclip.ClipAction;

import functions.UnaryFunction;

import jvm.Lambda;

import kotlin.Unit;

import movieclip.MovieClipAdapter;
import movieclip.MovieClipViewHolder;

/**
 * The click handler that several screens share, picked by kind (the shipped build merged their
 * lambdas into one class). Only the kinds of the screens in the build are here.
 */
public final class UiEventHandler extends Lambda implements functions.Function1 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public UiEventHandler(Object owner, int kind, Object target) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 1:
            case 2: {
                // The share add screens (1 with permissions, 2 without): a failure's message from
                // isLoading, its known error descriptions in their localized text.
                android.content.Context context = (android.content.Context) this.owner;
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                com.pelvavio.safieviewer.data.model.Event event = (com.pelvavio.safieviewer.data.model.Event) p1;
                String message = event != null ? (String) event.getContentIfNotHandled() : null;
                if (message != null) {
                    Integer resId = app.support.ErrorMessageMapper.messageIdOf(message);
                    if (resId != null) {
                        message = fragment.getString(resId.intValue());
                    }
                    new android.app.AlertDialog.Builder(context).setMessage(message)
                            .setPositiveButton(com.pelvavio.safieviewer.R.string.common_ok, null).show();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // A movie-clip row: the tapped view picks the action for the clip at the row's
                // position (thumbnail plays, mute edits the name, play removes, stop downloads).
                MovieClipViewHolder holder = (MovieClipViewHolder) this.owner;
                MovieClipAdapter adapter = (MovieClipAdapter) this.target;
                View view = (View) p1;
                ClipAction action;
                if (view == holder.binding.thumbnail) {
                    action = ClipAction.PLAY;
                } else if (view == holder.binding.muteButton) {
                    action = ClipAction.EDIT;
                } else if (view == holder.binding.playButton) {
                    action = ClipAction.REMOVE;
                } else {
                    action = ClipAction.DOWNLOAD;
                }
                int position = holder.getBindingAdapterPosition();
                adapter.configListener.invoke(adapter.clips.get(position), action, position);
                return Unit.INSTANCE;
            }
            case 8: {
                // The camera filter: the number of cameras the search matches, in the count text.
                CameraSearchBinding binding = (CameraSearchBinding) this.owner;
                Integer count = (Integer) p1;
                if (count != null) {
                    binding.labelView.setText(binding.labelView.getContext().getString(R.string.search_device_count, count));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // The withdrawal's failure message, in a dialog on the screen's context.
                Event event = (Event) p1;
                String message = event != null ? (String) event.getContentIfNotHandled() : null;
                if (message != null) {
                    new AlertDialog.Builder((Context) this.target).setMessage(message)
                            .setPositiveButton(R.string.common_ok, null).show();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("UiEventHandler kind " + this.kind);
        }
    }
}
