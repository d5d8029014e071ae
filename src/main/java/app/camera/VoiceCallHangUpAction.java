/*
 * Coroutine body that hangs up the voice call held by a VoiceCallViewModel. create returns a new
 * instance for the same view model bound to the given continuation, and invoke runs that copy's
 * invokeSuspend once with Unit.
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

public final class VoiceCallHangUpAction extends SuspendLambda implements Function2 {

    public final VoiceCallViewModel fragment;

    public VoiceCallHangUpAction(VoiceCallViewModel voiceCallViewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = voiceCallViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VoiceCallHangUpAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not a CoroutineScope fails the cast with ClassCastException.
        return ((VoiceCallHangUpAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(result);
        VoiceCallManagerUseCaseImpl voiceCallManagerUseCaseImpl = this.fragment.voiceCallManager;
        // A null voiceCallManager makes this a no-op; the body never suspends and always returns
        // Unit.
        if (voiceCallManagerUseCaseImpl != null) {
            voiceCallManagerUseCaseImpl.hangUp();
        }
        return Unit.INSTANCE;
    }
}
