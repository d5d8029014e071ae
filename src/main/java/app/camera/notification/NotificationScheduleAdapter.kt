/*
 * Shows a device's notification schedules as CellBlock rows grouped into mail and push sections,
 * each with a header and a trailing week label. Callers set allItems and visibleItems, then call
 * rebuildItems, which builds the ordered feed and submits it. getItemViewType maps each feed
 * item's class to a number that onCreateViewHolder uses to inflate and check the matching layout.
 * During binding, each cell row scans visibleItems for schedules that match its tool and category
 * and paints their on/off spans into its seven day views.
 */
package app.camera.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.NotificationCellBinding
import app.binding.LayoutViewSupplier
import app.binding.SwitchableViewHolder
import app.support.EventType
import app.support.NotificationType
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.NotificationSchedule
import com.pelvavio.safieviewer.data.model.ViewHolderFeed
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.NotificationCellItemView

/**
 * RecyclerView Adapter for displaying notification schedules with multiple view types.
 *
 * This adapter manages:
 * - Mail notification section header
 * - Mail notification cells
 * - Push notification section header
 * - Push notification cells
 * - Week label rows following each group of cells
 *
 * Uses ListAdapter for list updates and ViewHolderFeed for view type identification.
 *
 */
internal class NotificationScheduleAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(FeedDiffCallback.INSTANCE) {
    /**
     * These are the source rows for rebuildItems, and assigning them changes nothing on screen
     * until rebuildItems runs. Only blocks whose tool is MAIL or PUSH reach the feed.
     */
    @JvmField var allItems: List<CellBlock> = emptyList()
    /**
     * This list is read at every bind, not at rebuild, and every cell row filters the whole list
     * for its own tool and category. An empty list switches binding to the all-day mode driven by
     * isAllDayActive.
     */
    @JvmField var visibleItems: List<NotificationSchedule> = emptyList()

