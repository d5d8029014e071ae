package app.devicesettings.tags;

/**
 * What the tag list rows hand their clicks to; EventsViewModel is the one the screen passes, and
 * TagClickListener casts back to it.
 */
public interface TagListener {
}
