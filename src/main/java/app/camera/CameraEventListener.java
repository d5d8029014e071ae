/*
 * Declares an empty interface that has no methods to implement.
 */
package app.camera;

public interface CameraEventListener {

}
