// Stand-in for the maps-compose state holders the shipped build merged under app.di.CameraState (CameraPositionState:
// position, moveReason, isCameraMoving; MarkerState: the position its saver keeps, flow); no map renderer runs here, so each
// value is a plain state flow the app's callbacks read and write.
package app.di;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CameraState {
    public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> position = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> moveReason = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> isCameraMoving = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
