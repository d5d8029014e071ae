// Stand-in for kotlinx.serialization.json.JsonConfiguration under its shipped name json.JsonConfiguration: the settings
// a JsonImpl is built from.
package json;

import kotlinx.serialization.json.JsonNamingStrategy;

/**
 * Unlike the real class, whose settings are read through public getters such as getEncodeDefaults,
 * these fields are package-private with no getters, so only this package can read them.
 */
public final class JsonConfiguration {
    final boolean encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint, explicitNulls;
    final String prettyPrintIndent;
    final boolean coerceInputValues, useArrayPolymorphism;
    final String classDiscriminator;
    final boolean allowSpecialFloatingPointValues, useAlternativeNames;
    final JsonNamingStrategy namingStrategy;

    public JsonConfiguration(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient,
            boolean allowStructuredMapKeys, boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent,
            boolean coerceInputValues, boolean useArrayPolymorphism, String classDiscriminator,
            boolean allowSpecialFloatingPointValues, boolean useAlternativeNames, JsonNamingStrategy namingStrategy) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.allowStructuredMapKeys = allowStructuredMapKeys;
        this.prettyPrint = prettyPrint;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.coerceInputValues = coerceInputValues;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.classDiscriminator = classDiscriminator;
        this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
        this.useAlternativeNames = useAlternativeNames;
        this.namingStrategy = namingStrategy;
    }
}
