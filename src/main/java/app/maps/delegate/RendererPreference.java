/*
 * Lists two renderer choices, LEGACY and LATEST, with no fields or behaviour.
 */
package app.maps.delegate;

public enum RendererPreference {
    LEGACY,
    LATEST;
}
