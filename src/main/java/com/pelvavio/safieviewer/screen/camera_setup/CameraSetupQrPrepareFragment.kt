/*
 * Shows the step before the camera's QR screen and only forwards control. newInstance packs the
 * connect info, device and user-settings flag under the same keys CameraSetupQrViewFragment reads.
 * The toolbar shows an up arrow, and both it and the system back button pop one back-stack entry.
 * The action button hands control to ClickDispatcher with code 19 and this fragment, which can
 * read the three lazy argument fields.
 */
package com.pelvavio.safieviewer.screen.camera_setup

import android.os.Bundle
import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import com.pelvavio.safieviewer.data.model.Device
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.n_2
import androidx.fragment.app.b0_2
import app.camerasetup.CameraSetupQrPrepareArgs
import app.share3.ClickDispatcher
import com.pelvavio.safieviewer.R
import app.binding.ToolbarBinding2

class CameraSetupQrPrepareFragment : b0_2() {
    companion object {
        @JvmStatic
        fun tag(): String = "CameraSetupQrPrepareFragment"

        /** The arguments CameraSetupQrPrepareArgs reads. */
        @JvmStatic
        fun newInstance(connectInfo: CameraSetupConnectInfo, device: Device, isFromUserSetting: Boolean): CameraSetupQrPrepareFragment {
            // The Bundle is handed to g0 rather than assigned to arguments directly.
            val fragment = CameraSetupQrPrepareFragment()
            val bundle = Bundle()
            bundle.putSerializable("ARG_CONNECT_INFO", connectInfo)
            bundle.putSerializable("ARG_DEVICE", device)
            bundle.putBoolean("ARG_IS_FROM_USER_SETTING", isFromUserSetting)
            fragment.g0(bundle)
            return fragment
        }
    }

    private var _binding: ToolbarBinding2? = null
    private val binding get() = _binding!!

    // The connect info, the device and the user-settings flag the QR screen is opened with (ClickDispatcher 19).
    @JvmField val firstValue = lazy(CameraSetupQrPrepareArgs(this, 0))
    @JvmField val secondValue = lazy(CameraSetupQrPrepareArgs(this, 1))
    @JvmField val thirdValue = lazy(CameraSetupQrPrepareArgs(this, 2))

    /**
     * newInstance puts none of these three keys, so they are null for fragments created through
     * it.
     */
    private val targetSsid: String? by lazy { arguments?.getString("args_target_ssid") }
    private val targetEncryption: String? by lazy { arguments?.getString("args_target_encryption") }
    private val targetPassword: String? by lazy { arguments?.getString("args_target_password") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as owner keeps the callback active only while the
        // fragment is started, and it replaces the activity's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = n_2.inflateInternal(inflater, R.layout.fragment_camera_setup_qr_prepare, container, false, null)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The toolbar becomes the activity's support action bar, and that bar shows an up arrow, which
     * onOptionsItemSelected handles.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        binding.let {
            (activity as AppCompatActivity).also { activity ->
                activity.setSupportActionBar(it.toolbar)
                activity.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                }
            }
        }
        setHasOptionsMenu(true)
        binding.let {
            (activity as AppCompatActivity).also { activity ->
                activity.setSupportActionBar(it.toolbar)
                activity.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                }
            }
        }

        binding.actionButton.setOnClickListener(ClickDispatcher(19, this))
    }

    /**
     * Returns true for every item, so no other handler receives menu events while this fragment is
     * shown.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            parentFragmentManager.popBackStack()
        }
        return true
    }
}
