/*
 * Empty class that only implements the imported interface and has no state or behaviour.
 */
package app.keys;

public final class TypeMarker implements vc.b_2 {}
