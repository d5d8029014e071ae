package app.camera;

/**
 * The companion objects of several dialog and screen fragments, compiled into one class; kind tells
 * which fragment's companion an instance stands for. They carry no state of their own.
 */
public final class DialogResultKeys {
    public final int kind;

    public DialogResultKeys(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * The tag the fragment of this kind is shown or added under, its class's simple name (as its
     * TAG): 0 the photo panel, 1 the voice call panel, 2 the movie clip picker, 4 the controller
     * panel, 5 the event dialog, 9 the speed dialog.
     */
    public final String getTag() {
        switch (this.kind) {
            case 0:
                return "CameraPhotoFragment";
            case 1:
                return "CameraVoiceCallFragment";
            case 2:
                return "DurationPickerFragment";
            case 4:
                return "StreamingControllerFragment";
            case 5:
                return "StreamingEventDialogFragment";
            case 9:
                return "StreamingSpeedDialogFragment";
            default:
                throw new IllegalStateException("no fragment tag for kind " + this.kind);
        }
    }
}
