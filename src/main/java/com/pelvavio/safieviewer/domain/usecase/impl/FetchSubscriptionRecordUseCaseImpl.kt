/*
 * Loads subscription charge records for a contract and date range from the subscription
 * repository, either as a flat list or grouped into per-month, per-plan totals. Both methods
 * translate each repository response into a FetchResult: data on success, an error message or the
 * fixed code "invalid_token" on failure, and an empty list on cancel. An expired access token is
 * renewed with the stored refresh token, the profile is fetched with the new token, and the tokens
 * are saved before the same request is run again. Other token failures clear the session through
 * the settings repository, so later calls start logged out.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.SubscriptionRecord
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SubscriptionRecordMonth
import com.pelvavio.safieviewer.domain.usecase.FetchSubscriptionRecordUseCase
import app.di3.AppSettingsRepository
import app.di3.SubscriptionRepository
import app.di3.UserAuthRepository

/**
 * 利用料取得 UseCaseImpl
 *
 * @property userAuthRepository ユーザ認証リポジトリ
 * @property appSettingsRepository アプリ設定リポジトリ
 * @property subscriptionRepository 利用料リポジトリ
 */
class FetchSubscriptionRecordUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val subscriptionRepository: SubscriptionRepository
) : FetchSubscriptionRecordUseCase {

    /**
     * 利用料一覧を取得する
     *
     * @param contractId 契約ID
     * @param fromDate 対象日時FROM
     * @param toDate 対象日時TO
     * @return リクエスト結果（成功の場合は利用料リスト I/F）
     */
    override suspend fun execute(
        contractId: String?,
        fromDate: String?,
        toDate: String?
    ): DataAccessResult.FetchResult<List<SubscriptionRecord>> {
        // The branches are tested in order, so the two HttpError subtypes must stay above the
        // general Error branch, which would otherwise catch them first.
        when (val serviceResponse = subscriptionRepository.getEvents(contractId, fromDate, toDate)) {
            is ServiceResponse.Success -> {
                // 取得成功
                val recordList = serviceResponse.data.list.toList()

                // toList copies the response's list, so the result does not share the response's
                // list object.
                return DataAccessResult.FetchResult.of(recordList)
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // The error message is treated as a JSON error body; if parsing yields null, the
                // safe call makes the comparison false and the raw message is returned.
                val errData = ServiceResponse.jsonToErrorData(serviceResponse.message)
                if(errData?.error == "invalid_token") {
                    // token検証失敗
                    appSettingsRepository.clearSession(true)
                    // A fixed "invalid_token" code replaces the server text so callers can tell a
                    // forced logout apart from ordinary errors.
                    return DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                } else {
                    return DataAccessResult.FetchResult.errorOf(serviceResponse.message, emptyList())
                }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                // Only the exact pair error "expired-token" with description "expired token"
                // reaches the refresh code below; the empty middle branch exists just to fall
                // through the if chain.
                val errData = ServiceResponse.jsonToErrorData(serviceResponse.message)
                if(errData?.error == "invalid_token") {
                    // token検証失敗
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                } else if(errData?.error == "expired-token" && errData.errorDescription == "expired token") {
                    // トークン更新処理
                } else {
                    return DataAccessResult.FetchResult.errorOf(serviceResponse.message, emptyList())
                }

                // リフレッシュトークンでアクセストークンを更新する
                val refreshToken = appSettingsRepository.getRefreshToken()
                // Every error from the refresh call is treated as an invalid session: the session
                // is cleared and "invalid_token" is returned.
                when(val tokenResponse = userAuthRepository.refreshToken(refreshToken)) {
                    is ServiceResponse.Success -> {
                        // リフレッシュトークンでの更新成功
                        val accessToken = tokenResponse.data.accessToken
                        // The profile is fetched with the new access token before anything is
                        // saved, so tokens are stored only with profile data. The method then
                        // re-runs execute with the same arguments and returns that call's result.
                        when(val profileResponse = userAuthRepository.fetchProfile(accessToken)) {
                            is ServiceResponse.Success -> {
                                // プロフィール取得成功
                                // アクセストークンとリフレッシュトークンを保存
                                appSettingsRepository.saveTokens(profileResponse.data,
                                    accessToken,
                                    tokenResponse.data.refreshToken)

                                // リトライ(利用料取得)
                                return this.execute(contractId, fromDate, toDate)
                            }
                            is ServiceResponse.Error -> {
                                // プロフィール取得失敗
                                // token検証失敗
                                appSettingsRepository.clearSession(true)
                                // A failed profile fetch discards the refreshed tokens and logs
                                // out, the same as a failed refresh.
                                return DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                            }
                            is ServiceResponse.Cancel -> {
                                // Cancellation at any stage yields a cancel result with an empty
                                // list, never partial data.
                                return DataAccessResult.FetchResult.cancel(emptyList())
                            }
                        }
                    }
                    is ServiceResponse.Error -> {
                        // リフレッシュトークンでの更新失敗
                        // token検証失敗
                        appSettingsRepository.clearSession(true)
                        // The session is cleared only on the refresh error path; a cancelled
                        // refresh leaves it untouched.
                        return DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                    }
                    is ServiceResponse.Cancel -> {
                        return DataAccessResult.FetchResult.cancel(emptyList())
                    }
                }
            }

            is ServiceResponse.Error -> {
                // リクエスト失敗
                return DataAccessResult.FetchResult.errorOf(serviceResponse.message, emptyList())
            }

            is ServiceResponse.Cancel -> {
                // リクエストキャンセル
                return DataAccessResult.FetchResult.cancel(emptyList())
            }
        }
    }

    /**
     * 月ごとの利用料を取得する
     *
     * @param contractId 契約ID
     * @param fromDate 対象日時FROM
     * @param toDate 対象日時TO
     * @return リクエスト結果（成功の場合は月ごとの利用料リスト I/F）
     */
    override suspend fun executeMonth(
        contractId: String?,
        fromDate: String?,
        toDate: String?
    ): DataAccessResult.FetchResult<List<SubscriptionRecordMonth>> {
        // Sends the same request as execute, but the success branch aggregates the records instead
        // of returning them.
        when (val serviceResponse = subscriptionRepository.getEvents(contractId, fromDate, toDate)) {
            is ServiceResponse.Success -> {
                // Each record carries a description, used as the plan name, and a list of charges,
                // which are grouped below.
                val recordList = serviceResponse.data.list

                // 月ごと集約
                val dateMap = mutableMapOf<String, MutableMap<String, MutableList<SubscriptionRecord.Charge>>>()
                // Builds a two-level map: month key, then plan key, then the charges for that
                // pair. mutableMapOf keeps insertion order.
                for (data in recordList) {
                    for (charge in data.charges) {
                        // The first 7 characters of a "yyyy-MM-dd..." timestamp give "yyyy-MM". A
                        // non-null createdOn shorter than 7 characters throws here.
                        val createdOnDate = charge.createdOn?.substring(0, 7) // 月を取得 yyyy-MM
                        // A null createdOn becomes the key "null", so such charges are grouped
                        // under a month literally named "null".
                        val dateKey = createdOnDate.toString()
                        // The plan key comes from the parent record, so charges from different
                        // records with the same description merge into one plan.
                        val planKey = data.description.toString()

                        // Creates the inner map the first time a month is seen, so the add below
                        // always finds a place to put the charge.
                        if (dateMap[dateKey] == null) {
                            dateMap[dateKey] = mutableMapOf()
                        }
                        // Creates the charge list the first time a plan appears within a month.
                        if (dateMap[dateKey]?.get(planKey) == null) {
                            dateMap[dateKey]?.set(planKey, mutableListOf())
                        }
                        dateMap[dateKey]?.get(planKey)?.add(charge)
                    }
                }

                // 月ごとプランごとの合計算出
                val subscriptionList = mutableListOf<SubscriptionRecordMonth>()
                // Each month entry becomes one SubscriptionRecordMonth, with one Plan per plan
                // key.
                for (date in dateMap) {
                    // Starts with an empty date and zero total; the date is set after the plan
                    // loop and the total is added to plan by plan.
                    val monthSubscription = SubscriptionRecordMonth("", mutableListOf(), 0)

                    for (plan in date.value) {
                        // The Plan keeps the grouped charge list itself. Its amount is the sum of
                        // amount minus refunded over that list, e.g. charges (1000, refunded 200)
                        // and (500, refunded 0) give 1300; a null amount or refunded throws.
                        val planSubscription = SubscriptionRecordMonth.Plan("", 0, plan.value)
                        // プラン名
                        planSubscription.name = plan.key

                        // プラン利用料合計
                        plan.value.forEach { charge ->
                            planSubscription.amount += charge.amount!! - charge.refunded!!
                        }
                        // 月合計
                        monthSubscription.total += planSubscription.amount

                        // The month total is the sum of its plans' amounts, so it also nets out
                        // refunds.
                        monthSubscription.planList.add(planSubscription)
                    }
                    // 月
                    monthSubscription.date = date.key

                    // Months are added in the order they first appeared in the response; the sort
                    // below replaces that order.
                    subscriptionList.add(monthSubscription)
                }

                // 新しい順に並び替える
                val sortedList = subscriptionList
                    .toList()
                    .sortedByDescending { it.date }

                // Sorting "yyyy-MM" strings in descending order puts the newest month first,
                // because the fixed-width, zero-padded format sorts the same as time. A "null" key
                // sorts before every digit-led key.
                return DataAccessResult.FetchResult.of(sortedList)
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // Same handling as in execute: "invalid_token" in the body clears the session, and
                // anything else returns the raw message.
                val errData = ServiceResponse.jsonToErrorData(serviceResponse.message)
                if(errData?.error == "invalid_token") {
                    // token検証失敗
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                } else {
                    return DataAccessResult.FetchResult.errorOf(serviceResponse.message, emptyList())
                }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                // Same three-way split as in execute; only the exact expired-token pair falls
                // through to the refresh.
                val errData = ServiceResponse.jsonToErrorData(serviceResponse.message)
                if(errData?.error == "invalid_token") {
                    // token検証失敗
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                } else if(errData?.error == "expired-token" && errData.errorDescription == "expired token") {
                    // トークン更新処理
                } else {
                    return DataAccessResult.FetchResult.errorOf(serviceResponse.message, emptyList())
                }

                // リフレッシュトークンでアクセストークンを更新する
                val refreshToken = appSettingsRepository.getRefreshToken()
                // The refresh flow matches execute's, but a successful refresh retries
                // executeMonth so the caller still gets monthly totals.
                when(val tokenResponse = userAuthRepository.refreshToken(refreshToken)) {
                    is ServiceResponse.Success -> {
                        // リフレッシュトークンでの更新成功
                        val accessToken = tokenResponse.data.accessToken
                        // Tokens are saved only after the profile fetch succeeds; the retry then
                        // runs the whole monthly aggregation again from a new request.
                        when(val profileResponse = userAuthRepository.fetchProfile(accessToken)) {
                            is ServiceResponse.Success -> {
                                // プロフィール取得成功
                                // アクセストークンとリフレッシュトークンを保存
                                appSettingsRepository.saveTokens(profileResponse.data,
                                    accessToken,
                                    tokenResponse.data.refreshToken)

                                // リトライ(利用料取得)
                                return this.executeMonth(contractId, fromDate, toDate)
                            }
                            is ServiceResponse.Error -> {
                                // プロフィール取得失敗
                                // token検証失敗
                                appSettingsRepository.clearSession(true)
                                // A profile fetch error clears the session, just as a refresh
                                // error does.
                                return DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                            }
                            is ServiceResponse.Cancel -> {
                                // A cancelled profile fetch returns a cancel result without saving
                                // the refreshed tokens.
                                return DataAccessResult.FetchResult.cancel(emptyList())
                            }
                        }
                    }
                    is ServiceResponse.Error -> {
                        // リフレッシュトークンでの更新失敗
                        // token検証失敗
                        appSettingsRepository.clearSession(true)
                        // Any refresh error, whatever its kind, ends in a logout and the
                        // "invalid_token" code.
                        return DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                    }
                    is ServiceResponse.Cancel -> {
                        // A cancel during the refresh step returns an empty list, matching a
                        // cancel of the first request.
                        return DataAccessResult.FetchResult.cancel(emptyList())
                    }
                }
            }

            is ServiceResponse.Error -> {
                // リクエスト失敗
                return DataAccessResult.FetchResult.errorOf(serviceResponse.message, emptyList())
            }

            is ServiceResponse.Cancel -> {
                // リクエストキャンセル
                return DataAccessResult.FetchResult.cancel(emptyList())
            }
        }
    }
}
