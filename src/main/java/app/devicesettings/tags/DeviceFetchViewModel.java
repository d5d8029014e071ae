/*
 * Holds the state of a camera's tag settings screen: the tag name and visibility, the full,
 * filtered, pending and selected tag lists, and flags for editing, saving and refreshing. Several
 * d0_2 fields carry results, errors and loading state out to observers. reloadTags and addTag run
 * their work on a coroutine scope that the constructor builds, and onCleared hands that scope to
 * i0_2.w. handleRequestError is the shared step that turns an error code into one of three
 * outcomes.
 */
package app.devicesettings.tags;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceUseCase;

import ei.c0_2;

import hc.i0_2;
import hc.p0_2;

import java.util.ArrayList;
import java.util.List;

import app.di3.AppSettingsRepository;
import app.di3.DeviceTagRepository;

import app.support.ErrorMessageMapper;
import app.support.Orientation;

import app.coroutines.e0_2;

public final class DeviceFetchViewModel extends ViewModel {
    public final d0_2 deleteResult;
    public final d0_2 deviceInfoLive;
    public final d0_2 errorMessage;
    public final FetchDeviceUseCase fetchDevice;
    public List filteredTags;
    public boolean isEditing;
    public boolean isRefreshing;
    public boolean isSaving;
    public boolean isSelected;
    public final d0_2 loadingLive;
    public String name;
    public final ArrayList pendingTags;
    public final AppSettingsRepository repository;
    public int retryCount;
    public final d0_2 saveResult;
    public String searchText;
    public final d0_2 sessionExpired;
    public List selectedTags;
    public final DeviceTagRepository tagStore;
    public final al.d_2 scope;
    public List tags;
    public Orientation visibility;
    public final d0_2 tagLimitReached;
    public final d0_2 tagListLive;

    public DeviceFetchViewModel(AppSettingsRepository appSettingsRepository, FetchDeviceUseCase fetchDeviceUseCase, DeviceTagRepository tagStore) {
        this.repository = appSettingsRepository;
        this.fetchDevice = fetchDeviceUseCase;
        this.tagStore = tagStore;
        // The scope is built once here and shared by every coroutine this view model starts, so
        // new work should be launched through it.
        this.scope = i0_2.d(u3_2.P(fi.k_2.a(), e0_2.b));
        this.name = "";
        this.visibility = Orientation.PRIVATE;
        // tags and filteredTags start as the same zj.q_2.I object, and both keep it until one of
        // them is reassigned.
        this.filteredTags = this.tags = zj.q_2.I;
        this.pendingTags = new ArrayList<>();
        this.selectedTags = new ArrayList<>();
        this.loadingLive = new d0_2();
        this.sessionExpired = new d0_2();
        this.tagLimitReached = new d0_2();
        this.errorMessage = new d0_2();
        this.deviceInfoLive = new d0_2();
        this.saveResult = new d0_2();
        this.deleteResult = new d0_2();
        this.tagListLive = new d0_2();
    }

    // Routes an API error code to the matching LiveData; blank codes are ignored.
    public static final void handleRequestError(DeviceFetchViewModel deviceFetchViewModel, String str) {
        // Calling getClass() on the argument throws NullPointerException at once when the view
        // model passed in is null.
        deviceFetchViewModel.getClass();
        // "invalid_token" is checked first and returns at once, so that code never reaches
        // ErrorMessageMapper or errorMessage.
        if (p0_2.j(str, "invalid_token")) {
            deviceFetchViewModel.sessionExpired.i(new Event(Boolean.TRUE));
            return;
        }
        if (str != null && !p0_2.Y(str)) {
            // For example, a code that the mapper maps to camera_tag_add_over_limit goes to
            // tagLimitReached with an empty Optional. Any other non-blank code, including one the
            // mapper returns null for, goes unchanged to errorMessage.
            Integer resourceId = ErrorMessageMapper.messageIdOf(str);
            if (resourceId != null && resourceId.intValue() == R.string.camera_tag_add_over_limit) {
                deviceFetchViewModel.tagLimitReached.i(new Event(new Optional()));
                return;
            }
            deviceFetchViewModel.errorMessage.i(new Event(str));
        }
    }

    @Override
    public final void onCleared() {
        // Runs when the view model is cleared and passes the shared scope and null to i0_2.w.
        i0_2.w(this.scope, null);
    }

    /** The add-tag screen's request (TagRequests.kt): creates the tag named name on the camera in searchText. */
    public final Object addTag(String name, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return TagRequestsKt.addTag(this, name, continuation);
    }

    public final void reloadTags() {
        // Each call builds a new task object and launches it on the shared scope through c0_2.I.
        DeviceFetchViewModel$reloadTags$1 task = new DeviceFetchViewModel$reloadTags$1(this, null);
        c0_2.I(this.scope, null, 0, task, 3);
    }
}
