/*
 * Lets the user choose a crop and zoom area for a camera image shown in a zoomable photo view. In
 * onCreateView a thumbnail fetch for the device is launched in the CropZoomViewModel scope before
 * the layout is inflated. onViewCreated caps the zoom, attaches the action button, and observes
 * five state streams (thumbnail, crop, rotation, save, failure), each handled by a callback. An
 * options menu with a help item shows an explanatory dialog, and T retitles the action bar.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.crop_zoom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.LiveData;
import androidx.navigation.compose.k_2;

import app.camera.ViewModelFactory;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.UiCallbackLambda;

import com.pelvavio.safieviewer.data.model.Device;

import app.devicedetail.ViewModelOwnerProvider;

import ei.CoroutineLauncher;

import app.devicesettings.cropzoom.CropZoomClickListener;
import app.devicesettings.cropzoom.CropZoomDialogLambda;
import app.devicesettings.cropzoom.CropZoomViewModel;
import app.devicesettings.cropzoom.FetchThumbnailCoroutineKt;
import app.devicesettings.cropzoom.FragmentArgumentGetter;

import g.AlertDialogBuilder;

import hc.LazyFactory;

import app.ui.click.ClickDispatcher;

import sb.ActionBarController;

import app.binding.PhotoButtonBaseBinding;

import kotlin.Lazy;
import yj.LazyFacade;
import yj.LazyThreadSafetyMode;

public final class DeviceSettingsCameraCropZoomFragment extends b0_2 {
    /**
     * Fixed at 0 in the static block.
     */
    public static final int INITIAL_VALUE;
    public PhotoButtonBaseBinding binding;
    /**
     * Both values are read lazily through FragmentArgumentGetter, index 0 for the device and 1 for
     * the camera id.
     */
    public final LazyFacade cameraId$delegate;
    public final LazyFacade device$delegate;
    public final Lazy viewModel$delegate;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Builds the lazy holders only; the view model is created on the first getViewModel call, and
     * the device on its first read in onCreateView.
     */
    public DeviceSettingsCameraCropZoomFragment() {

        super();
        final ViewModelOwnerProvider viewmodelownerprovider = new ViewModelOwnerProvider(3, this);
        final ViewModelFactory viewmodelfactory = new ViewModelFactory(this, viewmodelownerprovider, null, 14);
        this.viewModel$delegate = LazyFactory.create(LazyThreadSafetyMode.NONE, viewmodelfactory);
        final FragmentArgumentGetter fragmentargumentgetter = new FragmentArgumentGetter(this, 0);
        this.device$delegate = new LazyFacade(fragmentargumentgetter);
        final FragmentArgumentGetter fragmentargumentgetter2 = new FragmentArgumentGetter(this, 1);
        this.cameraId$delegate = new LazyFacade(fragmentargumentgetter2);
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater menuinflater) {
        final Context context = this.n();
        final int n2 = 0;
        int n3;
        // The menu is inflated only when the context is null or W returns false; when W returns
        // true, the existing menu is left as is.
        if (context != null && hc.p0_2.W(context)) {
            n3 = 1;
        } else {
            n3 = n2;
        }
        if (n3 != 0) {
            return;
        }
        // Clearing first keeps only the crop menu items, without any items already added to this
        // menu.
        menu.clear();
        menuinflater.inflate(com.pelvavio.safieviewer.R.menu.menu_crop, menu);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutinflater, final ViewGroup viewgroup, final Bundle bundle) {
        this.h0();
        final CropZoomViewModel cropZoomViewModel = getViewModel();
        final Device device = (Device) this.device$delegate.getValue();
        // The lambda captures the view model and the device as resolved at this moment, so reading
        // the device here forces its lazy lookup.
        final kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> fetchThumbnailCoroutine = (s, k) -> FetchThumbnailCoroutineKt.fetchThumbnail(cropZoomViewModel, device, k);
        // Launched before inflation and in the view model scope, so the fetch can already be
        // running when observers attach in onViewCreated; each onCreateView call starts another
        // fetch.
        CoroutineLauncher.launch(cropZoomViewModel.scope, null, 0, fetchThumbnailCoroutine, 3);
        final PhotoButtonBaseBinding binding = (PhotoButtonBaseBinding) n_2.inflateInternal(layoutinflater,
                com.pelvavio.safieviewer.R.layout.fragment_device_settings_camera_crop_zoom, viewgroup, false, null);
        this.binding = binding;
        final View root = binding.e;
        return root;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Only the help item is handled; any other item returns false for default handling.
        if (menuItem.getItemId() != com.pelvavio.safieviewer.R.id.menu_crop_help) {
            return false;
        }
        final Context context = this.n();
        if (context == null) {
            return false;
        }
        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
        alertDialogBuilder.c(com.pelvavio.safieviewer.R.string.camera_setting_crop_area_help_dialog);
        // OK runs CropZoomClickListener with index 0; Cancel has no listener and only closes the
        // dialog.
        alertDialogBuilder.setPositiveButton(com.pelvavio.safieviewer.R.string.common_ok, new CropZoomClickListener(this, 0))
                .setNegativeButton(com.pelvavio.safieviewer.R.string.common_cancel, null).l();
        // Returning true marks the help item as consumed.
        return true;
    }

    @Override
    public final void T() {
        m0 = true;
        final FragmentActivity activity = this.l();
        final a_2 appCompatActivity;
        if (activity instanceof a_2) {
            appCompatActivity = (a_2) activity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            final ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                // The bar is shown and retitled on each T call; if the activity is not an a_2 or
                // C() returns null, nothing happens.
                actionBar.show();
                actionBar.setTitle(com.pelvavio.safieviewer.R.string.camera_setting_crop_area);
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        final Context context = this.n();
        if (context == null) {
            return;
        }
        final PhotoButtonBaseBinding photoButtonBaseBinding = this.binding;
        // Limits pinch zoom on the photo view to ten times.
        photoButtonBaseBinding.photoView.setMaximumScale(10.0F);
        final PhotoButtonBaseBinding photoButtonBaseBinding2 = this.binding;
        // The dispatcher gets the context, index 9 and this fragment.
        final ClickDispatcher clickListener = new ClickDispatcher(context, 9, this);
        photoButtonBaseBinding2.actionButton.setOnClickListener(clickListener);
        final LiveData thumbnailState = this.getViewModel().thumbnailState;
        final m1_2 owner = this.v();
        final UiCallbackLambda uiCallbackLambda = new UiCallbackLambda(3, this);
        // Each state stream is observed with the owner from v(), so the observers end with that
        // owner rather than with the fragment.
        thumbnailState.observe(owner, new LiveDataObserver(14, uiCallbackLambda));
        final LiveData cropState = this.getViewModel().cropState;
        final m1_2 owner2 = this.v();
        final CropZoomDialogLambda cropZoomDialogLambda = new CropZoomDialogLambda(context, this, 0);
        cropState.observe(owner2, new LiveDataObserver(14, cropZoomDialogLambda));
        final LiveData rotationState = this.getViewModel().rotationState;
        final m1_2 owner3 = this.v();
        final k_2 k_2 = new k_2(context, 5);
        rotationState.observe(owner3, new LiveDataObserver(14, k_2));
        final LiveData saveState = this.getViewModel().saveState;
        final m1_2 owner4 = this.v();
        final CropZoomDialogLambda cropZoomDialogLambda2 = new CropZoomDialogLambda(context, this, 1);
        saveState.observe(owner4, new LiveDataObserver(14, cropZoomDialogLambda2));
        final LiveData failureState = this.getViewModel().failureState;
        final m1_2 owner5 = this.v();
        final CropZoomDialogLambda cropZoomDialogLambda3 = new CropZoomDialogLambda(context, this, 2);
        failureState.observe(owner5, new LiveDataObserver(14, cropZoomDialogLambda3));
    }

    /**
     * Lazily resolved with the NONE mode; the first call, in onCreateView, creates the view model.
     */
    public final CropZoomViewModel getViewModel() {
        return (CropZoomViewModel) this.viewModel$delegate.getValue();
    }
}
