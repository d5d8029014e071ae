/*
 * Builds the alert dialog that shows a movie clip's information form. onCreateDialog inflates the
 * dialog_movie_clip_info layout and puts it in a builder-made dialog with an alter button and a
 * cancel button. It then fills the binding with a fixed input type and four strings taken from the
 * argument providers. The positive button's ClickHandler gets the inflated binding, and the input
 * field's NameTextWatcher gets the created dialog, so both act on the form shown in this dialog.
 */
package com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.fragment.app.ShippedDialogFragment;

import app.camera.ClickHandler;

import g.k_2;
import g.l_2;

import hc.p0_2;


import movieclip.MovieClipArgumentProvider;

import app.binding.InputFieldBinding;
import app.binding.MovieClipPeriodBinding;

import textwatch.NameTextWatcher;

import yj.m_2;

public final class MovieClipChangeNameDialog extends ShippedDialogFragment {
    public static final int DEFAULT_MODE = 0;
    public final String dialogTag = "MovieClipChangeNameDialog";

    public kotlin.jvm.functions.Function1 viewModel;
    public final m_2 nameProvider;
    public final m_2 descriptionProvider;
    public final m_2 tagProvider;
    public final m_2 pathProvider;

    /**
     * Each provider wraps a MovieClipArgumentProvider bound to this fragment, and the providers
     * differ only by selector number. The selectors (3, 2, 0, 1) do not follow the order of the
     * fields.
     */
    public MovieClipChangeNameDialog() {

        MovieClipArgumentProvider function1 = new MovieClipArgumentProvider(this, 3);
        nameProvider = new m_2(function1);

        MovieClipArgumentProvider function11 = new MovieClipArgumentProvider(this, 2);
        descriptionProvider = new m_2(function11);

        MovieClipArgumentProvider function12 = new MovieClipArgumentProvider(this, 0);
        tagProvider = new m_2(function12);

        MovieClipArgumentProvider function13 = new MovieClipArgumentProvider(this, 1);
        pathProvider = new m_2(function13);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Activity activity = l();
        // With no activity there is no inflater or builder context, so the superclass's default
        // dialog is returned and no part of the form is set up.
        if (activity == null) {
            return super.onCreateDialog(bundle);
        }
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int noFlags = InputFieldBinding.NONE;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
        InputFieldBinding inflate = (InputFieldBinding) n_2.inflateInternal(layoutInflater,
                com.pelvavio.safieviewer.R.layout.dialog_movie_clip_info, null, false, null);
        p0_2.q("inflate(...)", inflate);
        k_2 builder = new k_2(activity);
        builder.k(com.pelvavio.safieviewer.R.string.movieclip_information);
        // The negative button has no listener of its own. All work on confirm goes through the
        // ClickHandler, which holds this fragment and the binding.
        l_2 create = builder.setView(inflate.e)
                .setPositiveButton(com.pelvavio.safieviewer.R.string.common_alter, new ClickHandler(this, 14, inflate))
                .setNegativeButton(com.pelvavio.safieviewer.R.string.common_cancel, null).create();
        p0_2.q("create(...)", create);
        ((MovieClipPeriodBinding) inflate).inputType = 255;
        // The OR runs while holding the binding's monitor, so any other code that synchronizes on
        // the same binding sees it as one step.
        synchronized (((MovieClipPeriodBinding) inflate)) {
            ((MovieClipPeriodBinding) inflate).pendingFlags |= 4;
        }
        ((MovieClipPeriodBinding) inflate).c(22);
        ((MovieClipPeriodBinding) inflate).o();
        ((MovieClipPeriodBinding) inflate).hintText = (String) nameProvider.getValue();
        synchronized (((MovieClipPeriodBinding) inflate)) {
            ((MovieClipPeriodBinding) inflate).pendingFlags |= 8;
        }
        ((MovieClipPeriodBinding) inflate).c(24);
        ((MovieClipPeriodBinding) inflate).o();
        ((MovieClipPeriodBinding) inflate).counterText = (String) descriptionProvider.getValue();
        synchronized (((MovieClipPeriodBinding) inflate)) {
            ((MovieClipPeriodBinding) inflate).pendingFlags |= 16;
        }
        ((MovieClipPeriodBinding) inflate).c(9);
        ((MovieClipPeriodBinding) inflate).o();
        ((MovieClipPeriodBinding) inflate).helperText = (String) tagProvider.getValue();
        synchronized (((MovieClipPeriodBinding) inflate)) {
            ((MovieClipPeriodBinding) inflate).pendingFlags |= 2;
        }
        ((MovieClipPeriodBinding) inflate).c(7);
        ((MovieClipPeriodBinding) inflate).o();
        // Unlike the three fields above, the fourth provider's value goes through setInputText
        // instead of a direct field write.
        inflate.setInputText((String) pathProvider.getValue());
        // The watcher needs the created dialog, so it can only be attached after create().
        inflate.inputField.addTextChangedListener(new NameTextWatcher(create, 1, this));
        return create;
    }
}
