/*
 * Lets the user pick tags to filter the camera list, in a bottom sheet opened at full screen
 * height. The checked set starts from the tags saved in CommonPreference and lives in
 * selectedTags, which is handed to the tag adapter. Events from the CameraListViewModel shared
 * with the parent fragment add or remove tags, and each change is followed by updateItems. The tag
 * list arrives through cameraListLiveData after loadFirstPage, which runs once every observer is
 * registered. The finished text hands this dialog to ClickDispatcher kind 16, and a configuration
 * change dismisses the sheet.
 */
package com.pelvavio.safieviewer.screen.camera_list

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.HeaderListBaseBinding
import androidx.databinding.DataBindingUtil
import app.camera_list.ui.CameraListListener
import app.camera_list.ui.CameraListTagAdapter
import app.camera_list.ui.CameraListViewModel
import app.camera_list.ui.ContextEventHandler
import app.share3.ClickDispatcher
import app.ui.CallbackLambda
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.TagData
import decoration.ListDividerDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.screenHeight

class CameraListTagListBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: HeaderListBaseBinding
    /** The camera list told when the tags are applied (app.share3.ClickDispatcher kind 16). */
    @JvmField
    var adapter: CameraListListener? = null

    /**
     * Owned by the parent fragment, so the camera list and this sheet share one instance; showing
     * the sheet without a parent fragment throws.
     */
    val viewModel: CameraListViewModel by viewModel(ownerProducer = { requireParentFragment() })

    val preferences: CommonPreference by inject()
    /**
     * The checked tags, starting from the saved ones; this list is the one handed to the tag
     * adapter.
     */
    @JvmField
    val selectedTags = ArrayList<TagData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_list_tag_list_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a dialog or activity, the sheet stays empty and nothing is loaded.
        val dialog = dialog ?: return
        val parent = activity ?: return
        dialog.setContentView(binding.root)
        val behavior = BottomSheetBehavior.from(binding.root.parent as View)
        // Forcing the Material container to match its parent and peeking at the full screen height
        // makes the sheet open fully expanded.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        behavior.peekHeight = parent.screenHeight

        binding.apply {
            val context = context ?: return
            lifecycleOwner = this@CameraListTagListBottomSheetDialog
            // A null saved list leaves the selection empty.
            preferences.deviceSearchTags?.let { selectedTags.addAll(it) }
            // Tags flow left to right, wrap onto new lines and align to the start.
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            val tagAdapter = CameraListTagAdapter(viewModel)
            tagAdapter.selectedTags = selectedTags
            tagAdapter.updateItems()
            itemList.apply {
                this.layoutManager = layoutManager
                this.adapter = tagAdapter
                addItemDecoration(ListDividerDecoration(context))
            }
            // emptyText is the "finished" text (text_finished): it stores the selected tags and
            // tells the camera list.
            emptyText.setOnClickListener(ClickDispatcher(16, this@CameraListTagListBottomSheetDialog))

            viewModel.apply {
                // A checked tag comes as an Event of its TagData (ClickDispatcher kind 18); the
                // camera list's kind-15 callback adds it, up to 30 tags.
                loadingLiveData.observe(viewLifecycleOwner) { event ->
                    CallbackLambda(15, this@CameraListTagListBottomSheetDialog, parent, tagAdapter).invoke(event)
                }
                eventLiveData.observe(viewLifecycleOwner) { event ->
                    // An unchecked tag leaves the checked list.
                    (event as? Event<*>)?.getContentIfNotHandled()?.let { tag ->
                        selectedTags.removeAll { it.name == (tag as TagData).name }
                        tagAdapter.updateItems()
                    }
                }
                errorLiveData.observe(viewLifecycleOwner) { message ->
                    if (itemList.adapter?.itemCount == 0) {
                        headerLayout.visibility = View.VISIBLE
                    } else {
                        Snackbar.make(root, R.string.data_load_error, Snackbar.LENGTH_SHORT).show()
                    }
                }
                cameraListLiveData.observe(viewLifecycleOwner) { cameraList ->
                    tagAdapter.tags = cameraList as List<*>?
                    tagAdapter.updateItems()
                }
                resultLiveData.observe(viewLifecycleOwner) { ContextEventHandler(context, 2).invoke(it) }
                // Called after every observer is registered, so the first page's results reach
                // them.
                loadFirstPage()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Heights are set only once, in onViewCreated, so the sheet is closed rather than left
        // sized for the old configuration.
        dismiss()
    }

    companion object {
        /**
         * Returns the class's own simple name.
         */
        fun dialogTag() = "CameraListTagListBottomSheetDialog"
    }
}
