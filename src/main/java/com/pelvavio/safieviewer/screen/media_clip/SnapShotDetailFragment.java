/*
 * Shows one snapshot in a photo layout. onCreateView inflates and stores the binding;
 * onViewCreated sets click listeners on the photo background and the image, and hands the view
 * model's detailState a SnapShotObserver together with the view lifecycle owner. The view model is
 * created lazily through ViewModelLazyFactory with a ParentActivityProvider, and the arguments
 * holder is lazy as well.
 */
package com.pelvavio.safieviewer.screen.media_clip;

import app.camera_list.ui.ParentActivityProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.compose.l_2;

import com.pelvavio.safieviewer.R;

import kotlinsupport.Lazies;
import kotlinsupport.NullChecks;

import app.snapshot.SnapShotObserver;
import app.snapshot.SnapShotSettingsViewModel;

import app.devicesettings.tags.ViewModelLazyFactory;

import app.binding.PhotoViewBindingBase;

import app.snapshot.SnapShotZoomClickListener;

import lazyinit.LazyFacade;
import lazyinit.LazyMode;
import kotlin.Lazy;

public final class SnapShotDetailFragment extends androidx.fragment.app.b0_2 {
    public static final int DEFAULT = 0;
    public PhotoViewBindingBase binding;
    public final Lazy viewModel;
    public final LazyFacade argsHolder;

    public SnapShotDetailFragment() {
        l_2 argsInitializer = new l_2(18, this);
        this.argsHolder = new LazyFacade(argsInitializer);
        ParentActivityProvider parentActivityProvider = new ParentActivityProvider(11, this);
        this.viewModel = Lazies.lazyOf(LazyMode.NONE, new ViewModelLazyFactory(this, parentActivityProvider, 22));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParameter("inflater", inflater);
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        PhotoViewBindingBase photoViewBindingBase = (PhotoViewBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_snap_shot_detail, container, false, null);
        NullChecks.checkResult("inflate(...)", photoViewBindingBase);
        this.binding = photoViewBindingBase;
        View root = photoViewBindingBase.getRoot();
        NullChecks.checkResult("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter("view", view);
        PhotoViewBindingBase photoViewBindingBase = this.binding;

        // binding is set in onCreateView, which runs before onViewCreated, so null here means that
        // order was broken. The throw null ends the method with a NullPointerException even if the
        // helper returns.
        if (photoViewBindingBase == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        Context context = getContext();
        // Without a context, as when the fragment is detached, all setup is skipped and the view
        // gets no listeners or observer.
        if (context != null) {
            photoViewBindingBase.setLifecycleOwner(this);

            // Both listeners get the same binding and differ only in their index, one attached to
            // the background and one to the image.
            SnapShotZoomClickListener viewOnClickListener = new SnapShotZoomClickListener(photoViewBindingBase, 0);
            photoViewBindingBase.photoBackground.setOnClickListener(viewOnClickListener);

            SnapShotZoomClickListener viewOnClickListener2 = new SnapShotZoomClickListener(photoViewBindingBase, 1);
            photoViewBindingBase.photoImage.setOnClickListener(viewOnClickListener2);

            ((SnapShotSettingsViewModel) this.viewModel.getValue()).detailState.e(getViewLifecycleOwner(), new SnapShotObserver(context, this, photoViewBindingBase, 0));
        }
    }
}
