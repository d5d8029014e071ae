// Stand-in for com.google.gson.internal.$Gson$Types.ParameterizedTypeImpl under its shipped name
// reflection.ParameterizedTypeImpl: the real class is private, so this one hands on to the type that
// $Gson$Types.newParameterizedTypeWithOwner builds.
package reflection;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeImpl implements ParameterizedType {
    private final ParameterizedType real;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        this.real = $Gson$Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return real.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return real.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return real.getOwnerType();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && $Gson$Types.equals(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
