/*
 * Holds the dependencies and state of the crop-zoom screen: a use case for fetching a device
 * thumbnail, one for setting device configuration, a coroutine scope, a rounding factor and five
 * state holders. CropZoomClickListener reads baseScale as its rounding precision, sets
 * failureState when the crop centre can't be read and launches applyCropZoom on scope.
 */
package app.devicesettings.cropzoom;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceThumbnailUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetDeviceConfigurationUseCase;

import kotlinx.coroutines.CoroutineScope;

import dispatchers.DispatcherPool;

import runtime.JobFactory;

import scopes.ScopeFactory;

public final class CropZoomViewModel
extends u0_2 {
    public final FetchDeviceThumbnailUseCase fetchThumbnailUseCase;
    public final SetDeviceConfigurationUseCase setConfigUseCase;
    public final CoroutineScope scope;
    // Crop positions are rounded to 1 / baseScale
    public final float baseScale = 100.0f;
    public final d0_2 thumbnailState = new d0_2();
    public final d0_2 cropState = new d0_2();
    public final d0_2 rotationState = new d0_2();
    public final d0_2 saveState = new d0_2();
    /**
     * Set to TRUE by CropZoomClickListener when reading the photo view's position throws.
     */
    public final d0_2 failureState = new d0_2();

    public CropZoomViewModel(FetchDeviceThumbnailUseCase fetchDeviceThumbnailUseCase, SetDeviceConfigurationUseCase setDeviceConfigurationUseCase) {
        this.fetchThumbnailUseCase = fetchDeviceThumbnailUseCase;
        this.setConfigUseCase = setDeviceConfigurationUseCase;
        // Each instance gets its own new job, combined with DispatcherPool.io through u3_2.P.
        this.scope = ScopeFactory.create(u3_2.P(JobFactory.newJob(), DispatcherPool.io));
    }
}
