package app.camera;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.data.model.SnapShotItemData;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailSettingFragment;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.adapter.MovieClipChangeNameDialog;

import app.binding.InputFieldBinding;
import app.binding.SingleEditTextBinding;
import app.movieclip.DeleteMovieClipJob;
import app.movieclip.MovieClipListViewModel;
import app.snapshot.SnapShotItemResultHandler;
import app.snapshot.SnapShotSearchViewModel;
import coroutines.BuildersKt;

/**
 * Positive-button handlers of several screens' dialogs, merged into one class; kind selects the
 * body, and the two values the dialog was built with are kept as first and second in the order
 * the constructor received them. Kinds written here: 10 the snapshot rename dialog (fragment,
 * binding): the entered name is sent for the snapshot shown; 12 the clip download confirmation
 * (context, fragment): from Android 10 the download starts at once, below it asks for the storage
 * permission first, whose grant starts it; 13 the clip delete confirmation (fragment, clip); 14 the
 * clip rename dialog (dialog, binding): the entered name goes to the dialog's rename callback.
 */
public final class ClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ClickHandler(int kind, Object first, Object second) {
        this(first, kind, second);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 10: {
                SnapShotDetailSettingFragment fragment = (SnapShotDetailSettingFragment) this.first;
                SingleEditTextBinding binding = (SingleEditTextBinding) this.second;
                String name = String.valueOf(binding.editText.getText());
                SnapShotItemData item = fragment.getDetailData().getClickedItem();
                SnapShotSearchViewModel viewModel = fragment.getViewModel();
                viewModel.searchingLiveData.i(Boolean.TRUE);
                BuildersKt.launch(viewModel.scope, null, 0, new SnapShotItemResultHandler(viewModel, item, name, null), 3);
                return;
            }
            case 12: {
                MovieClipListFragment fragment = (MovieClipListFragment) this.second;
                if (Build.VERSION.SDK_INT >= 29) {
                    new CameraActionFunction(7, fragment).dispatchAction();
                } else {
                    fragment.resultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return;
            }
            case 13: {
                MovieClipListFragment fragment = (MovieClipListFragment) this.first;
                MovieClip clip = (MovieClip) this.second;
                MovieClipListViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(viewModel.coroutineScope, null, 0,
                        new DeleteMovieClipJob(viewModel, clip, fragment.selectedDevicePosition, fragment.selectedClipPosition, null), 3);
                return;
            }
            case 14: {
                MovieClipChangeNameDialog nameDialog = (MovieClipChangeNameDialog) this.first;
                InputFieldBinding binding = (InputFieldBinding) this.second;
                nameDialog.viewModel.invoke(String.valueOf(binding.inputField.getText()));
                return;
            }
            default:
                return;
        }
    }
}
