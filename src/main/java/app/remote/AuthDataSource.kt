/*
 * Adapts AuthService's login, refresh, logout and token-info endpoints to the UserAuthRepository
 * contract. It fills in the fixed client credentials, grant type and country code that each
 * request needs. Every method makes one suspend API call and wraps its result with
 * ServiceResponse.of. Any Exception from that call is caught and wrapped in the same way, so
 * callers get a ServiceResponse instead of a thrown exception. The class keeps no state beyond the
 * injected service, so its methods need no call order.
 */
package app.remote

import app.api.AuthService
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.TokenInfo

class AuthDataSource(
    private val api: AuthService
): UserAuthRepository {
    override suspend fun login(
        email: String,
        password: String,
        totpCode: String?,
    ): ServiceResponse<Login> =
        try {
            // The grant type depends only on whether totpCode is null: any non-null code, even an
            // empty one, selects GRANT_TYPE_OTP, and null selects GRANT_TYPE_PASSWORD.
            val authType = if (totpCode != null) GRANT_TYPE_OTP else GRANT_TYPE_PASSWORD
            ServiceResponse.of(api.login(
                CLIENT_ID,
                CLIENT_SECRET,
                email,
                password,
                authType,
                COUNTRY_CODE,
                totpCode,
                null
            ))
        } catch (e: Exception) { ServiceResponse.of(e) }

    override suspend fun loginWithBackupCode(
        email: String,
        password: String,
        backupCode: String?,
    ): ServiceResponse<Login> =
        try {
            // This uses the same login endpoint as the TOTP path, but the TOTP slot is null and
            // the backup code goes in the last argument.
            ServiceResponse.of(api.login(
                CLIENT_ID,
                CLIENT_SECRET,
                email,
                password,
                GRANT_TYPE_BACKUP,
                COUNTRY_CODE,
                null,
                backupCode
            ))
        } catch (e: Exception) { ServiceResponse.of(e) }

    override suspend fun refreshToken(
        refreshToken: String,
    ): ServiceResponse<Login> =
        try {
            ServiceResponse.of(api.refreshToken(
                CLIENT_ID,
                CLIENT_SECRET,
                GRANT_TYPE_REFRESH_TOKEN,
                refreshToken,
                COUNTRY_CODE,
            ))
        } catch (e: Exception) { ServiceResponse.of(e) }

    override suspend fun logout(
        token: String
    ): ServiceResponse<PostResponse> =
        try {
            // The "Bearer " prefix is added here, so a token that already has it would be sent as
            // "Bearer Bearer ...".
            ServiceResponse.of(api.logout("Bearer $token"))
        } catch (e: Exception) { ServiceResponse.of(e) }

    override suspend fun fetchProfile(
        token: String
    ): ServiceResponse<TokenInfo> =
        try {
            ServiceResponse.of(api.getTokenInfo("Bearer $token"))
        } catch (e: Exception) { ServiceResponse.of(e) }

    /**
     * These values are shared by every request in this class.
     */
    private companion object {
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
        const val GRANT_TYPE_OTP = "otp"
        const val GRANT_TYPE_PASSWORD = "password"
        const val GRANT_TYPE_BACKUP = "backup_code"
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        const val COUNTRY_CODE = "use"
    }
}
