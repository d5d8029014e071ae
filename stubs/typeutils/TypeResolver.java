// Stand-in for com.google.gson.internal.$Gson$Types (its static type helpers) under its shipped name
// typeutils.TypeResolver; hands on to the real ones.
package typeutils;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;

public final class TypeResolver {
    private TypeResolver() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }
}
