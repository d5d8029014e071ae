// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (an enum, so its own constants) under its shipped name dk.a_2.
package dk;

public enum a_2 {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
