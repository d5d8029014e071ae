/*
 * Empty marker type under which the device filter adapter holds its listener.
 */
package app.snapshot;

public interface FilterActionListener {
}
