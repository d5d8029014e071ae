/*
 * Shows the last camera-setup screen and its two finishing buttons. When a Device argument is
 * present, its deviceId is kept and the negative button is enabled. Otherwise credentialFetch runs
 * on the view model's scope with the strings read from the ARG_CAMERA_SERIAL and ARG_MODEL_ID
 * arguments. The view model is scoped to the activity, so ssidState values posted there fill the
 * description text. Both buttons go to SetupDoneClickListener with indices 0 and 1, which work
 * from this fragment's lazy fields.
 */
package com.pelvavio.safieviewer.screen.camera_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.b0_2
import app.camerasetup.CameraSetupViewModel
import android.widget.TextView
import androidx.databinding.n_2
import app.camerasetup.DoneArgumentLambda
import app.camerasetup.SetupDoneClickListener
import app.camerasetup.credentialFetch
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import setup.SetupDoneCompanion
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import com.pelvavio.safieviewer.data.model.Device
import app.binding.ToolbarBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CameraSetupDoneFragment : b0_2() {
    companion object : SetupDoneCompanion() {
        @JvmStatic
        fun fragmentTag(): String = tag()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: ToolbarBinding? = null
    private val binding get() = _binding!!
    /**
     * activityViewModel returns the instance held by the host activity, so other setup screens in
     * the same activity see the same state.
     */
    private val viewModel: CameraSetupViewModel by activityViewModel()

    private val wifiSsid: String? by lazy { arguments?.getString("ARG_CAMERA_SERIAL") }
    private val wifiPassword: String? by lazy { arguments?.getString("ARG_MODEL_ID") }
    // The device and flag the done buttons (SetupDoneClickListener) read.
    @JvmField val device = lazy(DoneArgumentLambda(this, 1))
    @JvmField val isFromUserSetting = lazy(DoneArgumentLambda(this, 2))
    @JvmField val resultHolder: Lazy<AnalyticsManager> = inject()
    private val connectInfo: CameraSetupConnectInfo? by lazy {
        arguments?.getSerializable("ARG_CONNECT_INFO") as CameraSetupConnectInfo?
    }

    /**
     * Assigned only in the branch where a Device argument exists.
     */
    private var deviceId: String = ""

    /**
     * The menu is never inflated here. findItem returns null when the activity's menu lacks the
     * help item, and the safe call then skips it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        /// Toolbarのヘルプメニューを非表示にする
        menu.findItem(R.id.menu_item_help)?.let {
            it.isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = n_2.inflateInternal(
            inflater,
            R.layout.fragment_camera_setup_done,
            container,
            false,
            null
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // The let returns the binding itself, so this local copy is what the observer and
        // listeners below capture.
        val binding = binding.let {
            (activity as AppCompatActivity).also { activity ->
                activity.setSupportActionBar(it.toolbar)
                activity.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(false)
                }
            }
            it
        }
        // A detached fragment has no context, and then no listeners are set.
        val context = context ?: return

        (device.value as Device?)?.let {
            deviceId = it.deviceId
            binding.negativeButton.isEnabled = true
        }
            ?: run {
                // Launched on the view model's scope rather than the view's, so the fetch keeps
                // running if this view is destroyed.
                viewModel.scope.launch {
                    credentialFetch(
                        viewModel,
                        wifiSsid.toString(),
                        wifiPassword.toString()
                    )
                }
            }

        // Tied to viewLifecycleOwner, so updates stop before onDestroyView clears _binding.
        viewModel.ssidState.observe(viewLifecycleOwner) {
            binding.apply {
                root.findViewById<TextView>(R.id.text_desc)?.text = getString(
                    R.string.camera_setup_wifi_conected,
                    it
                )
            }
        }
        // btn_next_streaming opens streaming for the set-up camera; btn_finish ends setup.
        binding.negativeButton.setOnClickListener(SetupDoneClickListener(this, context, 0))
        binding.positiveButton.setOnClickListener(SetupDoneClickListener(this, context, 1))
    }

}
