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

    override suspend fun searchItems(
        storeId: String,
        startAt: String?,
        endAt: String?,
        offset: Int?,
        limit: Int?,
        reversed: Boolean?,
        itemType: String?,
        isBookmarked: Boolean?,
        tagIds: Array<String>
    ): ServiceResponse<*> {
        return try {
            // The cast is inside try, so a session that is not an AuthSession comes back as a
            // failed response.
            val token = (session as SessionManager).getBearerToken()

            // An empty tagIds array sends no tag values.
            api.getEventList(
                token,
                storeId,
                startAt,
                endAt,
                itemType,
                offset,
                limit,
                reversed,
                isBookmarked,
                tagIds
            ).let { response ->
                ServiceResponse.of(response, VideoEventListMapper.INSTANCE)
            }
        } catch (e: Exception) {
            // Only searchItems logs its failures; loadDetail returns them without logging.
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
                token,
                storeId,
                startAt,
                endAt,
                null,
                true
            ).let { response ->
                ServiceResponse.of(response, IndexedLambda.mediaPeriodsMapper)
            }
        } catch (e: Exception) {
            ServiceResponse.of<Any>(e)
        }
    }
}
