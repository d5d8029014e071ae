// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (an enum, so its own constants; real() gives the real marker) under its shipped name suspension.CoroutineSingletons.
package suspension;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED;

    public Object real() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
