// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under its shipped name fl.a_2: wraps the real
// builder; a adds an element to it.
package fl;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a_2 {
    public final ClassSerialDescriptorBuilder real;

    public a_2(ClassSerialDescriptorBuilder real) {
        this.real = real;
    }

    /** A new builder for serialName. */
    public a_2(String serialName) {
        this(new ClassSerialDescriptorBuilder(serialName));
    }

    /** The names of the elements added so far (the shipped field c). */
    public java.util.List<String> getC() {
        return real.getElementNames$kotlinx_serialization_core();
    }

    /** builder.element(elementName, descriptor). */
    public static void a(a_2 builder, String elementName, SerialDescriptor descriptor) {
        builder.real.element(elementName, descriptor, kotlin.collections.CollectionsKt.emptyList(), false);
    }
}
