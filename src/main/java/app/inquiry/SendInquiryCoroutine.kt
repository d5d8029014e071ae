/*
 * Sends one inquiry and reports its outcome through the view model. Afterwards it requests a
 * support share for the camera when createShare is true and a camera id is given, whether or not
 * the inquiry succeeded.
 */
package app.inquiry

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional

/**
 * コルーチンで問い合わせデータを送信する
 */
suspend fun sendInquiry(viewModel: InquiryViewModel, subject: String, body: String?, attachedCameraId: String?, createShare: Boolean) {

    val response = viewModel.sendInquiryUseCase.execute(subject, body, attachedCameraId)
    if (response.isSuccess) {
        viewModel.inquirySent.i(Event(Optional()))
    }
    else {
        when {
            // Branches are checked top to bottom, so a null or empty message is ignored and the
            // last branch gets only non-empty messages other than "invalid_token".
            response.message.isNullOrEmpty() -> Unit
            // トークンが無効な場合
            response.message == "invalid_token" -> viewModel.isLoading.i(true)
            !response.message.isNullOrEmpty() -> viewModel.errorMessage.i(response.message)
        }
    }

    // 問い合わせ送信と同時にカメラ共有設定が求められている場合の処理
    if (createShare && attachedCameraId != null) {
        // 問い合わせ結果の場合と同様にレスポンスデータを取得する
        val response = viewModel.sendInquiryUseCase.createSupportShare(attachedCameraId)
        // Failures with other messages are not passed to errorMessage here.
        if (!response.isSuccess) {
            // メッセージに応じた処理
            when {
                response.message.isNullOrEmpty() -> Unit
                // トークンが無効な場合
                response.message == "invalid_token" -> viewModel.isLoading.i(true)
            }
        }
    }
}