    /**
     * The numbers must match the branches in onCreateViewHolder: 0 is the mail header, 2 the push
     * header, 3 the week label and 1 a schedule cell. An item that is not a ViewHolderFeed fails
     * the cast, and any other subtype throws AssertionError.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position) as ViewHolderFeed) {
            is IdentityFeedItem -> 0
            is IdentityFeedItemB -> 2
            is IdentityFeed -> 3
            is CellBlock -> 1
            else -> throw AssertionError()
        }
    }

    /**
     * Only schedule cells are bound; header and week label holders keep their inflated content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationCellHolder) {
            val cell = getItem(position) as CellBlock
            val schedules = visibleItems
            val context = holder.itemView.context
            val inactiveColor = ContextCompat.getColor(context, R.color.off_gray)
            // Holders are recycled, so each day view is first reset to the inactive color with a
            // new empty span list; otherwise spans from a previously bound row would stay.
            holder.cellViews.forEach {
                it.setBackgroundColor(inactiveColor)
                it.drawingInfoList = mutableListOf()
            }

            val activeColor = ContextCompat.getColor(holder.itemView.context, R.color.theme_color_dynamic)
            val categoryValue = cell.category
            val binding = holder.binding

            when (categoryValue) {
                EventType.MOTION -> binding.icon.setImageResource(R.drawable.icn_motion_green)
                EventType.SOUND -> binding.icon.setImageResource(R.drawable.icn_sound_green)
                EventType.EDGE_PD -> binding.icon.setImageResource(R.drawable.icn_people_detection)
                EventType.CONNECTION -> binding.icon.setImageResource(R.drawable.icn_network_green)
                else -> {}
            }
            // With no schedules, each day view becomes a solid block: the active color when the
            // cell is all-day active, and the inactive color otherwise.
            if (schedules.isEmpty()) {
                holder.cellViews.forEach {
                    if (cell.isAllDayActive) it.setBackgroundColor(activeColor)
                    else it.setBackgroundColor(inactiveColor)
                }
            } else {
                // A schedule paints this row only if its notification contains the row tool's keys
                // and its notificationEvent contains the row category's keys; a null in either
                // field skips it.
                for (item in schedules) {
                    val notification = item.notification ?: continue
                    if (cell.tool.keys !in notification) continue
                    val event = item.notificationEvent ?: continue
                    if (categoryValue.keys !in event) continue
                    // On/off times as fractions of a day (1440 minutes)
                    val start = ((item.onHour ?: 0) * 60 + (item.onMinute ?: 0)) / 1440.0f
                    // A missing hour or minute counts as 0. For example, on 9:30 gives start
                    // 570/1440 ≈ 0.396, and off 18:00 gives end 1080/1440 = 0.75.
                    val end = ((item.offHour ?: 0) * 60 + (item.offMinute ?: 0)) / 1440.0f
                    // Each day named in recursion gets its own span with the same start and end,
                    // so one schedule can mark several days and several schedules can stack spans
                    // on one day. A null recursion adds no spans.
                    val days = item.recursion
                    if (days != null && "monday" in days) binding.monday.drawingInfoList.add(DrawingInfo(start, end, activeColor))
                    if (days != null && "tuesday" in days) binding.tuesday.drawingInfoList.add(DrawingInfo(start, end, activeColor))
                    if (days != null && "wednesday" in days) binding.wednesday.drawingInfoList.add(DrawingInfo(start, end, activeColor))
                    if (days != null && "thursday" in days) binding.thursday.drawingInfoList.add(DrawingInfo(start, end, activeColor))
                    if (days != null && "friday" in days) binding.friday.drawingInfoList.add(DrawingInfo(start, end, activeColor))
                    if (days != null && "saturday" in days) binding.saturday.drawingInfoList.add(DrawingInfo(start, end, activeColor))
                    if (days != null && "sunday" in days) binding.sunday.drawingInfoList.add(DrawingInfo(start, end, activeColor))
                }
                // Spans were only appended to lists, so each day view is asked to redraw.
                holder.cellViews.forEach {
                    it.invalidate()
                }
            }
        }
    }

    /**
     * Inflates the layout for the view type and checks its required child views. If one is
     * missing, it throws NullPointerException naming that view's resource ID instead of returning
     * a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_label_mail, parent, false)
            // The header image is only checked for presence; the holder wraps the root layout.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_mail) == null) {
                val resourceName = view.resources.getResourceName(R.id.image_mail)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val binding = LayoutViewSupplier(view as ConstraintLayout, 0)
            return DeviceEventHolder(binding)
        } else if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_label_push, parent, false)
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_push) == null) {
                val resourceName = view.resources.getResourceName(R.id.image_push)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val binding = LayoutViewSupplier(view as ConstraintLayout, 1)
            return DeviceSettingHolder(binding)
        } else if (viewType == 3) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_label_week, parent, false)
            // missingId is advanced before each lookup, so a failed lookup reports the ID of the
            // view it was looking for.
            var missingId = R.id.image_icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.image_icon)
            if (icon != null) {
                missingId = R.id.layout_cell
                val cellLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_cell)
                if (cellLayout != null) {
                    val binding = SwitchableViewHolder(view as ConstraintLayout, icon, cellLayout)
                    return ScheduleHolder(binding)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_cell, parent, false)
            // The same pattern applies here: the icon, the cell layout and the seven day views are
            // looked up in turn, and the first one not found is reported. The cell layout is
            // checked but not passed to the binding.
            var missingId = R.id.image_icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.image_icon)
            if (icon != null) {
                missingId = R.id.layout_cell
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_cell) != null) {
                    missingId = R.id.view_friday
                    val friday = ViewBindings.findChildViewById<NotificationCellItemView>(view, R.id.view_friday)
                    if (friday != null) {
                        missingId = R.id.view_monday
                        val monday = ViewBindings.findChildViewById<NotificationCellItemView>(view, R.id.view_monday)
                        if (monday != null) {
                            missingId = R.id.view_saturday
                            val saturday = ViewBindings.findChildViewById<NotificationCellItemView>(view, R.id.view_saturday)
                            if (saturday != null) {
                                missingId = R.id.view_sunday
                                val sunday = ViewBindings.findChildViewById<NotificationCellItemView>(view, R.id.view_sunday)
                                if (sunday != null) {
                                    missingId = R.id.view_thursday
                                    val thursday = ViewBindings.findChildViewById<NotificationCellItemView>(view, R.id.view_thursday)
                                    if (thursday != null) {
                                        missingId = R.id.view_tuesday
                                        val tuesday = ViewBindings.findChildViewById<NotificationCellItemView>(view, R.id.view_tuesday)
                                        if (tuesday != null) {
                                            missingId = R.id.view_wednesday
                                            val wednesday = ViewBindings.findChildViewById<NotificationCellItemView>(view, R.id.view_wednesday)
                                            if (wednesday != null) {
                                                val binding = NotificationCellBinding(
                                                    view as ConstraintLayout, icon, friday, monday,
                                                    saturday, sunday, thursday, tuesday, wednesday
                                                )
                                                return NotificationCellHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else {
            // Reached only for a view type that getItemViewType never returns.
            throw AssertionError()
        }
    }

    /**
     * Both groups always get their header and closing week label, even when allItems has no cells
     * for that tool.
     */
    fun rebuildItems() {
        val list = mutableListOf<Any>()
        list.add(IdentityFeedItem())
        // Cells in each group are sorted by the natural ordering of category, so rows appear in
        // category order whatever the order of allItems.
        list.addAll(allItems
            .filter { it.tool == NotificationType.MAIL }
            .sortedBy { it.category })
        list.add(IdentityFeed())
        list.add(IdentityFeedItemB())
        list.addAll(allItems
            .filter { it.tool == NotificationType.PUSH }
            .sortedBy { it.category })
        list.add(IdentityFeed())
        // submitList compares the new feed with the current one using FeedDiffCallback.
        submitList(list)
        // Forces every shown row to rebind, since the painted spans depend on visibleItems, which
        // is not part of the feed the diff compares.
        notifyDataSetChanged()
    }
}
