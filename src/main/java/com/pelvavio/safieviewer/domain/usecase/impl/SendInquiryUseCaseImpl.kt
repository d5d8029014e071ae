package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.SendInquiryUseCase
import app.di3.AppSettingsRepository
import app.di3.SessionRepository
import app.di3.SupportShareRepository
import app.di3.UserAuthRepository

class SendInquiryUseCaseImpl (
    private val userAuthRepository : UserAuthRepository,
    private val appSettingsRepository : AppSettingsRepository,
    private val rootRepository : SessionRepository,
    private val supportShareRepository : SupportShareRepository
) : SendInquiryUseCase {

    override suspend fun createSupportShare(deviceId: String) : DataAccessResult.OperationResult {
        val result : ServiceResponse<PostResponse> = supportShareRepository.getUserInfo(
            userId = deviceId
        )
        // The result is cast to OperationResult, which relies on OPERATION_RESULT. A different
        // ClassType would throw ClassCastException.
        return DataAccessResult.resultExecute(
            DataAccessResult.Companion.ClassType.OPERATION_RESULT,
            userAuthRepository = userAuthRepository,
            appSettingsRepository = appSettingsRepository,
            response = result
        ) {
            // The retry block calls this method again with the same deviceId. The cast is
            // unchecked, so a mismatch only surfaces where the value is used.
            createSupportShare(deviceId) as DataAccessResult<PostResponse>
        } as DataAccessResult.OperationResult
    }

    override suspend fun execute(
        content: String,
        category: String?,
        deviceId: String?
    ) : DataAccessResult.OperationResult {
        val result : ServiceResponse<PostResponse> = rootRepository.queryServiceFiltered(
            content,
            category,
            deviceId
        )
        return DataAccessResult.resultExecute(
            DataAccessResult.Companion.ClassType.OPERATION_RESULT,
            userAuthRepository = userAuthRepository,
            appSettingsRepository = appSettingsRepository,
            response = result
        ) {
            // Same retry pattern: the identical content, category and deviceId are sent again.
            execute(content, category, deviceId) as DataAccessResult<PostResponse>
        } as DataAccessResult.OperationResult
    }
}
