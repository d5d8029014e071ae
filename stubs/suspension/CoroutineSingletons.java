// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (an enum, so its own constants) under its shipped name suspension.CoroutineSingletons.
package suspension;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
