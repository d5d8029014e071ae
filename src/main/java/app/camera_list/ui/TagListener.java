package app.camera_list.ui;

/**
 * What the tag sheet's rows hand their taps to: the tag list view model.
 */
public interface TagListener {
}
