/*
 * Checks token validity and logs the result, then always emits tokenRefreshLiveData, whatever that
 * result was.
 */
package app.camera_list.ui

import android.util.Log
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional

suspend fun refreshToken(viewModel: CameraListViewModel2) {
    val result = viewModel.refreshTokenUseCase.checkTokenIsValid()
    Log.d(viewModel.javaClass.simpleName, "refreshToken result = $result")
    viewModel.tokenRefreshLiveData.value = Event(Optional())
}
