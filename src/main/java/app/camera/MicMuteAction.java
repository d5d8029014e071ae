/*
 * Coroutine body that sets microphone mute on the voice call held by a VoiceCallViewModel. invoke
 * builds a fresh copy through create, bound to the given continuation, and runs its invokeSuspend
 * once. That body never suspends and calls setMicMute with the stored flag only when
 * voiceCallManager is non-null; otherwise it does nothing, and it always returns Unit.
 */
package app.camera;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MicMuteAction extends SuspendLambda implements Function2 {

    public final VoiceCallViewModel fragment;
    public final boolean muted;

    public MicMuteAction(VoiceCallViewModel voiceCallViewModel, boolean muted, Continuation continuation) {
        super(2, continuation);
        this.fragment = voiceCallViewModel;
        this.muted = muted;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MicMuteAction(this.fragment, this.muted, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a CoroutineScope or the cast throws ClassCastException;
        // create then ignores it.
        return ((MicMuteAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(result);
        VoiceCallManagerUseCaseImpl voiceCallManagerUseCaseImpl = this.fragment.voiceCallManager;
        if (voiceCallManagerUseCaseImpl != null) {
            voiceCallManagerUseCaseImpl.setMicMute(this.muted);
        }
        return Unit.INSTANCE;
    }
}
