/*
 * Keeps a voice call's screen state in observable fields and reacts to events from the call
 * manager. Each error, fail and disconnect callback ends in resetCall, which clears the call room
 * state and launches a hang-up action on the view model's own scope. Error callbacks also post
 * one-shot Event values. Call errors are sorted into known types, which carry their mapped
 * message, and unknown ones, which carry the raw message. c hands the scope to a teardown helper
 * and then unsets the manager, if one was set.
 */
package app.camera;

import app.support.CallErrorType;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.usecase.ActionPhotoUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchCallRoomUseCase;
import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerListener;
import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerUseCaseImpl;
import app.di3.AppSettingsRepository;
import app.auth3.CallErrorMapper;

public final class VoiceCallViewModel extends PhotoActionViewModel implements VoiceCallManagerListener {

    public static final String TAG;
    public final androidx.lifecycle.d0_2 callErrorState;
    public final androidx.lifecycle.d0_2 callRoomState;
    public final androidx.lifecycle.d0_2 connectingState;
    public final androidx.lifecycle.d0_2 disconnectState;
    public final androidx.lifecycle.d0_2 failState;
    public final androidx.lifecycle.d0_2 unknownErrorState;
    public final FetchCallRoomUseCase fetchCallRoomUseCase;
    public final AppSettingsRepository repository;
    public final al.d_2 scope;
    public boolean isCalling;
    /**
     * May stay null, so teardown checks it before calling unset.
     */
    public VoiceCallManagerUseCaseImpl voiceCallManager;
    public final androidx.lifecycle.d0_2 webSocketErrorState;

    static {
        TAG = VoiceCallViewModel.class.getSimpleName();
    }

    public VoiceCallViewModel(AppSettingsRepository repo, FetchCallRoomUseCase fetchCallRoomUseCase, ActionPhotoUseCase actionPhotoUseCase) {
        super(actionPhotoUseCase);
        this.repository = repo;
        this.fetchCallRoomUseCase = fetchCallRoomUseCase;
        this.scope = hc.i0_2.d(u3_2.P(fi.k_2.a(), vk.e0_2.b));
        this.connectingState = new androidx.lifecycle.d0_2();
        this.callRoomState = new androidx.lifecycle.d0_2();
        this.webSocketErrorState = new androidx.lifecycle.d0_2();
        this.callErrorState = new androidx.lifecycle.d0_2();
        this.unknownErrorState = new androidx.lifecycle.d0_2();
        this.disconnectState = new androidx.lifecycle.d0_2();
        this.failState = new androidx.lifecycle.d0_2();
    }

    public final void resetCall() {
        // Posts an empty Optional before the hang-up action launches, so observers see the room
        // cleared right away.
        this.callRoomState.i(new Optional());
        VoiceCallHangUpAction resetTask = new VoiceCallHangUpAction(this, null);
        ei.c0_2.I(this.scope, null, 0, resetTask, 3);
    }

    @Override
    public final void c() {
        hc.i0_2.w(this.scope, null);
        VoiceCallManagerUseCaseImpl manager = this.voiceCallManager;
        if (manager != null) {
            manager.unset();
        }
    }

    @Override
    public final void onCallError(String error) {
        // Resets first, so the room is already cleared when the error event is posted.
        resetCall();
        CallErrorType errorType = CallErrorMapper.fromMessage(error);
        // OTHER means the message matched no known error; the raw text is kept so the screen can
        // still show it.
        if (errorType == CallErrorType.OTHER) {
            this.unknownErrorState.i(new Event<>(error));
        } else {
            this.callErrorState.i(new Event<>(errorType.message));
        }
    }

    @Override
    public final void onDisconnect() {
        resetCall();
    }

    @Override
    public final void onFail() {
        resetCall();
    }

    @Override
    public final void onWebSocketError() {
        // Unlike onCallError, this posts its event before resetting, and the event carries no
        // message.
        this.webSocketErrorState.i(new Event<>(new Optional()));
        resetCall();
    }
}
