/*
 * Copies the network settings from the setup screen onto the BLE device held in the view model's
 * setupEvent. It then launches the matching BLE request task on that device's own ioScope. When
 * the session already has an authorized device, the immediate wired or wireless task runs;
 * otherwise the deferred one does. Afterwards it starts the view model's scan coroutine unless a
 * scan job is already stored. Nothing happens when setupEvent holds no event or the event holds no
 * device.
 */
package app.camerasetup;

import android.util.Log;

import kotlin.Unit;
import ble.BleSession;
import app.ble.SetWiredDeferredTask;
import app.ble.SetWiredTask;
import app.ble.SetWirelessDeferredTask;
import app.ble.SetWirelessTask;
import bledevice.BleDevice;
import context.Continuation;
import app.functions.Function2;
import app.launch.Launcher;
import app.runtime.Checks;
import kotlinx.coroutines.CoroutineScope;
import app.suspend.SuspendLambda;
import com.pelvavio.safieviewer.data.model.Event;

public final class ApplyWifiSettingsCoroutine extends SuspendLambda implements Function2 {
    public final CameraSetupViewModel viewModel;
    public final String networkName;
    public final String networkKey;
    public final String addressType;
    public final String dnsPrimary;
    public final String dnsSecondary;
    public final String mainGateway;
    public final String ipAddress;
    public final Boolean switchEnable;
    public final String hostName;
    /**
     * Chooses the wired branch, which leaves wifiSettingPending false, or the wireless branch,
     * which sets it true.
     */
    public final boolean useWired;

    public ApplyWifiSettingsCoroutine(CameraSetupViewModel viewModel, String networkName, String networkKey, String addressType, String dnsPrimary, String dnsSecondary, String mainGateway, String ipAddress, Boolean switchEnable, String hostName, boolean useWired, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.networkName = networkName;
        this.networkKey = networkKey;
        this.addressType = addressType;
        this.dnsPrimary = dnsPrimary;
        this.dnsSecondary = dnsSecondary;
        this.mainGateway = mainGateway;
        this.ipAddress = ipAddress;
        this.switchEnable = switchEnable;
        this.hostName = hostName;
        this.useWired = useWired;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured settings and the given continuation, so
        // each launch runs on its own copy; obj is not kept.
        return new ApplyWifiSettingsCoroutine(viewModel, networkName, networkKey, addressType, dnsPrimary, dnsSecondary, mainGateway, ipAddress, switchEnable, hostName, useWired, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the new instance with Unit as the resume value and returns what
        // invokeSuspend returns.
        return ((ApplyWifiSettingsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CameraSetupViewModel viewModel = this.viewModel;
        Event event = (Event) viewModel.setupEvent.getValue();
        Unit unit = Unit.INSTANCE;
        if (event != null) {
            BleDevice bleDevice = (BleDevice) event.peekContent();
            if (bleDevice != null) {
                // Both flags are set for either branch; CancelScanJobCoroutine later clears
                // wiredSetupActive again.
                bleDevice.configured = true;
                viewModel.wiredSetupActive = true;
                // The screen passes SSID, password, static IP, mask, gateway, DNS1, DNS2, stealth and
                // security in this order: they land in the fields the BLE requests read.
                bleDevice.wifiSsid = networkName;
                bleDevice.wifiPassword = networkKey;
                bleDevice.staticIp = addressType;
                bleDevice.subnetMask = dnsPrimary;
                bleDevice.gateway = dnsSecondary;
                bleDevice.dns1 = mainGateway;
                String str2 = ipAddress;
                bleDevice.dns2 = (str2 == null || str2.length() == 0) ? "0.0.0.0" : str2;
                Boolean switchEnable = this.switchEnable;
                // A null value leaves isHidden at whatever it already held.
                if (switchEnable != null) {
                    bleDevice.isHidden = switchEnable;
                }
                String hostName = this.hostName;
                // As with isHidden, a null value keeps the authMode already on the device.
                if (hostName != null) {
                    bleDevice.authMode = hostName;
                }
                if (useWired) {
                    // The device must be a BleSession; the cast throws ClassCastException for any
                    // other BleDevice subtype.
                    BleSession session = (BleSession) bleDevice;
                    Log.d(BleSession.TAG, "setWired");
                    session.wifiSettingPending = false;
                    // A non-null authorizedDevice picks SetWiredTask; otherwise
                    // SetWiredDeferredTask is launched instead, on the same session scope.
                    boolean ready = session.authorizedDevice != null;
                    kotlinx.coroutines.CoroutineScope sessionScope = session.ioScope;
                    if (ready) {
                        Launcher.launch(sessionScope, null, 0, new SetWiredTask(session, null), 3);
                    } else {
                        Launcher.launch(sessionScope, null, 0, new SetWiredDeferredTask(session, null), 3);
                    }
                } else {
                    String modelName = bleDevice.modelId;
                    // True only when modelId equals "sf-ONE"; the flag is passed to whichever
                    // wireless task is launched.
                    boolean isSfOne = Checks.areEqual(modelName, "sf-ONE");
                    BleSession session = (BleSession) bleDevice;
                    Log.d(BleSession.TAG, "setWireless");
                    session.wifiSettingPending = true;
                    // Same readiness rule as the wired branch: with an authorized device
                    // SetWirelessTask runs, otherwise SetWirelessDeferredTask.
                    boolean ready = session.authorizedDevice != null;
                    kotlinx.coroutines.CoroutineScope sessionScope = session.ioScope;
                    if (ready) {
                        Launcher.launch(sessionScope, null, 0, new SetWirelessTask(session, isSfOne, null), 3);
                    } else {
                        Launcher.launch(sessionScope, null, 0, new SetWirelessDeferredTask(session, isSfOne, null), 3);
                    }
                }
                // The scan job is started only once.
                if (viewModel.scanJob != null) {
                    return unit;
                }
                ScanJobCoroutine scanCoroutine = new ScanJobCoroutine(viewModel, null);
                // Storing the job makes later runs skip this step until CancelScanJobCoroutine
                // cancels it and sets the field back to null.
                viewModel.scanJob = Launcher.launch(viewModel.scope, null, 0, scanCoroutine, 3);
            }
        }
        return unit;
    }
}
