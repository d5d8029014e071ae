/*
 * Receives a new video width, height and rotation after WebRtcObjects has resized the view.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc;

public interface OnFrameResolutionChangedAfterListener {
    void onAfterFrameResolutionChanged(int videoWidth, int videoHeight, int rotationDegrees);
}
