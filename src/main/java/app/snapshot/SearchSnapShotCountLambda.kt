/*
 * Builds search criteria from a SnapShotFilterData and sends them to getDeviceHistory with the
 * trailing arguments 0 and 1. The criteria are name words, start and end date strings, and a set
 * of tag names. The response's total, or 0 on any failure, is set on filterEvent wrapped in an
 * Event.
 */
package app.snapshot

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.SnapShotData
import com.pelvavio.safieviewer.data.model.SnapShotFilterData
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt.convertEndDateToString
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt.convertStartDateToString
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import kotlinx.coroutines.CoroutineScope
import app.remote.DeviceRemoteService
import tk.d_2
import zj.o_2
import java.util.LinkedHashSet

class SearchSnapShotCountLambda(
    private val filter: SnapShotFilterData,
    private val viewModel: SnapShotFilterViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // An empty name sends null instead of a word list. Otherwise the name is split on the \s
        // regex and passed through o_2.w1 with 5, then through o_2.D1.
        val words = if (filter.name.isNotEmpty()) {
            o_2.D1(o_2.w1(d_2("\\s").a(filter.name),5))
        } else {
            null
        }
        val startAt = convertStartDateToString(filter)
        val endAt = convertEndDateToString(filter)
        // The LinkedHashSet drops repeated tag names but keeps first-seen order. With a null or
        // empty tags list, an empty set is still sent.
        val tags = LinkedHashSet<String>()
        filter.tags?.onEach {
            tags.add(it.name)
        }
        when (val result = (viewModel.repository as DeviceRemoteService).getDeviceHistory(
            filter.device?.deviceId,
            words,
            startAt,
            endAt,
            tags,
            0,
            1
        )) {
            is ServiceResponse.Success->{
                viewModel.filterEvent.setValue(Event((result.data as SnapShotData).total))
            }else -> {
                // Any non-success response still sets an Event, carrying 0.
                viewModel.filterEvent.setValue(Event(0))
            }
        }
    }
}
