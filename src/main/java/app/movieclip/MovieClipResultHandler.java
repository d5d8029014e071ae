/*
 * Acts as a one-argument callback on the movie clip list fragment, with its branch chosen by the
 * index given at construction. Index 0 receives a Triple of clip, device position and clip
 * position. A non-null clip replaces the entry at that position and confirms the rename. A null
 * clip removes the entry, drops the device once it has no clips left, and confirms the delete. Any
 * other index takes a URL string and opens MovieClipActivity for the fragment's selected clip.
 */
package app.movieclip;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import collections.ListTransformUtils;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip.MovieClipActivity;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment;

import core.Triple;
import kotlin.Unit;

import dialog.AlertDialogBuilder;

import functions.Function1;

import java.util.ArrayList;
import java.util.List;

import lambda.Lambda;

import movieclip.MovieClipDeviceAdapter;

import runtime.Intrinsics;

public final class MovieClipResultHandler extends Lambda implements Function1 {
    public final int index;
    public final Context context;
    public final MovieClipListFragment fragment;

    public MovieClipResultHandler(MovieClipListFragment movieClipListFragment, Context context, int index) {
        super(1);
        this.index = index;
        this.fragment = movieClipListFragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        MovieClipListFragment movieClipListFragment = this.fragment;
        Context context = this.context;
        switch (index) {
            case 0:
                Triple triple = (Triple) obj;
                MovieClip movieClip = (MovieClip) triple.first;
                int devicePosition = ((Number) triple.second).intValue();
                int clipPosition = ((Number) triple.third).intValue();
                if (movieClip != null) {
                    MovieClipDeviceAdapter movieClipDeviceAdapter = movieClipListFragment.deviceAdapter;
                    if (movieClipDeviceAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                        throw null;
                    }
                    ArrayList clipLists = movieClipDeviceAdapter.clipLists;
                    List<MovieClip> list = (List) clipLists.get(devicePosition);
                    if (list != null) {
                        // A new list is built instead of editing the old one in place. For
                        // example, [a, b, c] with clipPosition 1 and clip b2 becomes [a, b2, c].
                        // An out-of-range position copies the list unchanged.
                        ArrayList updatedClips = new ArrayList(list.size());
                        int position = 0;
                        for (MovieClip currentClip : list) {
                            int nextPosition = position + 1;
                            if (position == clipPosition) {
                                currentClip = movieClip;
                            }
                            updatedClips.add(currentClip);
                            position = nextPosition;
                        }
                        clipLists.set(devicePosition, updatedClips);
                        movieClipDeviceAdapter.notifyDataSetChanged();
                    }
                    // The completion dialog appears even if the device had no clip list to update.
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.params.cancelable = false;
                    alertDialogBuilder.setMessage(R.string.movieclip_complete_to_alter_name);
                    alertDialogBuilder.setPositiveButton(R.string.common_ok, null).show();
                } else {
                    MovieClipDeviceAdapter movieClipDeviceAdapter = movieClipListFragment.deviceAdapter;
                    if (movieClipDeviceAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                        throw null;
                    }
                    ArrayList clipLists = movieClipDeviceAdapter.clipLists;
                    List deviceClips = (List) clipLists.get(devicePosition);
                    if (deviceClips != null) {
                        // The list is copied, then entry clipPosition is removed by index. An
                        // index out of range throws.
                        List remainingClips = ListTransformUtils.toMutableList(deviceClips);
                        remainingClips.remove(clipPosition);
                        clipLists.set(devicePosition, ListTransformUtils.toList(remainingClips));
                        List updatedClips = (List) clipLists.get(devicePosition);
                        // A device without clips is dropped from the list.
                        if (updatedClips != null && updatedClips.size() == 0) {
                            // Devices and clip lists are removed at the same index so they stay
                            // aligned. For example, devices [d0, d1] with clips [[x], [y, z]]
                            // after deleting clip 0 of device 0 become [d1] and [[y, z]].
                            List remainingDevices = ListTransformUtils.toMutableList(movieClipDeviceAdapter.devices);
                            remainingDevices.remove(devicePosition);
                            movieClipDeviceAdapter.devices = ListTransformUtils.toList(remainingDevices);
                            clipLists.remove(devicePosition);
                        }
                        movieClipDeviceAdapter.notifyDataSetChanged();
                    }
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.params.cancelable = false;
                    alertDialogBuilder.setMessage(R.string.movieclip_complete_to_delete);
                    alertDialogBuilder.setPositiveButton(R.string.common_ok, null).show();
                }
                return unit;
            default:
                String str = (String) obj;
                MovieClip selectedMovieClip = movieClipListFragment.selectedMovieClip;
                // With no selected clip, the URL is ignored and nothing opens.
                if (selectedMovieClip != null) {
                    int staticInit = MovieClipActivity.staticInit;
                    // A null URL string fails here, before the intent is built.
                    Intrinsics.checkNotNull(str);
                    String name = selectedMovieClip.getName();
                    Intrinsics.checkNotNullParameter("context", context);
                    Intrinsics.checkNotNullParameter("movieClipName", name);
                    Intent intent = new Intent(context, MovieClipActivity.class);
                    // The clip URL travels as the intent's data, and the clip's name as the title
                    // extra.
                    intent.setData(Uri.parse(str));
                    intent.putExtra("EXTRA_MOVIE_CLIP_TITLE", name);
                    context.startActivity(intent);
                }
                return unit;
        }
    }
}
