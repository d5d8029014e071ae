// Stand-in for Compose runtime's ComposableLambdaImpl under its shipped name (o0.b_2): holds the real ComposableLambda
// made by androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance and hands each call on to it, as
// the Function2<Composer, Integer, Unit> that ComposeView.setContent and composable content parameters take.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda lambda;

    public b_2(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
