// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under its shipped name fl.f_2: it extends the real
// interface; a = getElementIndex, b = getSerialName, c = getKind, e = getElementName.
package fl;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface f_2 extends SerialDescriptor {
    default int a(String name) {
        return getElementIndex(name);
    }

    default String b() {
        return getSerialName();
    }

    default SerialKind c() {
        return getKind();
    }

    default String e(int index) {
        return getElementName(index);
    }
}
