package app.remote

import android.util.Log
import app.api.DataService
import app.di.IndexedLambda
import app.di3.AppSettingsRepository
import app.di3.DataRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Each call reads the bearer token fresh and turns any thrown Exception into a failed
 * ServiceResponse, so callers get a result instead of an exception.
 */
class DataRepositoryImpl(
    private val api: DataService,
    private val session: AppSettingsRepository
) : DataRepository {

    override suspend fun loadItems(
        storeId: String,
        startAt: String,
        endAt: String,
        limit: Int?,
        offset: Int?,
        reversed: Boolean?,
        itemType: String,
        isBookmarked: Boolean?,
        tagIds: Array<String>
    ): ServiceResponse<*> {
        return try {
            // The cast is inside try, so a session that is not an AuthSession comes back as a
            // failed response.
            val token = (session as SessionManager).getBearerToken()

            // tagIds is spread into the vararg, so an empty array sends no tag values.
            api.getEventList(
                token = token,
                storeId = storeId,
                startAt = startAt,
                endAt = endAt,
                itemType = itemType,
                limit = limit,
                offset = offset,
                reversed = reversed,
                isBookmarked = isBookmarked,
                tagIds = *tagIds
            ).let { response ->
                ServiceResponse.of(response, VideoEventListMapper)
            }
        } catch (e: Exception) {
            // Only loadItems logs its failures; loadDetail returns them without logging.
            Log.w("DataRepositoryImpl", "", e)

            ServiceResponse.of<Any>(e)
        }
    }

    override suspend fun loadDetail(
        storeId: String,
        startAt: String,
        endAt: String
    ): ServiceResponse<*> {

        return try {
            val token = (session as SessionManager).getBearerToken()

            api.getMediaList(
                token = token,
                storeId = storeId,
                startAt = startAt,
                endAt = endAt,
                periodDuration = null,
                includeDayEnd = true
            ).let { response ->
                ServiceResponse.of(response, IndexedLambda.mediaPeriodsMapper)
            }
        } catch (e: Exception) {
            ServiceResponse.of<Any>(e)
        }
    }
}
