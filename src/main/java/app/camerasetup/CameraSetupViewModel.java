/*
 * Holds the state of the camera setup flow: a coroutine scope that lasts until onCleared, the
 * bound BLE service, the reset and scan jobs, and the LiveData values the screens observe. The
 * device being set up is read from setupEvent. Each device action does nothing when no event or
 * device is present: reset, MAC address request, AP scan and clearing the pending flag. Bluetooth
 * reset and restart go through bleService and are skipped while it is null.
 * CancelResetJobCoroutine and CancelScanJobCoroutine cancel the two stored jobs and set them to
 * null.
 */
package app.camerasetup;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import ble.BleSession;
import ble.SendMacAddressRequest;
import bledevice.BleDevice;
import ble.work.RebootBluetoothJobKt;
import app.companion.SharedCompanion;
import app.coroutines.DispatcherHolder;
import app.coroutines.ParentJob;
import app.di3.DeviceRepository;
import app.jobs.JobFactory;
import app.launch.Launcher;
import app.runtime.ScopeFactory;
import kotlinx.coroutines.CoroutineScope;
import app.support.CameraType;
import app.support.SecurityType;
import com.google.android.gms.internal.measurement.SharedFunctions;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService;

public final class CameraSetupViewModel extends ViewModel implements CameraSetupListener, DeviceListener {
    public static final SharedCompanion Companion = new SharedCompanion(24, 0);
    public static final String TAG = CameraSetupViewModel.class.getSimpleName();
    public boolean cameraConnected;
    public BleService bleService;
    /**
     * Cancelled and set to null by CancelResetJobCoroutine, which resetBluetooth launches.
     */
    public ParentJob resetJob;
    /**
     * Non-null means the scan coroutine has been launched. ApplyWifiSettingsCoroutine sets it only
     * while it is null, and CancelScanJobCoroutine cancels and clears it.
     */
    public ParentJob scanJob;
    public String currentSerial;
    /**
     * Set true by ApplyWifiSettingsCoroutine when settings are applied, and false again by
     * CancelScanJobCoroutine.
     */
    public boolean wiredSetupActive;
    public final DeviceRepository repository;
    public final CoroutineScope scope;
    public CameraType connectionMode;
    public final MutableLiveData bleStatus;
    public final MutableLiveData sessionState;
    public final MutableLiveData deviceState;
    public final MutableLiveData setupEvent;
    public final MutableLiveData loadingState;
    public final MutableLiveData wiredStatus;
    public final MutableLiveData errorState;
    public final MutableLiveData dialogState;
    public final MutableLiveData resultState;
    public final MutableLiveData scanState;
    public final MutableLiveData serialState;
    public final MutableLiveData ssidState;
    public final MutableLiveData connectionState;
    public final MutableLiveData wifiSetupState;
    public final MutableLiveData wifiSecurity;
    public final MutableLiveData wifiSecurityEnabled;
    public final MutableLiveData macAddressState;
    public final MutableLiveData networkInfoState;
    public final MutableLiveData setupStepState;
    public final MutableLiveData progressState;
    public final BleServiceConnection bleCallback;
    public final MutableLiveData isWiredLoading;
    public final MutableLiveData isWirelessLoading;

