/*
 * Sends one automatic setup request built from the camera info through the view model's
 * repository. It posts one Event to setupStepState: true only when the response has no error and
 * its result status is "success", and false in every other case.
 */
package app.camerasetup

import com.pelvavio.safieviewer.data.model.AutoSetupRequest
import com.pelvavio.safieviewer.data.model.AutoSetupResult
import com.pelvavio.safieviewer.data.model.Event
import kotlinx.coroutines.CoroutineScope

// Requests the automatic setup and posts whether it succeeded
internal class AutoSetupCoroutine(
   private val viewModel: CameraSetupViewModel,
   private val cameraInfo: String
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      val model = AutoSetupRequest(cameraInfo)
      val response = viewModel.repository.autoSetup(model)
      if (response.error != null) {
         viewModel.setupStepState.postValue(Event(false))
      } else if ((response.success as AutoSetupResult).status == "success") {
         viewModel.setupStepState.postValue(Event(true))
      } else {
         viewModel.setupStepState.postValue(Event(false))
      }
   }
}
