// Stand-in for org.koin.core.parameter.ParametersHolder under its shipped name tm.a_2; it extends the real class and shares the values of the holder it stands for.
package tm;

import java.util.List;
import kotlin.jvm.functions.Function0;

public class a_2 extends org.koin.core.parameter.ParametersHolder {
    public a_2(List<Object> values, Boolean useIndexedValues) {
        super(values, useIndexedValues);
    }

    /** The shipped parametersOf call with defaults (mask 2): useIndexedValues keeps its default, null. */
    public a_2(List<Object> values, int defaultsMask) {
        super(values, null);
    }

    public static a_2 wrap(org.koin.core.parameter.ParametersHolder holder) {
        if (holder == null || holder instanceof ParametersHolder) {
            return (a_2) holder;
        }
        return new ParametersHolder(holder.get_values(), holder.getUseIndexedValues());
    }

    /** Parameter definitions pass on unchanged: a tm.a_2 is a real ParametersHolder. */
    @SuppressWarnings("unchecked")
    public static Function0<org.koin.core.parameter.ParametersHolder> unwrapDefinition(Function0<?> parameters) {
        return (Function0<org.koin.core.parameter.ParametersHolder>) parameters;
    }

    /** ParametersHolder.elementAt(i, clazz). */
    @SuppressWarnings("unchecked")
    public <T> T a(int i, kotlin.reflect.KClass<?> clazz) {
        return (T) elementAt(i, clazz);
    }
}
