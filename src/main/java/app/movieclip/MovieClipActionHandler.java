/*
 * Handles a user action on one movie clip row. It is invoked with the clip, a ClipAction, the
 * device position and the clip position. Every call records the clip as the fragment's selected
 * clip, then branches on the action's ordinal. Ordinal 0 opens the rename dialog, 1 asks to
 * confirm a download, 2 asks to confirm a delete, and 3 starts a URL fetch on the view model's
 * coroutine scope. Device and clip positions are saved on the fragment only for the rename and
 * delete branches.
 */
package app.movieclip;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.camera.ClickHandler;
import app.ui.handlers.UiEventHandler;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.adapter.MovieClipChangeNameDialog;

import core.Unit;

import coroutines.BuildersKt;

import dialog.AlertDialogBuilder;

import functions.Function4;

import lambda.Lambda;

import runtime.Intrinsics;

public final class MovieClipActionHandler extends Lambda implements Function4 {
    public final Context context;
    public final MovieClipListFragment fragment;

    public MovieClipActionHandler(MovieClipListFragment movieClipListFragment, Context context) {
        super(4);
        this.fragment = movieClipListFragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object clipArg, Object actionArg, Object devicePositionArg, Object clipPositionArg) {
        MovieClip movieClip = (MovieClip) clipArg;
        ClipAction clipAction = (ClipAction) actionArg;
        int devicePosition = ((Number) devicePositionArg).intValue();
        int clipPosition = ((Number) clipPositionArg).intValue();
        Intrinsics.checkNotNullParameter("movieClip", movieClip);
        Intrinsics.checkNotNullParameter("config", clipAction);
        MovieClipListFragment movieClipListFragment = this.fragment;
        // This is set before branching, so it happens for every action, including ordinals outside
        // 0 to 3, which do nothing else.
        movieClipListFragment.selectedMovieClip = movieClip;
        // The branches depend on the declaration order of ClipAction's constants, so reordering
        // them changes which action runs.
        int ordinal = clipAction.ordinal();
        if (ordinal != 0) {
            Context context = this.context;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        MovieClipListViewModel viewModel = movieClipListFragment.getViewModel();
                        viewModel.getClass();
                        // The fetch runs asynchronously on the view model's scope, and nothing
                        // here waits for it or shows a dialog.
                        BuildersKt.launch(viewModel.coroutineScope, null, 0, new FetchMovieClipUrlJob(viewModel, movieClip, null), 3);
                    }
                } else {
                    // The positions are stored before the confirmation dialog appears, so they are
                    // already in place when OK is pressed.
                    movieClipListFragment.selectedDevicePosition = devicePosition;
                    movieClipListFragment.selectedClipPosition = clipPosition;
                    ClickHandler clickHandler = new ClickHandler(movieClipListFragment, 13, movieClip);
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    // The dialog cannot be dismissed by tapping outside it. The Cancel button has
                    // a null listener, so it only closes the dialog.
                    alertDialogBuilder.params.cancelable = false;
                    alertDialogBuilder.params.message = movieClipListFragment.getString(R.string.movieclip_confirm_to_delete, movieClip.getName());
                    alertDialogBuilder.setPositiveButton(R.string.common_ok, clickHandler).setNegativeButton(R.string.common_cancel, null).show();
                }
            } else {
                AlertDialogBuilder downloadDialogBuilder = new AlertDialogBuilder(context);
                downloadDialogBuilder.params.cancelable = false;
                downloadDialogBuilder.params.message = movieClipListFragment.getString(R.string.movieclip_download_to_camera_roll, movieClip.getName());
                // Unlike the delete branch, the OK handler here is given the context and the
                // fragment but not the clip. The clip is reachable only through the
                // selectedMovieClip set above.
                downloadDialogBuilder.setPositiveButton(R.string.common_ok, new ClickHandler(12, context, movieClipListFragment)).setNegativeButton(R.string.common_cancel, null).show();
            }
        } else {
            movieClipListFragment.selectedDevicePosition = devicePosition;
            movieClipListFragment.selectedClipPosition = clipPosition;
            UiEventHandler uiEventHandler = new UiEventHandler(movieClipListFragment, 17, movieClip);
            MovieClipChangeNameDialog movieClipChangeNameDialog = new MovieClipChangeNameDialog();
            Bundle bundle = new Bundle();
            // The dialog receives the clip's current name and its timestamps as string arguments
            // under these keys.
            bundle.putString("ARG_NAME", movieClip.getName());
            bundle.putString("ARG_CREATED_AT", movieClip.getCreatedOn());
            bundle.putString("ARG_CLIP_FROM", movieClip.getClipFrom());
            bundle.putString("ARG_CLIP_TO", movieClip.getClipTo());
            movieClipChangeNameDialog.setArguments(bundle);
            FragmentManager childFragmentManager = movieClipListFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue("getChildFragmentManager(...)", childFragmentManager);
            // The callback is attached before show so that it is present once the dialog is
            // displayed.
            movieClipChangeNameDialog.viewModel = uiEventHandler;
            // Using the child fragment manager ties the dialog's lifetime to this list fragment
            // rather than to the activity.
            movieClipChangeNameDialog.show(childFragmentManager, movieClipChangeNameDialog.dialogTag);
        }
        return Unit.INSTANCE;
    }
}
