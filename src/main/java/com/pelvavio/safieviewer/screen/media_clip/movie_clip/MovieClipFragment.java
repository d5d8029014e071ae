/*
 * Plays the video whose URI is the data of the host activity's intent, in a VideoCustomView with
 * an attached ActivityMediaController. onCreateView builds the binding, and the other methods
 * throw if it is missing. onViewCreated hides the watermark when asked, registers a PlayerListener
 * for this fragment and starts playback. The paused flag is written by VideoCustomView through
 * that listener and read by R(). R() restarts playback only when the flag is false and the video
 * is not playing. U() stops playback.
 */
package com.pelvavio.safieviewer.screen.media_clip.movie_clip;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import com.pelvavio.safieviewer.R;

import app.runtime.Intrinsics;

import app.player.PlayerSeekListener;
import app.player.PlayerListener;
import app.player.ActivityMediaController;

import app.binding.SwitchableViewHolder;

import app.views.ViewBindings;

public final class MovieClipFragment extends b0_2 {

    /**
     * Holds the root ConstraintLayout, the watermark ImageView as layout and the VideoCustomView
     * as secondaryView, matching the casts used below.
     */
    public SwitchableViewHolder binding;
    /**
     * Set to true by VideoCustomView.pause and to false by VideoCustomView.start through
     * PlayerListener. While true, R() does not restart the video.
     */
    public boolean paused;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        View viewInflate = layoutInflater.inflate(R.layout.fragment_movie_clip, viewGroup, false);
        // i tracks the id being looked up, so the exception names the one missing. If
        // img_watermark is found but playerView is not, i holds R.id.playerView when the throw
        // happens.
        int i = R.id.img_watermark;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.img_watermark);
        if (imageView != null) {
            i = R.id.playerView;
            VideoCustomView videoCustomView = (VideoCustomView) ViewBindings.findChildViewById(viewInflate, R.id.playerView);
            if (videoCustomView != null) {
                this.binding = new SwitchableViewHolder((ConstraintLayout) viewInflate, imageView, videoCustomView, 1);
                ConstraintLayout constraintLayout = this.binding.getConstraintLayout();
                Intrinsics.checkNotNullExpressionValue("getRoot(...)", constraintLayout);
                return constraintLayout;
            }
        }
        // Reached when either required child is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void R() {
        this.m0 = true;
        // A video the viewer paused stays paused: with paused true, R() returns before touching
        // the player.
        if (this.paused) {
            return;
        }
        SwitchableViewHolder switchableViewHolder = this.binding;
        if (switchableViewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A video that is already playing is left alone, so start() is not called again.
        if (((VideoCustomView) switchableViewHolder.secondaryView).isPlaying()) {
            return;
        }
        SwitchableViewHolder switchableViewHolder2 = this.binding;
        if (switchableViewHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((VideoCustomView) switchableViewHolder2.secondaryView).start();
    }

    @Override
    public final void U() {
        this.m0 = true;
        SwitchableViewHolder switchableViewHolder = this.binding;
        if (switchableViewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((VideoCustomView) switchableViewHolder.secondaryView).stopPlayback();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        SwitchableViewHolder switchableViewHolder = this.binding;
        if (switchableViewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = n();
        // With no context or activity the method returns before setup, so the player has no
        // listener yet. Both start() and pause() on VideoCustomView throw until setup has run.
        if (context == null) {
            return;
        }
        // The watermark is hidden, with the same visibility value used below, only when
        // shouldHideWatermark says so for this context.
        if (Intrinsics.shouldHideWatermark(context)) {
            ((ImageView) switchableViewHolder.layout).setVisibility(8);
        }
        FragmentActivity activity = l();
        if (activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        Uri data = intent != null ? intent.getData() : null;
        // With no URI in the intent nothing is set up or played.
        if (data == null) {
            return;
        }
        ((VideoCustomView) switchableViewHolder.secondaryView).setup(new PlayerListener(this));
        ActivityMediaController activityMediaController = new ActivityMediaController(activity, context);
        // addOnUnhandledKeyEventListener exists on View only from API level 28, so older devices
        // get the controller without the seek key handling.
        if (Build.VERSION.SDK_INT >= 28) {
            activityMediaController.addOnUnhandledKeyEventListener(new PlayerSeekListener(activityMediaController, context));
        }
        ((VideoCustomView) switchableViewHolder.secondaryView).setMediaController(activityMediaController);
        ((VideoCustomView) switchableViewHolder.secondaryView).setVideoURI(data);
        ((VideoCustomView) switchableViewHolder.secondaryView).start();
    }
}
