/*
 * Coroutine body that places a voice call through a VoiceCallViewModel's voiceCallManager, passing
 * the access token read from the view model's repository. create binds a new instance for the same
 * view model to the given continuation, and invoke runs that copy's invokeSuspend once with Unit.
 * The body never suspends and always returns Unit.
 */
package app.camera;

import app.remote.SessionManager;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VoiceCallStartAction extends SuspendLambda implements Function2 {

    public final VoiceCallViewModel fragment;

    public VoiceCallStartAction(VoiceCallViewModel voiceCallViewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = voiceCallViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VoiceCallStartAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VoiceCallStartAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(result);
        VoiceCallViewModel voiceCallViewModel = this.fragment;
        VoiceCallManagerUseCaseImpl voiceCallManagerUseCaseImpl = voiceCallViewModel.voiceCallManager;
        if (voiceCallManagerUseCaseImpl != null) {
            // The repository must be a SessionManager or the cast throws ClassCastException; the
            // token is read anew on each run, and nothing happens when voiceCallManager is null.
            voiceCallManagerUseCaseImpl.call(((SessionManager) voiceCallViewModel.repository).getAccessToken());
        }
        return Unit.INSTANCE;
    }
}
