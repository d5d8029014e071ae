// Stand-in for io.grpc.internal.JsonUtil (gRPC is not on the class path) under its shipped name fi.i2_2: typed reads from a
// parsed JSON map; a = checkObjectList, b = getList, f = getObject, g = getString.
package fi;

import java.util.List;
import java.util.Map;

public final class i2_2 {
    private i2_2() {
    }

    /**
     * Takes the key first, unlike gRPC's JsonUtil.getList(map, key), and f and g do the same. A
     * missing key gives null and a wrong type throws ClassCastException, as in gRPC.
     */
    public static List<?> b(String key, Map<String, ?> map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object value = map.get(key);
        if (!(value instanceof List)) {
            throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not List", value, key, map));
        }
        return (List<?>) value;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, ?> f(String key, Map<String, ?> map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object value = map.get(key);
        if (!(value instanceof Map)) {
            throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not object", value, key, map));
        }
        return (Map<String, ?>) value;
    }

    public static String g(String key, Map<String, ?> map) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object value = map.get(key);
        if (!(value instanceof String)) {
            throw new ClassCastException(String.format("value '%s' for key '%s' in '%s' is not String", value, key, map));
        }
        return (String) value;
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, ?>> a(List<?> rawList) {
        for (int i = 0; i < rawList.size(); i++) {
            if (!(rawList.get(i) instanceof Map)) {
                throw new ClassCastException(String.format("value %s for idx %d in %s is not object", rawList.get(i), i, rawList));
            }
        }
        return (List<Map<String, ?>>) rawList;
    }
}
