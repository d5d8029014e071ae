package com.pelvavio.safieviewer.screen.camera_setup

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.a_2
import androidx.databinding.n_2
import androidx.fragment.app.b0_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ToolbarListBinding
import app.camerasetup.CameraListAdapter
import app.camerasetup.CameraListDialogClickListener
import app.camerasetup.CameraSetupCameraListArgs
import app.camerasetup.CameraSetupCameraListResultHandler
import app.camerasetup.CameraSetupNavigationHandler
import app.camerasetup.CameraSetupViewModel
import app.camerasetup.DeviceFilterCallback
import app.camerasetup.deviceListLoader
import androidx.activity.result.contract.ActivityResultContracts
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsActivity
import kotlinx.coroutines.launch
import navigation.OnBackPressedHelper
import app.ui.handlers.UiEventHandler
import providers.CameraSetupDoingHelper
import app.camera_list.ui.ParentActivityProvider
import app.support.CameraType
import app.devicesettings.tags.ViewModelLazyFactory

class CameraSetupCameraListFragment : b0_2() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var binding: ToolbarListBinding? = null
    /**
     * Read only in R: when it is true and isWiredFlag is false, R runs checkLocationAndScan once
     * and then clears it.
     */
    var pendingLocationCheck = false
    var serviceBound = false
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, ViewModelLazyFactory(this, ParentActivityProvider(2, this), 13))
    private val cameraType = lazy(CameraSetupCameraListArgs(this, 0))
    private val isDeviceLoadRequired = lazy(CameraSetupCameraListArgs(this, 2))
    private val isCameraSetup = lazy(CameraSetupCameraListArgs(this, 1))
    private val serialNumber = lazy(CameraSetupCameraListArgs(this, 3))
    /**
     * The callback casts must match each contract's output type: ActivityResult for
     * StartActivityForResult, and a map from permission to granted flag for
     * RequestMultiplePermissions.
     */
    val activityLauncher = Z(CameraSetupCameraListResultHandler(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>, ActivityResultContracts.StartActivityForResult())
    val permissionsLauncher = Z(CameraSetupCameraListResultHandler(this, 1) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>, ActivityResultContracts.RequestMultiplePermissions())

    override fun F(bundle: Bundle?) {
        super.F(bundle)
        val dispatcher = a0().onBackPressedDispatcher
        OnBackPressedHelper.addCallback(dispatcher, this, CameraSetupNavigationHandler(this, 0) as (androidx.activity.OnBackPressedCallback) -> Unit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = n_2.inflateInternal(
            inflater, R.layout.fragment_camera_setup_camera_list, container, false, null
        ) as ToolbarListBinding
        return binding!!.root
    }

    override fun I() {
        // Skipped whenever isWiredFlag is true, whatever serviceBound holds; if n() returns null,
        // the unbind is skipped but the flag is still cleared.
        if (!isWiredFlag && serviceBound) {
            n()?.unbindService(viewModel.bleCallback)
            serviceBound = false
        }
        this.m0 = true
    }

    override fun J() {
        this.m0 = true
        this.binding = null
    }

    override fun O(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
        }
        return true
    }

    override fun R() {
        this.m0 = true
        // The flag is cleared after the call, so each time pendingLocationCheck is set it causes
        // one check, however often this method runs.
        if (!isWiredFlag && pendingLocationCheck) {
            checkLocationAndScan()
            pendingLocationCheck = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        h0()
        val activity = l() as a_2
        activity.D(binding!!.toolbar)
        activity.C()?.setDisplayHomeAsUpEnabled(true)
        val binding = this.binding!!
        // If n() returns null, nothing below runs, so neither the adapter nor any loading is
        // started.
        n()?.let { context ->
            binding.setLifecycleOwner(this)
            val layoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = layoutManager
            val adapter = CameraListAdapter(this, viewModel)
            // evaluates the lazy flag before the adapter is filled
            isWiredFlag
            adapter.cameraType = cameraType.value as CameraType
            adapter.emptyStateEnabled = false
            adapter.buildItems()
            binding.recyclerView.adapter = adapter
            viewModel.wiredStatus.observe(v()) { DeviceFilterCallback(adapter, 0).invoke(it) }
            viewModel.loadingState.observe(v()) { DeviceFilterCallback(adapter, 1).invoke(it) }
            viewModel.setupEvent.observe(v()) { CameraSetupNavigationHandler(this, 1).invoke(it) }
            viewModel.wifiSetupState.observe(v()) { CameraSetupNavigationHandler(this, 2).invoke(it) }
            viewModel.bleStatus.observe(v()) { UiEventHandler(context, 12, this).invoke(it) }
            viewModel.dialogState.observe(v()) { CameraSetupDoingHelper(context, 3).invoke(it) }
            // Both values are set before either branch below runs, so deviceListLoader and
            // checkLocationAndScan come after them.
            viewModel.run {
                connectionMode = cameraType.value as CameraType
                currentSerial = serialNumber.value as String?
            }
            // Both branches set wiredSetupActive to true; they differ only in launching
            // deviceListLoader on the view model scope or checking location and permissions.
            if (isWiredFlag) {
                val vm = viewModel
                vm.wiredSetupActive = true
                vm.scope.launch { deviceListLoader(vm) }
            } else {
                viewModel.wiredSetupActive = true
                checkLocationAndScan()
            }
        }
    }

    fun checkLocationAndScan() {
        val context = n() ?: return
        val locationManager = context.getSystemService(LocationManager::class.java)!!
        // Uses the non-short-circuit or, so both providers are queried; the dialog appears only
        // when GPS and network location are both off.
        if (!(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) or locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            ))
        ) {
            // The dialog does not end the method: the permission request below is launched whether
            // or not the dialog is shown.
            val builder = AlertDialog.Builder(context)
            builder.setMessage(R.string.bottom_text_no_accessibility_to_location)
                .setPositiveButton(
                    R.string.bottom_text_to_setting,
                    CameraListDialogClickListener(this, 1)
                ).show()
        }
        // Chosen by SDK level: a device on SDK 30 is asked only for ACCESS_FINE_LOCATION, while on
        // S (31) and later BLUETOOTH_SCAN and BLUETOOTH_CONNECT are requested instead.
        val permissions: Array<String> =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            }
        permissionsLauncher.launch(permissions)
    }

    val viewModel: CameraSetupViewModel
        get() = viewModelLazy.value as CameraSetupViewModel

    val isSetupFlag: Boolean
        get() = isCameraSetup.value as Boolean

    val isWiredFlag: Boolean
        get() = isDeviceLoadRequired.value as Boolean

    fun navigateBack() {
        val intent = if (isSetupFlag) {
            Intent(n(), CameraSetupTopActivity::class.java)
        } else {
            Intent(n(), DeviceSettingsActivity::class.java)
        }
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target activity in the task
        // is brought forward, the activities above it are finished, and it receives this intent
        // instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}
