// Stand-in for org.koin.core.parameter.ParametersHolder under its shipped name tm.ParametersHolder; the same holder as tm.a_2.
package tm;

import java.util.List;

public class ParametersHolder extends a_2 {
    public ParametersHolder(List<Object> values, Boolean useIndexedValues) {
        super(values, useIndexedValues);
    }
}
