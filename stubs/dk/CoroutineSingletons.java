// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (an enum, so its own constants) under its shipped name dk.CoroutineSingletons.
package dk;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
