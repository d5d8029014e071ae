/*
 * Outcome of a token refresh: still valid, token rejected, cancelled, or success carrying the new
 * Login.
 */
package com.pelvavio.safieviewer.domain.model

import com.pelvavio.safieviewer.data.model.Login

sealed class  RefreshTokenResult {
    object Valid : RefreshTokenResult()
    object InvalidTokenError : RefreshTokenResult()
    object Cancel : RefreshTokenResult()
    data class Success(val login: Login) : RefreshTokenResult()
}
