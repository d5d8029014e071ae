// Stand-in for org.koin.core.KoinApplication under its shipped name lm.a_2 (the wrapper injection.KoinApplicationScope); a is
// its Koin.
package lm;

public class a_2 extends injection.KoinApplicationScope {
    public final n.h_2 a = koin;
}