    public CameraSetupViewModel(DeviceRepository repository) {
        this.repository = repository;
        // The scope combines a new job with the shared dispatcher; onCleared cancels it.
        scope = ScopeFactory.create(SharedFunctions.combine(JobFactory.create(), DispatcherHolder.dispatcher));
        connectionMode = CameraType.CC2;
        bleStatus = new MutableLiveData();
        sessionState = new MutableLiveData();
        deviceState = new MutableLiveData();
        setupEvent = new MutableLiveData();
        loadingState = new MutableLiveData();
        wiredStatus = new MutableLiveData();
        errorState = new MutableLiveData();
        dialogState = new MutableLiveData();
        resultState = new MutableLiveData();
        scanState = new MutableLiveData();
        serialState = new MutableLiveData();
        ssidState = new MutableLiveData();
        connectionState = new MutableLiveData();
        wifiSetupState = new MutableLiveData();
        // Starts at WPA2 with the security switch enabled, so observers see a value before the
        // user picks one.
        wifiSecurity = new MutableLiveData(SecurityType.WPA2);
        wifiSecurityEnabled = new MutableLiveData(Boolean.TRUE);
        macAddressState = new MutableLiveData();
        networkInfoState = new MutableLiveData();
        setupStepState = new MutableLiveData();
        progressState = new MutableLiveData();
        bleCallback = new BleServiceConnection(this);
        MutableLiveData wiredLoading = new MutableLiveData();
        Boolean notLoading = Boolean.FALSE;
        // Both loading flags start false; fetchApList sets isWirelessLoading to true.
        wiredLoading.setValue(notLoading);
        isWiredLoading = wiredLoading;
        MutableLiveData wirelessLoading = new MutableLiveData();
        wirelessLoading.setValue(notLoading);
        isWirelessLoading = wirelessLoading;
    }

    @Override
    public final void onCleared() {
        ScopeFactory.cancel(scope, null);
    }

    public final void consumeSetupEvent() {
        Event event = (Event) this.setupEvent.getValue();
        if (event != null) {
            // Only the device's state is reset; the event stays in setupEvent.
            BleDevice device = (BleDevice) event.peekContent();
            if (device != null) {
                device.reset();
            }
        }
    }

    public final void requestMacAddress() {
        Event event = (Event) this.setupEvent.getValue();
        if (event != null) {
            BleDevice device = (BleDevice) event.peekContent();
            if (device != null) {
                BleSession session = (BleSession) device;
                Log.d(BleSession.TAG, "getMacAddress");
                // The request runs on the session's own ioScope rather than the view model scope.
                kotlin.jvm.functions.Function2 request = (s, c) -> new SendMacAddressRequest(session).invoke((kotlin.coroutines.Continuation) c);
                Launcher.launch(session.ioScope, null, 0, request, 3);
            }
        }
    }

    /**
     * Asks the camera under setup for the access points it has scanned; the list arrives in
     * deviceState (BLE state 3) and state 4 or 11 ends the loading.
     */
    public final void fetchApList() {
        Event event = (Event) this.setupEvent.getValue();
        if (event != null) {
            BleDevice device = (BleDevice) event.peekContent();
            if (device != null) {
                isWirelessLoading.setValue(Boolean.TRUE);
                device.startApScan();
            }
        }
    }

    /**
     * Launches the reset-job cancel on scope and resets the current device. Then, if a service is
     * bound, it resets scanning and posts BLE states 2 and 104 in that order.
     */
    public final void resetBluetooth() {
        CancelResetJobCoroutine cancelCoroutine = new CancelResetJobCoroutine(this, null);
        Launcher.launch(this.scope, null, 0, cancelCoroutine, 3);
        consumeSetupEvent();
        BleService bVar = this.bleService;
        if (bVar != null) {
            Log.d("BleService", "requestResetBluetooth");
            bVar.resetScan();
            bVar.updateBleState(2);
            bVar.updateBleState(104);
        }
    }

    /**
     * Disables the Bluetooth adapter first, then launches the reboot job on the service's
     * stateScope; without a bound service nothing happens.
     */
    public final void restartBluetoothScan() {
        BleService bVar = this.bleService;
        if (bVar != null) {
            Log.d("BleService", "restartBluetoothScan");
            bVar.getBluetoothAdapter().disable();
            kotlin.jvm.functions.Function2 task = (s, c) -> RebootBluetoothJobKt.rebootBluetoothJob(bVar, (kotlin.coroutines.Continuation) c);
            Launcher.launch(bVar.stateScope, null, 0, task, 3);
        }
    }

    public final void resetEventFlag() {
        Event event = (Event) this.setupEvent.getValue();
        if (event != null) {
            BleDevice device = (BleDevice) event.peekContent();
            if (device != null) {
                // Only the pending flag is cleared; the settings already copied onto the device
                // stay.
                device.pending = false;
            }
        }
    }
}
