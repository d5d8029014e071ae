/*
 * Stores density.C(fraction) into state.e when run. create copies the three captured values with a
 * new continuation. invoke builds such a copy and runs invokeSuspend on it at once. invokeSuspend
 * has no suspension point, so it always finishes in that one call and returns unit.
 */
package lazy;

import com.google.android.gms.internal.measurement.u3_2;

public final class SetValueSuspendLambda extends ek.h_2
        implements jk.e_2 {
    public final c2.b_2 density;
    public final y_2 state;
    public final float fraction;

    public SetValueSuspendLambda(c2.b_2 density, y_2 state, float fraction, ck.e_2 continuation) {
        super(2, continuation);
        this.density = density;
        this.state = state;
        this.fraction = fraction;
    }

    @Override
    public final ck.e_2 create(Object obj, ck.e_2 continuation) {
        c2.b_2 density = this.density;
        y_2 state = this.state;
        float fraction = this.fraction;
        // obj is ignored; only the continuation differs between the copy and this lambda.
        SetValueSuspendLambda setValueSuspendLambda = new SetValueSuspendLambda(
                density, state, fraction, continuation);
        return setValueSuspendLambda;
    }

    @Override // jk.e_2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a vk.w_2 or this cast throws ClassCastException. The result of invokeSuspend
        // is dropped, and unit is returned.
        SetValueSuspendLambda lambda = (SetValueSuspendLambda) create((vk.w_2) obj, (ck.e_2) obj2);
        kotlin.Unit unit = yj.w_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to u3_2.f0 before the value is computed.
        u3_2.f0(obj);
        int value = this.density.C(this.fraction);
        this.state.e.setValue(value);
        return yj.w_2.a;
    }
}
