/*
 * Shows the camera list screen. It builds the list or grid from the stored style, then wires the
 * adapter, the drag helper, the scroll listeners and pull-to-refresh. It then observes the view
 * model's LiveData to redraw rows, show dialogs, open cameras or reload. The options menu mirrors
 * stored preferences (list style, realtime thumbnails, active search filter) and writes the user's
 * choices back to CommonPreference. applySearchFilter compares the filter it last applied with the
 * stored one and, on a difference or a forced reload, resets paging and calls loadCameraList or
 * searchCameraList. onStart starts the list's initialization, and onPause leaves sorting mode
 * through setSearchMode(false), which also reloads.
 */
package com.pelvavio.safieviewer.screen.camera_list

import androidx.databinding.DataBindingUtil
import app.binding.DeviceListBinding2
import app.camera.tags.CameraListAdapter
import app.camera.tags.CurrentTagAdapter
import app.camera.tags.GridSpacingDecoration
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.b0_2
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera_list.ui.CameraListArgumentLambda
import app.camera_list.ui.CameraListEventHandler
import app.camera_list.ui.CameraListResultCallback
import app.camera_list.ui.CameraListUpdateHandler
import app.camera_list.ui.CameraListViewModel2
import app.camera_list.ui.ContextEventHandler
import app.camera_list.ui.IndividualTagAnalyticsHandler
import app.camera_list.ui.DeviceClickHandler
import app.camera_list.ui.ItemTouchCallbackHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.model.DeviceListStyle
import app.support.DeviceConnectionFilter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di3.AppSettingsRepository
import app.share3.ClickDispatcher
import app.ui.CallbackLambda

