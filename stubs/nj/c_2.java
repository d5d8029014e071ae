// Stand-in for kotlinx.serialization.json.internal.DescriptorSchemaCache.Key under its shipped name nj.c_2 (a cache key, made
// with the shipped build's merged-class kind).
package nj;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
