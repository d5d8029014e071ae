/*
 * One suspend call taking a userId string and answering with a PostResponse.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by UserRepository.
 */
interface SupportShareRepository {
    suspend fun getUserInfo(userId: String): ServiceResponse<PostResponse>
}
