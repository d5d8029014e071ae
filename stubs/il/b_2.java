// Stand-in for kotlinx.serialization.json.Json's companion access under its shipped name il.b_2: d is Json.Default.
package il;

public final class b_2 {
    public static final a_2 d = new a_2(kotlinx.serialization.json.Json.Default);

    private b_2() {
    }

    /** A Json instance under the shipped member names: a = its configuration, c = its descriptor schema cache. */
    public JsonSettings a;
    public SchemaCache c;

    public b_2(kotlinx.serialization.json.Json json) {
        this.a = new JsonSettings(json.getConfiguration());
        this.c = new SchemaCache();
    }

    /** JsonConfiguration: l = useAlternativeNames, m = decodeEnumsCaseInsensitive. */
    public static final class JsonSettings {
        public final boolean l;
        public final boolean m;

        JsonSettings(kotlinx.serialization.json.JsonConfiguration configuration) {
            this.l = configuration.getUseAlternativeNames();
            this.m = configuration.getDecodeEnumsCaseInsensitive();
        }
    }

    /** DescriptorSchemaCache: a = the per-descriptor maps, a(descriptor, key) = the cached value or null. */
    public static final class SchemaCache {
        public final java.util.Map<Object, Object> a = new java.util.concurrent.ConcurrentHashMap<>(16);

        public Object a(Object descriptor, Object key) {
            Object entries = a.get(descriptor);
            return entries == null ? null : ((java.util.Map<?, ?>) entries).get(key);
        }
    }
}
