/*
 * Owns one mutable PanTiltState for the view model's lifetime, so pan and tilt survive
 * configuration changes; toString nests the state's own text.
 */
package app.ptz3;

import androidx.lifecycle.ViewModel;

public final class PtzControlViewModel extends ViewModel {
    public final PanTiltState state = new PanTiltState();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PTZControlViewModel(state=");
        sb.append(state);
        sb.append(")");
        String result = sb.toString();

        return result;
    }
}
