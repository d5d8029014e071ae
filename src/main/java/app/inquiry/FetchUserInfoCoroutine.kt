/*
 * Runs the user-information use case and routes the result into the view model: the data on
 * success, true into isLoading for "invalid_token", and otherwise the parsed error description
 * into errorMessage.
 */
package app.inquiry

import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * コルーチンでユーザー情報を取得する
 */
suspend fun fetchUserInfo(viewModel: InquiryViewModel) {

    val result = viewModel.fetchUserInformationUseCase.execute()
    if(result.isSuccess){
        // 取得したユーザー情報を設定する
        viewModel.userInformation.i(result.data!!)
    }
    else{
        when (result.message) {
            // トークンが無効な場合
            "invalid_token" -> {
                viewModel.isLoading.i(true)
            }
            // その他のエラー
            else -> {
                //エラーModelで設定
                val error = ServiceResponse.jsonToErrorData(result.message)
                // A null error or a null description yields an empty string.
                val errorStr = error?.errorDescription ?: ""
                viewModel.errorMessage.i(errorStr)
            }
        }
    }
}
