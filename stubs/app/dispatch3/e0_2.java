// Stand-in for an R8 lambda of ExoPlayerImplInternal.release under its shipped name app.dispatch3.e0_2: the condition
// "the internal player is released".
package app.dispatch3;

public final class e0_2 implements java.util.function.BooleanSupplier {
    public final int kind;
    public final k0_2 internalPlayer;

    public e0_2(int kind, k0_2 internalPlayer) {
        this.kind = kind;
        this.internalPlayer = internalPlayer;
    }

    @Override
    public boolean getAsBoolean() {
        return internalPlayer.g0;
    }
}
