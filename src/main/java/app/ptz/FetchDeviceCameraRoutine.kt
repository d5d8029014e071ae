package app.ptz

import com.pelvavio.safieviewer.data.model.Device

 suspend fun PtzViewModel.fetchDeviceCameraRoutine(cameraid: Device) {
     var result = fetchDeviceCamera.execute(cameraid)
     if (result.isSuccess) {
         // Throws if a successful result carries no data.
         _camera.value = result.data!!
     } else {
         // Only this message sets invalidToken; other failures are ignored.
         if (result.message == "invalid_token") {
             invalidToken.value = true
         }
     }
 }
