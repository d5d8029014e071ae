package com.pelvavio.safieviewer.domain.model

/**
 * ActionBarの操作
 */
sealed class ActionBarUpdateEvent {

    /**
     * 表示状態の更新
     * @property isShowHomeAsUpButton 戻るボタンの表示状態
     * @property isShowSettingButton 設定ボタンの表示状態
     */
    data class UpdateShowingState(
        val isShowHomeAsUpButton: Boolean,
        val isShowSettingButton: Boolean
    ) : ActionBarUpdateEvent()

    /**
     * ActionBarのタイトルの更新
     * @property titleText ActionBarに表示するテキスト
     */
    data class UpdateTitle(val titleText: String) : ActionBarUpdateEvent()
}
