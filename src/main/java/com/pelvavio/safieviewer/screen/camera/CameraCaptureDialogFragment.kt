/*
 * Shows a captured bitmap in an OK/Cancel alert dialog and reports which button was pressed.
 * newInstance stores the bitmap in the arguments. onCreateDialog inflates the layout, wraps the
 * preview image and the root in a NavigationViewProvider, and loads the bitmap into the preview.
 * onClick sends the button code back through FragmentResultHelper under
 * REQUEST_KEY_CAPTURE_DIALOG_ON_CLICK.
 */
package com.pelvavio.safieviewer.screen.camera

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.ShippedDialogFragment
import com.pelvavio.safieviewer.R
import w2.ViewFinder
import app.binding.NavigationViewProvider
import x8.FragmentResultHelper

class CameraCaptureDialogFragment : ShippedDialogFragment(),
	DialogInterface.OnClickListener {

	/**
	 * Non-null only from a successful onCreateDialog until onDestroyView; with no attached
	 * activity it is never set.
	 */
	private var binding: NavigationViewProvider? = null


	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

		// With no attached activity there is nothing to inflate with, so the superclass dialog is
		// returned without any content.
		val activity = this.activity ?: return super.onCreateDialog(savedInstanceState)
		val view = activity.layoutInflater.inflate(R.layout.dialog_camera_capture, null, false)
		val imageView = ViewFinder.findChildView(view, R.id.img_capture_preview) as ImageView?
		if (imageView == null) {
			val resourceName = view.resources.getResourceName(R.id.img_capture_preview)
			// The error carries the resource name, so a layout without the preview id fails here
			// at creation.
			throw NullPointerException("Missing required view with ID: $resourceName")
		}
		// The preview image goes in the provider's container slot and the inflated root LinearLayout
		// in its view slot. The dialog reads both back from there.
		binding = NavigationViewProvider(0, imageView, view as LinearLayout)

		val args = arguments
		if (args != null) {
			// Expects the bitmap that newInstance stored; if the key is absent the cast throws.
			val imageBitmap = args.getParcelable<Parcelable>(KEY_IMAGE_BITMAP) as Bitmap
			(binding!!.container as ImageView).setImageBitmap(imageBitmap)
		}

		return AlertDialog.Builder(activity)
			.setPositiveButton(R.string.common_ok, this)
			.setNegativeButton(R.string.common_cancel, this)
			.setView(binding!!.view as LinearLayout)
			.create()
	}

	//region DialogInterface.OnClickListener method.


	override fun onClick(dlg: DialogInterface, which: Int) {
		// One listener serves both buttons, so which holds DialogInterface.BUTTON_POSITIVE or
		// BUTTON_NEGATIVE, and the receiver tells them apart by KEY_BUTTON_WHICH.
		val bundle = Bundle()
		bundle.putInt(KEY_BUTTON_WHICH, which)
		FragmentResultHelper.sendResult(bundle, this, REQUEST_KEY_CAPTURE_DIALOG_ON_CLICK)
	}

	//endregion


	//region companion.

	companion object {
		const val DEFAULT_FLAGS = 0

		const val KEY_IMAGE_BITMAP = "KEY_IMAGE_BITMAP"
		const val KEY_BUTTON_WHICH = "KEY_BUTTON_WHICH"
		const val REQUEST_KEY_CAPTURE_DIALOG_ON_CLICK = "REQUEST_KEY_CAPTURE_DIALOG_ON_CLICK"

		/** The dialog showing the given capture. */
		@JvmStatic
		fun newInstance(capture: Bitmap): CameraCaptureDialogFragment =
			CameraCaptureDialogFragment().apply {
				arguments = Bundle().apply { putParcelable(KEY_IMAGE_BITMAP, capture) }
			}
	}

	//endregion
}
