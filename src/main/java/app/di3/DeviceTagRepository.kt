/*
 * Suspend calls the tag screens make; TagRequests passes the camera from searchText as the first
 * string to each of the three calls that answer with a PostResponse.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.TagData
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by StreamRepository.
 */
interface DeviceTagRepository {
    suspend fun getLiveStream(deviceId: String, quality: String, format: String): ServiceResponse<PostResponse>

    suspend fun getPlaybackStream(deviceId: String, streamId: String, format: String): ServiceResponse<PostResponse>

    /**
     * ReloadTagsBlock calls this with 0 and 100 and reads the list out of the AppendableList.
     */
    suspend fun getTimeline(dateStart: Int, dateEnd: Int): ServiceResponse<AppendableList<TagData>>

    suspend fun getThumbnail(videoId: String, width: String, height: String): ServiceResponse<PostResponse>
}
