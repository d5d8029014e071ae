package app.support;

/**
 * What a tap on a snapshot does on the list screen: open it, or tick it for a download or a
 * deletion of the selection.
 */
public enum SelectionMode {
    NORMAL,
    SELECTING_DOWNLOAD,
    SELECTING_DELETE
}
