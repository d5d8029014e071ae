package app.devicesettings.tags

import androidx.lifecycle.d0_2
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The tag screens' requests for the camera in searchText (DeviceTagRepository: getLiveStream creates a tag,
 * getPlaybackStream deletes one, getThumbnail changes its property, getTimeline lists the account's tags). Each posts its done event on success;
 * a failure goes to handleRequestError, as "invalid_token" when the server refused the token.
 */
private fun DeviceFetchViewModel.finish(response: ServiceResponse<PostResponse>, done: d0_2<Any?>) {
    when (response) {
        is ServiceResponse.Success -> done.k(Event(Optional()))
        is ServiceResponse.Error -> {
            val errorData = ServiceResponse.jsonToErrorData(response.message)
            DeviceFetchViewModel.handleRequestError(this,
                if (errorData?.error == "invalid_token") "invalid_token" else response.message)
        }
        is ServiceResponse.Cancel -> Unit
    }
}

/** Add-tag screen: creates the tag under the visibility chosen on the list screen; tagListLive on success. */
@Suppress("UNCHECKED_CAST")
suspend fun addTag(viewModel: DeviceFetchViewModel, name: String) {
    viewModel.finish(viewModel.tagStore.getLiveStream(viewModel.searchText, name, viewModel.visibility.value),
        viewModel.tagListLive as d0_2<Any?>)
}

/** Tag list: deletes a tag from the camera (launched with the row's tag and property); deviceInfoLive on success. */
class ItemInfo(
    private val viewModel: DeviceFetchViewModel,
    private val tag: String,
    private val property: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        viewModel.finish(viewModel.tagStore.getPlaybackStream(viewModel.searchText, tag, property),
            viewModel.deviceInfoLive as d0_2<Any?>)
    }.startCoroutineUninterceptedOrReturn(completion)
}

/** Tag list, after the confirmation dialog: gives the tag the other visibility; saveResult on success. */
class TagListUpdateCoroutine(
    private val viewModel: DeviceFetchViewModel,
    private val tag: String,
    private val property: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        viewModel.finish(viewModel.tagStore.getThumbnail(viewModel.searchText, tag, property),
            viewModel.saveResult as d0_2<Any?>)
    }.startCoroutineUninterceptedOrReturn(completion)
}

/** Tag list: loads the account's registered tags with their counts (api/devicetag/items) into pendingTags, the list the registered-tag screen offers. */
class ReloadTagsBlock(
    private val viewModel: DeviceFetchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        when (val response = viewModel.tagStore.getTimeline(0, 100)) {
            is ServiceResponse.Success -> viewModel.pendingTags.run { clear(); addAll(response.data.list) }
            is ServiceResponse.Error -> DeviceFetchViewModel.handleRequestError(viewModel, response.message)
            is ServiceResponse.Cancel -> Unit
        }
        Unit
    }.startCoroutineUninterceptedOrReturn(completion)
}
