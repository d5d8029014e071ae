/*
 * Keeps the repository and device service it is given, along with a d_2 scope built in the
 * constructor, a d0_2 state object and an initially empty list. onCleared passes the scope and a
 * null argument to i0_2.w.
 */
package app.camera;

import com.google.android.gms.internal.measurement.u3_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;
import app.api.DeviceService;
import app.di3.AppSettingsRepository;
import al.d_2;
import app.media.k_2;
import hc.i0_2;
import kk.v_2;
import app.coroutines.e0_2;

import java.util.ArrayList;
import java.util.List;

public final class StreamingViewModel extends ViewModel implements StreamingListener {
    public final d_2 scope;
    public final DeviceService source;
    public final AppSettingsRepository repository;
    /**
     * Not final, so callers can replace the initial empty ArrayList.
     */
    public List list2;
    public final d0_2 state;

    static {
        v_2.a(StreamingViewModel.class).b();
    }

    public StreamingViewModel(AppSettingsRepository repository, DeviceService deviceService) {
        this.repository = repository;
        this.source = deviceService;
        this.scope = i0_2.d(u3_2.P(k_2.a(), e0_2.b));
        this.state = new d0_2();
        this.list2 = new ArrayList();
    }

    @Override
    public final void onCleared() {
        i0_2.w(this.scope, null);
    }
}