class CameraListFragment : b0_2() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the view tree is not held after the view
     * is gone; the binding!! reads assume a view currently exists.
     */
    private var binding: DeviceListBinding2? = null
    val viewModel: CameraListViewModel2 by viewModel()
    private val installationPreference: AppSettingsRepository by inject()
    val commonPreference: CommonPreference by inject()
    val analyticsManager: AnalyticsManager by inject()

    /**
     * Created in onViewCreated; its listener holds the current DeviceListStyle, so the style
     * branch of onOptionsItemSelected needs onViewCreated to have run first.
     */
    lateinit var listAdapter: CameraListAdapter
    lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Holds either a LinearLayoutManager or a GridLayoutManager, which is a subclass, so the
     * scroll listener's findLastVisibleItemPosition works for both styles.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /** The arguments of a link or notification: deviceid, timestamp and type. */
    @JvmField val lazyFactoryOne = yj.m_2(CameraListArgumentLambda(this, 0))
    @JvmField val lazyFactoryTwo = yj.m_2(CameraListArgumentLambda(this, 1))
    @JvmField val lazyFactoryThree = yj.m_2(CameraListArgumentLambda(this, 2))

    /**
     * setSearchMode resets this to false each time it gets past its menu guard.
     */
    @JvmField var isSearchMode = false
    lateinit var menuItems: Menu
    /**
     * Becomes true once onCreateOptionsMenu has stored menuItems; setSearchMode and onResume check
     * it because reading the lateinit menuItems earlier throws
     * UninitializedPropertyAccessException.
     */
    @JvmField var isMenuInitialized = false
    @JvmField var bottomNavigation: BottomNavigationView? = null
    /**
     * Together with the next two fields, this is the filter last applied to the list;
     * applySearchFilter compares them with the stored preferences to decide whether to reload.
     */
    private var searchTagSet: Set<String>? = null
    private var searchWord: String? = null
    private var searchConnection: DeviceConnectionFilter? = null

    companion object {
        /**
         * Threshold in getSearchIcon: a tag count or search word length above it counts as an
         * active filter.
         */
        const val DEFAULT_ZERO = 0
    }

    /**
     * Inflates the menu, tints the sort and tag icons white, sets the search icon from the current
     * filter and checks the stored list style and realtime setting.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_camera_list, menu)

        val context = context
        if (context != null) {
            val menuIconColor = ContextCompat.getColor(context, R.color.white)

            menu.findItem(R.id.menu_camera_row)?.let { item ->
                context.getDrawable(R.drawable.ic_sort)?.apply {
                    setTint(menuIconColor)
                }?.let { item.icon = it }
            }

            menu.findItem(R.id.menu_tag)?.let { item ->
                context.getDrawable(R.drawable.ic_tag)?.apply {
                    setTint(menuIconColor)
                }?.let { item.icon = it }
            }

            menu.findItem(R.id.menu_camera_search)?.let { item ->
                getSearchIcon()?.let { item.icon = it }
            }

            val deviceListStyle = commonPreference.deviceListStyle
            // Each style is mapped to its menu item: LIST by its own id, other styles by
            // columnCount 1 to 3, and any other count to null. For example, a style with
            // columnCount 2 finds menu_camera_list_column_2 and gets device_list_column formatted
            // with 2 as its title.
            DeviceListStyle.values().forEach {
                val item = when (it) {
                    DeviceListStyle.LIST -> menu.findItem(R.id.menu_camera_list_list)
                    else -> when (it.columnCount) {
                        1 -> menu.findItem(R.id.menu_camera_list_column_1)
                        2 -> menu.findItem(R.id.menu_camera_list_column_2)
                        3 -> menu.findItem(R.id.menu_camera_list_column_3)
                        else -> null
                    }?.apply {
                        title = getString(R.string.device_list_column, it.columnCount)
                    }
                }
                // Only the item of the stored style is checked; a style with no item is skipped by
                // the safe call.
                if (it == deviceListStyle) item?.isChecked = true
            }

            // Uses findItem without a null check, so the inflated menu must contain the realtime
            // item.
            menu.findItem(R.id.menu_camera_list_realtime_update).isChecked =
                commonPreference.isUpdateThumbnailRealtime
        }

        // Stored even when context is null, so the flag can be true while the icons were not
        // tinted.
        menuItems = menu
        isMenuInitialized = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_list, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With no context the selection is reported as handled and nothing else happens.
        val context = context ?: return true
        if (item.itemId == R.id.menu_camera_search) {
            startActivity(Intent(context, CameraFilterActivity::class.java))
            analyticsManager.sendEvent(AnalyticsManager.Event.DeviceListSearch.string)
            return true
        }
        if (item.itemId == R.id.menu_tag) {
            val tagFragment = childFragmentManager.findFragmentByTag(CameraListTagListBottomSheetDialog.dialogTag())
            // Returns early when a fragment with the sheet's dialog tag is already attached, so a
            // repeated tap does not stack a second sheet.
            if(tagFragment != null) return true
            CameraListTagListBottomSheetDialog().apply{
                // The sheet is given this fragment's view model as its adapter.
                adapter = this@CameraListFragment.viewModel
            }.show(childFragmentManager, "CameraListTagListBottomSheetDialog")
            analyticsManager.sendEvent(AnalyticsManager.Event.DeviceListHeaderTag.string)
            return true
        }

        if (item.itemId == R.id.menu_complete) {
            // The complete item ends sorting mode; passing true makes setSearchMode call
            // cancelSort instead of reloading.
            setSearchMode(true)
            return true
        }
        if (item.itemId == R.id.menu_camera_list_realtime_update) {
            // The new value is the inverse of the current check mark; the item is not toggled for
            // us, so it is checked by hand after the preference is stored.
            val realtimeUpdate = !item.isChecked
            commonPreference.putIsUpdateThumbnailRealtime(realtimeUpdate)
            item.isChecked = realtimeUpdate

            ei.c0_2.I(viewModel.viewModelScope, null, 0, app.camera_list.ui.CancelThumbnailJobsCoroutine2(viewModel, null), 3)

            if (realtimeUpdate) {
                analyticsManager.sendEvent(AnalyticsManager.Event.DeviceListRealtimeOn.string)
            } else {
                analyticsManager.sendEvent(AnalyticsManager.Event.DeviceListRealtimeOff.string)
            }
            return true
        }

        if (item.groupId == R.id.group_camera_list_style) {
            // Picking the style that is already checked returns false and changes nothing.
            if (item.isChecked) return false

            // The style comes from the item's order, so each item's order in the menu must match
            // what DeviceListStyle.of expects.
            val style = DeviceListStyle.of(item.order)
            linearLayoutManager = when (style) {
                DeviceListStyle.LIST -> LinearLayoutManager(context)
                else -> GridLayoutManager(context, style.columnCount)
            }

            // Swapping the layout manager alone does not rebind rows; the adapter is given the new
            // style and fully rebound because row layouts depend on it.
            binding!!.deviceList.layoutManager = linearLayoutManager
            listAdapter.listener = style
            listAdapter.notifyDataSetChanged()
            item.isChecked = true
            // Stored so onViewCreated and the next onCreateOptionsMenu restore this style.
            commonPreference.putDeviceListStyle(style)

            ei.c0_2.I(viewModel.viewModelScope, null, 0, app.camera_list.ui.CancelThumbnailJobsCoroutine2(viewModel, null), 3)

            // Maps the item to its analytics event; an unknown id yields an empty string, which
            // the isNotEmpty check skips.
            when (item.itemId) {
                R.id.menu_camera_list_list -> AnalyticsManager.Event.DeviceListStyleList.string
                R.id.menu_camera_list_column_1 -> AnalyticsManager.Event.DeviceListStyleColumn1.string
                R.id.menu_camera_list_column_2 -> AnalyticsManager.Event.DeviceListStyleColumn2.string
                R.id.menu_camera_list_column_3 -> AnalyticsManager.Event.DeviceListStyleColumn3.string
                else -> ""
            }.apply {
                if (isNotEmpty()) analyticsManager.sendEvent(this)
            }
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a context nothing below is wired, including the observers.
        val context: Context = context ?: return
        val b = binding!!
        // The lifecycle owner lets data-binding expressions that read LiveData on cameraViewModel
        // update with the view's lifecycle.
        b.lifecycleOwner = viewLifecycleOwner
        b.cameraViewModel = viewModel

        val style = commonPreference.deviceListStyle
        // The adapter gets the stored style before it is attached, so the first bind already uses
        // the right row layout.
        listAdapter = CameraListAdapter(viewModel).apply {
            listener = style
            notifyDataSetChanged()
        }

        linearLayoutManager = when (style) {
            DeviceListStyle.LIST -> LinearLayoutManager(context)
            else -> GridLayoutManager(context, style.columnCount)
        }

        b.deviceList.apply {
            adapter = listAdapter
            layoutManager = linearLayoutManager
        }

        // The touch helper's callback is built from the view model, so drags are reported to it.
        itemTouchHelper = ItemTouchHelper(ItemTouchCallbackHelper(viewModel)).also {
            it.attachToRecyclerView(b.deviceList)
            b.deviceList.addItemDecoration(it)
        }
        b.deviceList.addItemDecoration(GridSpacingDecoration(context))

        bottomNavigation =
            activity?.findViewById<BottomNavigationView>(R.id.navigation_main)

        // The sort banner starts hidden; tapping it cancels the sort.
        b.listSortLayout.visibility = View.GONE
        b.listSortLayout.setOnClickListener { viewModel.cancelSort() }
        // The header label shows the stored sort mode's label resource.
        b.cameraConnectedCountText.text = getString(commonPreference.cameraListSortMode.labelResId)
        // Opens the sort sheet with the view model as its callback.
        b.cameraConnectedCountLayout.setOnClickListener(ClickDispatcher(15, this))

        // The current-tag row is visible whenever stored search tags are non-null, even if the
        // list is empty, and shows one chip per tag name; null hides it.
        commonPreference.deviceSearchTags?.let { searchedTagList ->
            b.listCurrentTag.visibility = View.VISIBLE
            val adapter = CurrentTagAdapter(viewModel)
            b.listCurrentTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            b.listCurrentTag.adapter = adapter
            adapter.submitList(searchedTagList.map { it.name })
        } ?: run { b.listCurrentTag.visibility = View.GONE }

        // All existing scroll listeners are removed before the two below are added, so each is
        // registered once.
        b.deviceList.clearOnScrollListeners()
        b.deviceList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                viewModel.setScrollState(newState)
            }
        })
        b.deviceList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reports the last visible position and whether the list moves down: dy = 12 gives
                // true, while dy = 0 or -5 gives false.
                viewModel.updateScrollPosition(linearLayoutManager.findLastVisibleItemPosition(), dy > 0)
            }
        })
        (b.deviceList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        b.swipeRefresh.setColorSchemeResources(R.color.theme_color_dynamic)
        // Pull-to-refresh always reloads, even when the filter has not changed.
        b.swipeRefresh.setOnRefreshListener { applySearchFilter(true) }

        // The demo viewer's logout button (ClickDispatcher.kt kind 16 asks before logging out).
        b.fabDemoLogout.isVisible = commonPreference.demoViewer
        b.fabDemoLogout.setOnClickListener(app.ui.click.ClickDispatcher(this, 16, context))

        // A null value is treated as false, so the overlay hides.
        viewModel.isSortingEnabled.observe(viewLifecycleOwner) { b.loadingOverlay.isVisible = it == true }

        // The rows, their thumbnails, and "no camera" or "no result" for an empty list.
        viewModel.cameraListLiveData.observe(viewLifecycleOwner) { CameraListUpdateHandler(b, this, 0).invoke(it) }
        viewModel.totalCountLiveData.observe(viewLifecycleOwner) { app.camera_list.ui.CameraListEventLambda(b, this).invoke(it) }

        // The sort sheet has stored a new order: the label follows it and the list reloads.
        viewModel.sortSelectedEvent.observe(viewLifecycleOwner) { CameraListUpdateHandler(b, this, 1).invoke(it) }

        // Any thumbnail update rebinds every row.
        viewModel.thumbnailLiveData.observe(viewLifecycleOwner) {
            listAdapter.notifyDataSetChanged()
        }

        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            // The safe call skips the update once the binding is cleared.
            binding?.swipeRefresh?.isRefreshing = it == true
        }

        // "timeout" and the server's error descriptions as dialogs.
        viewModel.errorEvent.observe(viewLifecycleOwner) { CameraListEventHandler(this, 2).invoke(it) }

        // A long press on a row starts its drag.
        viewModel.itemSelectedEvent.observe(viewLifecycleOwner) { CameraListEventHandler(this, 3).invoke(it) }

        // The token check at start: the list loads, realtime thumbnails start, the user information
        // is refreshed and a device named by the arguments is fetched once.
        viewModel.tokenRefreshLiveData.observe(viewLifecycleOwner) { CameraListEventHandler(this, 4).invoke(it) }

        // A tapped camera, and the camera fetched for a link or notification, are opened.
        viewModel.openDeviceEvent.observe(viewLifecycleOwner) { DeviceClickHandler(this, context, 1).invoke(it) }
        viewModel.deviceLiveData.observe(viewLifecycleOwner) { DeviceClickHandler(this, context, 0).invoke(it) }

        // Each error value shows the same short toast, whatever it contains.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(context, R.string.data_load_error, Toast.LENGTH_SHORT).show()
        }

        viewModel.realtimeLiveData.observe(viewLifecycleOwner) {
            listAdapter.notifyDataSetChanged()
        }

        viewModel.deviceOrderLiveData.observe(viewLifecycleOwner) {
            analyticsManager.sendEvent(AnalyticsManager.Event.DeviceListSortOrder.string)
        }

        // The tag sheet stored new search tags: the tag row, the list and the search icon follow.
        viewModel.onSearchTagChanged.observe(viewLifecycleOwner) {
            CallbackLambda(14, this, b, null).invoke(it)
        }

        // A row's tag changed the search tags: counted, then handled as the sheet's change.
        viewModel.tagEventLiveData.observe(viewLifecycleOwner) {
            IndividualTagAnalyticsHandler(this).invoke(it)
            CallbackLambda(14, this, b, null).invoke(it)
        }
        viewModel.checkedPositionsLiveData.observe(viewLifecycleOwner) { CameraListEventHandler(this, 1).invoke(it) }
        // Shown when more tags are checked than allowed; the OK button only closes the dialog.
        viewModel.tagLimitLiveData.observe(viewLifecycleOwner) {
            AlertDialog.Builder(context).setMessage(R.string.tag_list_max_check_desc)
                .setPositiveButton(R.string.common_ok, null).show()
        }

        // An ended session (invalid_token) restarts the app; a blocked address (invalid_client_ip)
        // goes to the login.
        viewModel.tokenExpired.observe(viewLifecycleOwner) { ContextEventHandler(context, 0).invoke(it) }
        viewModel.invalidClientIp.observe(viewLifecycleOwner) { ContextEventHandler(context, 1).invoke(it) }

        // Enters sorting mode: only the "complete" menu item stays visible
        // (the camera-list tab is disabled and the view model enters its editing mode too)
        viewModel.sortChangedLiveData.observe(viewLifecycleOwner) { CameraListUpdateHandler(b, this, 2).invoke(it) }

        // A finished sort makes the list visible again and rebinds every row.
        viewModel.sortResultLiveData.observe(viewLifecycleOwner) {
            b.deviceList.visibility = View.VISIBLE
            listAdapter.notifyDataSetChanged()
        }

        // Takes the stored filter as the applied one, so a later unforced refresh reloads only if
        // the filter changes after this point.
        searchTagSet = commonPreference.deviceSearchTags?.map { it.name }?.toSet()
        searchWord = commonPreference.deviceSearchWord
        searchConnection = commonPreference.deviceSearchConnection

        // A true value forces a reload; false or null reloads only when the stored filter differs
        // from the applied one.
        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            applySearchFilter(it == true)
        }

        // On Android 13 and later, notifications need a runtime permission; if it is already
        // granted the method returns here, which is safe because this is its last step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED
            ) return
            registerForActivityResult(ActivityResultContracts.RequestPermission(), CameraListResultCallback())
                .launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Returns the active search icon when any filter is set, and null without a context, in which
     * case callers keep the old icon. For example, 0 tags, an empty word and ALL give ic_search,
     * while 2 tags give ic_search_active.
     */
    fun getSearchIcon(): Drawable? {
        val context = context ?: return null
        val size = commonPreference.deviceSearchTags?.size ?: 0
        // Reads the length directly, so the stored search word is expected to be non-null here.
        val textSize = commonPreference.deviceSearchWord.length

        val menuIconColor = ContextCompat.getColor(context, R.color.white)
        val shouldUpdateIcon = size > DEFAULT_ZERO || textSize > DEFAULT_ZERO || commonPreference.deviceSearchConnection != DeviceConnectionFilter.ALL
        return if (!shouldUpdateIcon) {
            context.getDrawable(R.drawable.ic_search)?.apply { setTint(menuIconColor) }
        } else {
            context.getDrawable(R.drawable.ic_search_active)?.apply { setTint(menuIconColor) }
        }
    }

    /**
     * Leaves sorting mode: re-enables the header, shows the normal menu items, hides the complete
     * item, re-enables the camera-list tab and hides the sort banner. Then true cancels the sort,
     * and false reloads and closes the menu. Before the menu exists it does nothing.
     */
    fun setSearchMode(searchMode: Boolean) {
        if (!isMenuInitialized) return
        binding!!.cameraConnectedCountLayout.isEnabled = true
        isSearchMode = false

        menuItems.findItem(R.id.menu_camera_search).isVisible = true
        menuItems.findItem(R.id.menu_camera_row).isVisible = true
        menuItems.findItem(R.id.menu_tag).isVisible = true
        menuItems.findItem(R.id.menu_complete).isVisible = false

        bottomNavigation?.menu?.forEach { item ->
            if (item.itemId == R.id.menu_camera_list) item.isEnabled = true
        }

        // Cleared on both paths, before the sort is cancelled or the list reloads.
        viewModel.refreshedInitially = false
        binding!!.listSortLayout.visibility = View.GONE
        if (searchMode) {
            viewModel.cancelSort()
        } else {
            applySearchFilter(true)
            menuItems.close()
        }
    }

    /**
     * Reloads the list when the stored filter differs from the applied one, when the installation
     * flag is set, or when forceUpdate is true; otherwise it returns without touching the view
     * model.
     */
    fun applySearchFilter(forceUpdate: Boolean) {
        val latestTagSet = searchTagSet?: setOf()
        val currentTagSet = commonPreference.deviceSearchTags ?: listOf()
        // The installation flag is read once and then cleared, so it forces only the first reload
        // after it was set; later calls see false.
        val bootstrapLoaded = installationPreference.getPreferences().getBoolean("is_finished_installation", false)

        if (bootstrapLoaded) {
            installationPreference.getPreferences().edit().putBoolean("is_finished_installation", false).apply()
        }

        // Tags are compared as sets of names, so order and duplicates do not matter. For example,
        // applied {a} against stored [a, b] differ and trigger a reload, but [b, a] against {a, b}
        // does not.
        val shouldChangeFilter = latestTagSet != currentTagSet.map { it.name }.toSet() ||
            searchWord != commonPreference.deviceSearchWord ||
            searchConnection != commonPreference.deviceSearchConnection ||
            bootstrapLoaded

        if (shouldChangeFilter.not() && forceUpdate.not()) return
        // The applied filter is updated before the reload, so the next call compares against this
        // one.
        searchTagSet = commonPreference.deviceSearchTags?.map { it.name }?.toSet()
        searchWord = commonPreference.deviceSearchWord
        searchConnection = commonPreference.deviceSearchConnection

        // Reset the paging and loading state before reloading the list
        viewModel.isAllLoaded = false
        // Paging restarts from the first item, so the reload replaces the list instead of
        // appending to it.
        viewModel.nextIndex = 0
        viewModel.isLoading = false
        viewModel.isSortingEnabled.value = false
        // The view model takes the sort mode stored in preferences.
        viewModel.sortMode = viewModel.commonPreference.cameraListSortMode

        // The elvis binds tighter than <=, so a null tag set counts as size 0. For example, null
        // tags, an empty word and ALL call loadCameraList, while the word cam alone calls
        // searchCameraList.
        if (searchTagSet?.size ?: 0 <=0 &&
            searchWord?.length?:0 <= 0 &&
            searchConnection == DeviceConnectionFilter.ALL) {
            // loadCameraList marks the load as running and sets isSortingEnabled, which drives the
            // progress bar, so it stays visible while the load runs.
            viewModel.loadCameraList()
            return
        }

        viewModel.searchCameraList()
    }

    /**
     * Every orientation other than portrait, including undefined, is reported as landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            analyticsManager.sendEvent(AnalyticsManager.Event.DeviceListPortrait.string)
        } else {
            analyticsManager.sendEvent(AnalyticsManager.Event.DeviceListLandscape.string)
        }
    }

    /**
     * Shows the action bar with the list title. The search icon is refreshed because the filter
     * may have changed on the filter screen opened from the search item.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            show()
            title = getString(R.string.camera_list)
        }

        if (isMenuInitialized) {
            menuItems.findItem(R.id.menu_camera_search)?.let { item ->
                getSearchIcon()?.let { item.icon = it }
            }
        }
    }

    /**
     * Leaving the screen ends sorting mode and reloads the list.
     */
    override fun onPause() {
        super.onPause()
        setSearchMode(false)
    }

    /**
     * Runs each time the fragment becomes visible, so returning from another screen repeats the
     * initialization.
     */
    override fun onStart() {
        super.onStart()
        // The token is checked first; its event (tokenRefreshLiveData) loads the list.
        viewModel.initializeList()
    }
}
