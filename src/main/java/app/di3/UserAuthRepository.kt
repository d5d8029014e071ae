package app.di3

import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * The "auth/" calls: log in, refresh, log out and read the token's information. Implemented by
 * AuthDataSource; failures come back as ServiceResponse values.
 */
interface UserAuthRepository {
    suspend fun login(email: String, password: String, totpCode: String?): ServiceResponse<Login>

    suspend fun loginWithBackupCode(email: String, password: String, backupCode: String?): ServiceResponse<Login>

    suspend fun refreshToken(refreshToken: String): ServiceResponse<Login>

    /** The bare access token; the implementation adds the Bearer prefix. */
    suspend fun logout(token: String): ServiceResponse<PostResponse>

    /** The token's information (auth/tokeninfo) for the bare access token. */
    suspend fun fetchProfile(token: String): ServiceResponse<TokenInfo>
}
