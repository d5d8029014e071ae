// Stand-in for kotlinx.serialization.descriptors.SerialKind.ENUM under its shipped name fl.i_2: a is the real object.
package fl;

public final class i_2 {
    public static final kotlinx.serialization.descriptors.SerialKind a = kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;

    private i_2() {
    }
}
