// Stand-in for kotlinx.serialization.descriptors.SerialKind (a sealed class) under its shipped name fl.j_2: it hands on
// the real kind.
package fl;

public interface j_2 {
    kotlinx.serialization.descriptors.SerialKind real();
}
