/*
 * A player error state, either holding a w0_2 error or cleared.
 */
package com.pelvavio.safieviewer.domain.model

import y3.w0_2

sealed class PlayerErrorState {

    data class Error(val error: w0_2) : PlayerErrorState()
    object Cleared : PlayerErrorState()
}
