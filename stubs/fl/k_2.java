// Stand-in for kotlinx.serialization.descriptors.StructureKind.CLASS under its shipped name fl.k_2: a is the real object.
package fl;

public final class k_2 {
    public static final kotlinx.serialization.descriptors.SerialKind a = kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE;

    private k_2() {
    }
}
