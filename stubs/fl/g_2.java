// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl under its shipped name fl.g_2: it builds the real
// descriptor from the name, the kind, the element count, the type parameters and the builder.
package fl;

import java.util.List;

public final class g_2 {
    public final kotlinx.serialization.descriptors.SerialDescriptor real;

    public g_2(String serialName, j_2 kind, int elementsCount, List<? extends kotlinx.serialization.descriptors.SerialDescriptor> typeParameters, a_2 builder) {
        @SuppressWarnings("unchecked")
        List<kotlinx.serialization.descriptors.SerialDescriptor> parameters = (List<kotlinx.serialization.descriptors.SerialDescriptor>) typeParameters;
        this.real = new kotlinx.serialization.descriptors.SerialDescriptorImpl(serialName, kind.real(), elementsCount, parameters, builder.real);
    }
}
