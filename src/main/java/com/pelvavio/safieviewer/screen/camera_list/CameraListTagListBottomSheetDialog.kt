package com.pelvavio.safieviewer.screen.camera_list

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.HeaderListBaseBinding
import camera.FrameListDivider
import app.camera_list.ui.CameraListTagAdapter
import app.camera_list.ui.CameraListViewModel
import app.camera_list.ui.ContextEventHandler
import cameralist.TagAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.TagData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.screenHeight

class CameraListTagListBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: HeaderListBaseBinding
    var adapter: TagAdapter? = null

    private val viewModel: CameraListViewModel by viewModel(ownerProducer = { requireParentFragment() })

    private val preferences: CommonPreference by inject()
    private val selectedTags = ArrayList<TagData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HeaderListBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a dialog or an activity, the sheet shows an unwired, empty view.
        val dialog = dialog ?: return
        val parent = activity ?: return
        // This must run before BottomSheetBehavior.from, which needs the root's parent to be the
        // sheet container.
        dialog.setContentView(binding.root)
        val behavior = BottomSheetBehavior.from(binding.root.parent as View)
        // This is the Material bottom sheet frame. Full height plus a screen-height peek opens the
        // sheet fully expanded.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        behavior.peekHeight = parent.screenHeight

        binding.apply {
            val context = context ?: return
            lifecycleOwner = this@CameraListTagListBottomSheetDialog
            // Stored search tags seed the list. Null adds nothing.
            preferences.deviceSearchTags?.let { selectedTags.addAll(it) }
            // Tags flow left to right and wrap onto new rows, aligned to the start.
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            val tagAdapter = CameraListTagAdapter(viewModel)
            // The adapter starts with the selected tags until cameraListLiveData replaces its
            // items.
            tagAdapter.items = selectedTags
            tagAdapter.notifyDataSetChanged()
            itemList.apply {
                this.layoutManager = layoutManager
                this.adapter = tagAdapter
                addItemDecoration(FrameListDivider(this@CameraListTagListBottomSheetDialog))
            }
            // Tapping the empty text retries the first page.
            emptyText.setOnClickListener {
                viewModel.loadFirstPage()
            }

            viewModel.apply {
                loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                    isBusy = isLoading || tagAdapter.isLoading
                    // Redraw an empty list so it reflects the loading state.
                    if (isLoading && itemList.adapter?.itemCount == 0) {
                        itemList.adapter?.notifyDataSetChanged()
                    }
                }
                eventLiveData.observe(viewLifecycleOwner) { event -> tagAdapter.applyEvent(event) }
                errorLiveData.observe(viewLifecycleOwner) { message ->
                    if (itemList.adapter?.itemCount == 0) {
                        errorMessage = message
                    } else {
                        root.showErrorSnackBar(message)
                    }
                }
                cameraListLiveData.observe(viewLifecycleOwner) { cameraList ->
                    tagAdapter.items = cameraList
                }
                resultLiveData.observe(viewLifecycleOwner, ContextEventHandler(context))
                // The first page is requested only after every observer is attached, so no result
                // is missed.
                loadFirstPage()
            }
        }
    }

    /**
     * The sheet is dismissed rather than laid out again for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    companion object
}
