// Stand-in for the descriptor lambdas of kotlinx.serialization.json.JsonElementSerializer (merged by the shipped build into
// d2.g_2): each hands on to the real serializer's descriptor (JsonLiteral's serializer is not public: its descriptor is built
// the way the library builds it).
package d2;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class g_2 implements kotlin.jvm.functions.Function0<SerialDescriptor> {
    public static final g_2 f0 = new g_2(0);
    public static final g_2 g0 = new g_2(1);
    public static final g_2 h0 = new g_2(2);
    public static final g_2 i0 = new g_2(3);
    public static final g_2 j0 = new g_2(4);

    private final int kind;

    private g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor invoke() {
        switch (kind) {
            case 0:
                return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 1:
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            case 2:
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 3:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }
}
