/*
 * Offers the camera list's sort choices in a bottom sheet that is built in setupDialog rather than
 * onCreateView. The sort mode stored in CommonPreference decides which check icon is visible when
 * the sheet opens. Row taps are forwarded with a position index, and the label tap with kind 17
 * and the opening mode, to outside listeners that receive this dialog. A configuration change
 * dismisses the sheet instead of rebuilding it.
 */
package com.pelvavio.safieviewer.screen.camera_list

import android.app.Dialog
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.binding.IconRowBinding2
import app.camera_list.ui.BleWriter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import app.support.CameraListSortMode
import org.koin.android.ext.android.inject
import util.isDeviceTabletOrLargerScreenSize
import util.screenHeight

class CameraListSortBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set in setupDialog; reading it earlier throws.
     */
    private lateinit var binding: IconRowBinding2

    var sortCallback: BleWriter? = null

    val preferences: CommonPreference by inject()

    val viewModel: AnalyticsManager by inject()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Without an activity, the dialog gets no content and no listeners.
        val activity = activity ?: return
        isCancelable = true

        binding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.fragment_camera_list_sort_bottom_sheet, null, false)
        dialog.setContentView(binding.root)
        val behavior = BottomSheetBehavior.from(binding.root.parent as View)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Tablets and larger screens peek at the full screen height, so the sheet opens expanded;
        // other devices use the automatic peek.
        behavior.peekHeight = if (activity.isDeviceTabletOrLargerScreenSize) activity.screenHeight else BottomSheetBehavior.PEEK_HEIGHT_AUTO
        binding.lifecycleOwner = this

        // Read once when the sheet is built; the icon visibility below reflects this value.
        val cameraListSortMode = preferences.cameraListSortMode
        // Taken in order, rowOne, rowTwo, rowFour and rowThree send indexes 0 to 3; iconOne,
        // iconThree and iconTwo mark NAME_ASC, NAME_DESC and CUSTOM.
        binding.rowOne.setOnClickListener(SortOptionClickListener(0))
        binding.iconOne.visibility = if (cameraListSortMode == CameraListSortMode.NAME_ASC) View.VISIBLE else View.GONE
        binding.rowTwo.setOnClickListener(SortOptionClickListener(1))
        binding.iconThree.visibility = if (cameraListSortMode == CameraListSortMode.NAME_DESC) View.VISIBLE else View.GONE
        binding.rowFour.setOnClickListener(SortOptionClickListener(2))
        binding.iconTwo.visibility = if (cameraListSortMode == CameraListSortMode.CUSTOM) View.VISIBLE else View.GONE
        binding.rowThree.setOnClickListener(SortOptionClickListener(3))
        binding.label.setOnClickListener(ClickDispatcher(cameraListSortMode))
    }

    /**
     * Binds a row index so that one class serves all four rows; each tap builds the outer listener
     * anew with this dialog and that index.
     */
    private inner class SortOptionClickListener(private val item: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            app.camera_list.ui.SortOptionClickListener(this@CameraListSortBottomSheetDialog, item).onClick(v)
        }
    }

    private inner class ClickDispatcher(private val cameraListSortMode: CameraListSortMode) : View.OnClickListener {
        override fun onClick(v: View?) {
            app.ui.click.ClickDispatcher(this@CameraListSortBottomSheetDialog, 17, cameraListSortMode).onClick(v!!)
        }
    }

    companion object {
        /** The tag the camera list shows the sheet under. */
        val tag = "CameraListSortBottomSheetDialog"
    }
}
