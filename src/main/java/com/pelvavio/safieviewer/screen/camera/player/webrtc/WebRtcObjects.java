/*
 * Holds one WebRTC session's objects as process-wide statics reached through INSTANCE. These are
 * the EGL base, the peer connection factory and connection, media constraints, the EGL renderer
 * and its drawer, the tracks, four observer instances, the current WebRtcPlayer, a state code and
 * the view size. load builds the EGL base, initializes the factory library, sets constraints and
 * creates a renderer on a TextureView, in that order and under one lock; release disposes those
 * objects under the same lock. The renderer's callbacks read player, viewWidth, viewHeight and the
 * after-listener from here, so these need setting before frames arrive.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc;

import android.content.Context;
import android.util.Log;
import android.view.TextureView;

import com.google.android.gms.internal.measurement.u3_2;

import app.media.k_2;

import hc.i0_2;

import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlRectDrawer;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceEglRenderer;
import org.webrtc.VideoTrack;

import app.player2.WebRtcPlayer;

import app.coroutines.e0_2;
import kotlinx.coroutines.CoroutineScope;

public final class WebRtcObjects {
    private static EglBase eglBase;
    private static PeerConnectionFactory peerConnectionFactory;
    private static PeerConnection peerConnection;
    private static org.webrtc.MediaConstraints mediaConstraints;
    /**
     * Serializes only load and release; the accessors below touch the fields without it.
     */
    private static final Object webRtcObjectSyncLock = new Object();
    private static org.webrtc.GlRectDrawer glRectDrawer;
    public static org.webrtc.SurfaceEglRenderer surfaceEglRenderer;
    private static org.webrtc.VideoTrack videoTrack;
    public static AudioTrack audioTrack;
    /**
     * Created once with the class and shared by every connection; release does not replace them.
     */
    private static final WebRtcRemoteSdpObserver remoteSdpObserver = new WebRtcRemoteSdpObserver();
    private static final WebRtcLocalSdpObserver localSdpObserver = new WebRtcLocalSdpObserver();
    private static final WebRtcOfferSdpObserver offerSdpObserver = new WebRtcOfferSdpObserver();
    private static final WebRtcPeerConnectionObserver peerConnectionObserver = new WebRtcPeerConnectionObserver();
    /**
     * onFirstFrameRendered reports to whichever player is set here; PlayerManager.releasePlayer
     * clears it.
     */
    public static WebRtcPlayer player;
    private static final CoroutineScope coroutine = i0_2.d(u3_2.P(k_2.a(), e0_2.a));
    /**
     * PlayerManager.isPlaying compares this against 17; release leaves it unchanged.
     */
    public static int state = 0;
    /**
     * Used as numerators in onFrameResolutionChanged; while both are 0, the view is sized to 0 by
     * 0.
     */
    private static int viewWidth = 0;
    private static int viewHeight = 0;
    /**
     * Called after the view has been resized for a new frame size; may be null.
     */
    private static OnFrameResolutionChangedAfterListener afterOnFrameResolutionChangedListener;
    public static final WebRtcObjects INSTANCE;
    public static final int $stable;
    private static final String TAG = "WebRtcObjects";
    private static final String RENDERER_NAME = "webrtc-egl-renderer";

    private WebRtcObjects() {
    }

    /**
     * These accessors read and write the statics directly, with no locking.
     */
    public final int getState$app_productionRelease() {
        return state;
    }

    public final void setState$app_productionRelease(int state) {
        WebRtcObjects.state = state;
    }

    public final int getViewWidth$app_productionRelease() {
        return viewWidth;
    }

    public final void setViewWidth$app_productionRelease(int viewWidth) {
        WebRtcObjects.viewWidth = viewWidth;
    }

    public final int getViewHeight$app_productionRelease() {
        return viewHeight;
    }

    public final void setViewHeight$app_productionRelease(int viewHeight) {
        WebRtcObjects.viewHeight = viewHeight;
    }

    public final CoroutineScope getCoroutine$app_productionRelease() {
        return coroutine;
    }

    public final EglBase getEglBase$app_productionRelease() {
        return eglBase;
    }

    public final void setEglBase$app_productionRelease(EglBase eglBase) {
        WebRtcObjects.eglBase = eglBase;
    }

    public final PeerConnectionFactory getPeerConnectionFactory$app_productionRelease() {
        return peerConnectionFactory;
    }

    public final void setPeerConnectionFactory$app_productionRelease(PeerConnectionFactory peerConnectionFactory) {
        WebRtcObjects.peerConnectionFactory = peerConnectionFactory;
    }

    public final PeerConnection getPeerConnection$app_productionRelease() {
        return peerConnection;
    }

    public final void setPeerConnection$app_productionRelease(PeerConnection peerConnection) {
        WebRtcObjects.peerConnection = peerConnection;
    }

    public final org.webrtc.MediaConstraints getMediaConstraints$app_productionRelease() {
        return mediaConstraints;
    }

    public final void setMediaConstraints$app_productionRelease(org.webrtc.MediaConstraints mediaConstraints) {
        WebRtcObjects.mediaConstraints = mediaConstraints;
    }

    public final org.webrtc.GlRectDrawer getGlRectDrawer$app_productionRelease() {
        return glRectDrawer;
    }

    public final void setGlRectDrawer$app_productionRelease(org.webrtc.GlRectDrawer glRectDrawer) {
        WebRtcObjects.glRectDrawer = glRectDrawer;
    }

    public final org.webrtc.SurfaceEglRenderer getSurfaceEglRenderer$app_productionRelease() {
        return surfaceEglRenderer;
    }

    public final void setSurfaceEglRenderer$app_productionRelease(org.webrtc.SurfaceEglRenderer surfaceEglRenderer) {
        WebRtcObjects.surfaceEglRenderer = surfaceEglRenderer;
    }

    public final org.webrtc.VideoTrack getVideoTrack$app_productionRelease() {
        return videoTrack;
    }

    public final void setVideoTrack$app_productionRelease(org.webrtc.VideoTrack videoTrack) {
        WebRtcObjects.videoTrack = videoTrack;
    }

    public final AudioTrack getAudioTrack$app_productionRelease() {
        return audioTrack;
    }

    public final void setAudioTrack$app_productionRelease(AudioTrack audioTrack) {
        WebRtcObjects.audioTrack = audioTrack;
    }

    public final WebRtcRemoteSdpObserver getRemoteSdpObserver$app_productionRelease() {
        return remoteSdpObserver;
    }

    public final WebRtcLocalSdpObserver getLocalSdpObserver$app_productionRelease() {
        return localSdpObserver;
    }

    public final WebRtcOfferSdpObserver getOfferSdpObserver$app_productionRelease() {
        return offerSdpObserver;
    }

    public final WebRtcPeerConnectionObserver getPeerConnectionObserver$app_productionRelease() {
        return peerConnectionObserver;
    }

    public final WebRtcPlayer getPlayer$app_productionRelease() {
        return player;
    }

    public final void setPlayer$app_productionRelease(WebRtcPlayer player) {
        WebRtcObjects.player = player;
    }

    public final OnFrameResolutionChangedAfterListener getAfterOnFrameResolutionChangedListener$app_productionRelease() {
        return afterOnFrameResolutionChangedListener;
    }

    public final void setAfterOnFrameResolutionChangedListener$app_productionRelease(OnFrameResolutionChangedAfterListener afterOnFrameResolutionChangedListener) {
        WebRtcObjects.afterOnFrameResolutionChangedListener = afterOnFrameResolutionChangedListener;
    }

    /**
     * Replaces any earlier constraints with a new set that asks, as mandatory, to receive video
     * and audio and, as optional, for an ICE restart.
     */
    private final void createMediaConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        mediaConstraints = constraints;
        constraints.mandatory.add(new org.webrtc.MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        constraints.mandatory.add(new org.webrtc.MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.optional.add(new org.webrtc.MediaConstraints.KeyValuePair("IceRestart", "true"));
    }

    /**
     * Only runs the library-wide PeerConnectionFactory.initialize with the application context and
     * the internal tracer on. It builds no factory; peerConnectionFactory is assigned only through
     * its setter.
     */
    private final void initializePeerConnectionFactory(Context context) {
        PeerConnectionFactory.InitializationOptions.Builder builder = PeerConnectionFactory.InitializationOptions
                .builder(context.getApplicationContext()).setEnableInternalTracer(true);
        PeerConnectionFactory.InitializationOptions options = builder.createInitializationOptions();
        PeerConnectionFactory.initialize(options);
    }

    /**
     * Builds a SurfaceEglRenderer that draws into the TextureView's SurfaceTexture, sharing
     * eglBase's context when eglBase is set and passing null otherwise.
     */
    private final void initializeSurfaceViewRenderer(final TextureView textureView) {
        // A new drawer is made on each call and passed to the renderer's init.
        glRectDrawer = new org.webrtc.GlRectDrawer();
        // Any earlier renderer is released before the field is replaced.
        EglRenderer previousRenderer = surfaceEglRenderer;
        if (previousRenderer != null) {
            previousRenderer.release();
        }

        org.webrtc.SurfaceEglRenderer renderer = new org.webrtc.SurfaceEglRenderer(RENDERER_NAME);
        surfaceEglRenderer = renderer;
        EglBase base = eglBase;
        renderer.init(base != null ? base.getEglBaseContext() : null, new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
                // The first drawn frame sets the registered player's state to 1; with no player
                // set, it is only logged.
                Log.d(TAG, "onFirstFrameRendered");
                WebRtcPlayer webRtcPlayer = WebRtcObjects.INSTANCE.getPlayer$app_productionRelease();
                if (webRtcPlayer != null) {
                    webRtcPlayer.setPlayerState(1);
                }
            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotationDegree) {
                WebRtcObjects objects = WebRtcObjects.INSTANCE;
                Log.d(TAG, new StringBuilder("onFrameResolutionChanged viewWidth=")
                        .append(objects.getViewWidth$app_productionRelease())
                        .append(" viewHeight=").append(objects.getViewHeight$app_productionRelease())
                        .append(" videoWidth=").append(videoWidth)
                        .append(" videoHeight=").append(videoHeight).toString());
                // Scales the view to fit the video while keeping its aspect ratio.
                double width = videoWidth;
                // Example: a 1080 by 1920 view and 1280 by 720 video give widthRatio 0.84375 and
                // heightRatio about 2.67. The smaller width ratio applies, so the view becomes
                // 1080 by 607, the 607.5 being cut by the int cast.
                double widthRatio = objects.getViewWidth$app_productionRelease() / width;
                double height = videoHeight;
                double heightRatio = objects.getViewHeight$app_productionRelease() / height;
                if (widthRatio < heightRatio) {
                    textureView.getLayoutParams().width = (int) (width * widthRatio);
                    textureView.getLayoutParams().height = (int) (height * widthRatio);
                } else {
                    textureView.getLayoutParams().width = (int) (width * heightRatio);
                    textureView.getLayoutParams().height = (int) (height * heightRatio);
                }

                // The rotation plays no part in the sizing above and is only handed on to the
                // after-listener.
                OnFrameResolutionChangedAfterListener afterListener = objects.getAfterOnFrameResolutionChangedListener$app_productionRelease();
                if (afterListener != null) {
                    afterListener.onAfterFrameResolutionChanged(videoWidth, videoHeight, rotationDegree);
                }
            }
        }, EglBase.CONFIG_PLAIN, glRectDrawer);

        // TextureView.getSurfaceTexture returns null until the texture is available, so this
        // expects a view whose surface already exists.
        renderer.createEglSurface(textureView.getSurfaceTexture());
    }

    /**
     * eglBase is created first because initializeSurfaceViewRenderer reads its context; each call
     * replaces eglBase, constraints, drawer and renderer.
     */
    public final void load$app_productionRelease(TextureView textureView, Context context) {
        synchronized (webRtcObjectSyncLock) {
            eglBase = EglBase.create();
            INSTANCE.initializePeerConnectionFactory(context);
            INSTANCE.createMediaConstraints();
            INSTANCE.initializeSurfaceViewRenderer(textureView);
        }
    }

    /**
     * Releases the EGL base, renderer, drawer, video track, peer connection and factory in that
     * order, nulling each field, under the lock that load also takes. audioTrack,
     * mediaConstraints, player, state and the view size keep their values.
     */
    public final void release$app_productionRelease() {
        synchronized (webRtcObjectSyncLock) {
            EglBase base = eglBase;
            if (base != null) {
                base.release();
            }

            base = eglBase;
            if (base != null) {
                base.releaseSurface();
            }

            eglBase = null;
            EglRenderer renderer = surfaceEglRenderer;
            if (renderer != null) {
                renderer.release();
            }

            surfaceEglRenderer = null;
            GlRectDrawer drawer = glRectDrawer;
            if (drawer != null) {
                drawer.release();
            }

            glRectDrawer = null;
            VideoTrack track = videoTrack;
            if (track != null) {
                track.dispose();
            }

            videoTrack = null;
            PeerConnection connection = peerConnection;
            // The connection is closed before it is disposed.
            if (connection != null) {
                connection.close();
                connection.dispose();
            }

            peerConnection = null;
            // The factory is disposed after the peer connection, then the reference is cleared.
            PeerConnectionFactory factory = peerConnectionFactory;
            if (factory != null) {
                factory.dispose();
            }

            peerConnectionFactory = null;
        }
    }

    static {
        // The single instance through which callers reach these statics.
        INSTANCE = new WebRtcObjects();
        $stable = 8;
    }
}
