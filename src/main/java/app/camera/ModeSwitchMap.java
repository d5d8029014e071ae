package app.camera;

/**
 * Declares no members; it is abstract, so it cannot be created directly.
 */
public abstract class ModeSwitchMap {
}
