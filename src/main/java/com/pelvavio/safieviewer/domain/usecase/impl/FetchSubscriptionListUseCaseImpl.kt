/*
 * Fetches a device's subscription list from the subscription repository, as recordings filtered by
 * payment type or as snapshots, and passes the raw result with the auth and settings repositories
 * to DataAccessResult.resultExecute. Each method supplies a lambda that calls the same method with
 * the same arguments, letting resultExecute repeat the fetch.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.SubscriptionRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.Subscription
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.usecase.FetchSubscriptionListUseCase

class FetchSubscriptionListUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val subscriptionRepository: SubscriptionRepository
) :FetchSubscriptionListUseCase {

    /**
     * The final cast throws ClassCastException if resultExecute returns a different
     * DataAccessResult subtype.
     */
    override suspend fun execute(
        deviceId: String, paymentType: String?, language: String?, tz: String?
    ): DataAccessResult.FetchResult<ListData<Subscription>> {

        // The block is handed over so the request can be run again by resultExecute
        return DataAccessResult.resultExecute<ListData<Subscription>>(
            DataAccessResult.Companion.ClassType.FETCH_RESULT,
            userAuthRepository,
            appSettingsRepository,
            subscriptionRepository.getRecordings(deviceId, paymentType, language, tz)
        ) {
            // The repository result is an argument, so it is evaluated before resultExecute runs,
            // and each rerun through this lambda sends a new getRecordings request.
            return@resultExecute execute(deviceId, paymentType, language, tz)
        } as DataAccessResult.FetchResult<ListData<Subscription>>
    }

    override suspend fun sharedExecute(
        deviceId: String, language: String?, tz: String?
    ): DataAccessResult.FetchResult<ListData<Subscription>> {

        // Same flow as execute, but it uses getSnapshots and takes no payment type.
        return DataAccessResult.resultExecute<ListData<Subscription>>(
            DataAccessResult.Companion.ClassType.FETCH_RESULT,
            userAuthRepository,
            appSettingsRepository,
            subscriptionRepository.getSnapshots(deviceId, language, tz)
        ) {
            return@resultExecute sharedExecute(deviceId, language, tz)
        } as DataAccessResult.FetchResult<ListData<Subscription>>
    }

}
