/*
 * Fetches one page of camera and encoder devices through the device repository and turns the
 * service response into a fetch result holding a progressive list. A successful page carries the
 * total and the offset to request next. Errors become error results, and some of them clear the
 * stored session. An Unauthorized response with an expired token starts a refresh: new tokens, a
 * profile fetch, saving the tokens, then a recursive call of execute with the same arguments. A
 * Cancel at any of these steps returns a cancelled result with an empty list.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.DeviceInclude
import com.pelvavio.safieviewer.domain.model.ProgressiveList
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceListUseCase

/**
 * Keeps no state of its own; each execute call works only through the three repositories.
 */
class FetchDeviceListUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository
) : FetchDeviceListUseCase {

    companion object{
        private const val CATEGORY_CAMERA = "camera"
        private const val CATEGORY_ENCODER = "encoder"

        /**
         * Every search sent from this class is limited to these two categories, and callers have
         * no parameter to change them.
         */
        private val CATEGORIES: Set<String> = setOf(
            CATEGORY_CAMERA,
            CATEGORY_ENCODER
        )

    }

    /**
     * offset, limit, removed and q go to the repository unchanged, while each include is turned
     * into its string form.
     */
    override suspend fun execute(
        offset: Int,
        limit: Int,
        types: Set<String>?,
        tags: Set<String>?,
        removed : Boolean?,
        q: String?,
        vararg includes: DeviceInclude
    ): DataAccessResult.FetchResult<ProgressiveList<Device>> {

        // wifiSignalLevel is passed as null here, so this search sends no signal-level filter.
        val searchDeviceResult = deviceRepository.searchDevices(
            offset = offset,
            limit = limit,
            categories = CATEGORIES,
            // Callers pass the tag names third and the name words fourth.
            types = tags,
            tags = types,
            wifiSignalLevel = null,
            removed = removed,
            q = q,
            include = includes.map { it.string }.toTypedArray()
        )

        if (searchDeviceResult is ServiceResponse.Success) {
            //Search device success
            val appendableList = searchDeviceResult.data
            // The next offset is the page's offset plus the number of items returned; for example,
            // offset 20 with 10 items gives 30, where the following page starts.
            return DataAccessResult.FetchResult.of(
                ProgressiveList(
                    appendableList.total,
                    appendableList.offset + appendableList.count,
                    appendableList.list.toMutableList()
                )
            )

        }else if(searchDeviceResult is ServiceResponse.Error.HttpError.InvalidParameter){
            //Receive the JSON which return from Service Layer
            val errData = ServiceResponse.jsonToErrorData(searchDeviceResult.message)

            // If errData is null, the safe call yields null and the check fails, so the raw
            // message is returned as the error instead.
            if (errData?.error == "invalid_token") {
                //Clear session data
                appSettingsRepository.clearSession(true)
                //Return error
                return DataAccessResult.FetchResult.errorOf("invalid_token", ProgressiveList.emptyList())
            } else {

                return DataAccessResult.FetchResult.errorOf(
                    searchDeviceResult.message,
                    ProgressiveList.emptyList()
                )
            }
        }else if(searchDeviceResult is ServiceResponse.Error.HttpError.Unauthorized){
            //Receive the JSON which return from Service Layer
            val errData = ServiceResponse.jsonToErrorData(searchDeviceResult.message)
            // Only an exact invalid_token clears the session; a refresh is tried only when both
            // the error code and the description match the expired-token values.
            if (errData?.error == "invalid_token") {
                //Clear session data
                appSettingsRepository.clearSession(true)
                //Return error
                return DataAccessResult.FetchResult.errorOf("invalid_token", ProgressiveList.emptyList())
            } else if (errData?.error == "expired-token" && errData.errorDescription == "expired token") {
                //Refresh access token

                val refreshToken = appSettingsRepository.getRefreshToken()

                // The stored refresh token is sent as is, and any Error from this call clears the
                // session instead of retrying.
                val refreshTokenResult = userAuthRepository.refreshToken(
                    refreshToken = refreshToken
                )

                if(refreshTokenResult is ServiceResponse.Success){
                    //Refresh success, then get profile of user

                    val accessToken = refreshTokenResult.data.accessToken
                    // The new access token is used to fetch the profile, which saveTokens then
                    // stores together with both new tokens.
                    val profileResult = userAuthRepository.fetchProfile(
                        token = accessToken
                    )

                    // Tokens are saved before the retry so the repeated search runs on the new
                    // session. The retry passes types and tags in the order this method received
                    // them, so the search call maps them the same way as the first time. If the
                    // retried search reports an expired token again, another refresh round starts.
                    if (profileResult is ServiceResponse.Success) {
                        //Update access token and refresh token success
                        appSettingsRepository.saveTokens(profileResult.data, accessToken,refreshTokenResult.data.refreshToken)
                        //Re-call search device api
                        return execute(offset, limit, types, tags ,removed ,q, *includes)

                    }else if(profileResult is ServiceResponse.Error){
                        //Update access token and refresh token failed
                        appSettingsRepository.clearSession(true)

                        return DataAccessResult.FetchResult.errorOf("invalid_token", ProgressiveList.emptyList())

                    }else if(profileResult is ServiceResponse.Cancel){
                        //Update access token and refresh token was canceled
                        return DataAccessResult.FetchResult.cancel(ProgressiveList.emptyList())
                    }else{
                        // Reached only if the profile response is not a Success, an Error or a
                        // Cancel.
                        throw NoWhenBranchMatchedException()
                    }
                }else if(refreshTokenResult is ServiceResponse.Error){
                    //Refresh token failed
                    appSettingsRepository.clearSession(true)

                    return DataAccessResult.FetchResult.errorOf("invalid_token", ProgressiveList.emptyList())

                }else if(refreshTokenResult is ServiceResponse.Cancel){
                    //Refresh token was canceled
                    return DataAccessResult.FetchResult.cancel(ProgressiveList.emptyList())
                }else{
                    throw NoWhenBranchMatchedException()
                }

            }else{
                //Return error
                return DataAccessResult.FetchResult.errorOf(
                    searchDeviceResult.message,
                    ProgressiveList.emptyList()
                )
            }
        }else if(searchDeviceResult is ServiceResponse.Error) {
            // All other errors are matched on errorDescription rather than on the error field.
            val errData = ServiceResponse.jsonToErrorData(searchDeviceResult.message)
            // A timeout leaves the session in place, while invalid_client_ip clears it before
            // returning.
            if (errData?.errorDescription == "timeout") {
                // Time out
                return DataAccessResult.FetchResult.errorOf(
                    "timeout",
                    ProgressiveList.emptyList()
                )
            }
            else if (errData?.errorDescription == "invalid_client_ip") {
                // Invalid Client Ip
                appSettingsRepository.clearSession(true)
                // Return error
                return DataAccessResult.FetchResult.errorOf(
                    "invalid_client_ip",
                    ProgressiveList.emptyList()
                )
            } else {
                return DataAccessResult.FetchResult.errorOf(
                    searchDeviceResult.message,
                    ProgressiveList.emptyList()
                )
            }
        }else if(searchDeviceResult is ServiceResponse.Cancel) {
            return DataAccessResult.FetchResult.cancel(ProgressiveList.emptyList())
        }else{
            throw NoWhenBranchMatchedException()
        }
    }
}
