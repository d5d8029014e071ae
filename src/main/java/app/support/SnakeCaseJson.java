/*
 * Builds one shared JsonMapper at class load with the lower-case-with-underscores naming strategy;
 * callers read it from snakeCaseGson.
 */
package app.support;

import json.JsonMapper;
import json.JsonMapperBuilder;
import json.JsonNamingStrategy;

public abstract class SnakeCaseJson {
    public static final JsonMapper snakeCaseGson;

    static {
        JsonMapperBuilder builder = new JsonMapperBuilder();
        builder.namingStrategy = JsonNamingStrategy.LOWER_CASE_WITH_UNDERSCORES;
        snakeCaseGson = builder.build();
    }
}
