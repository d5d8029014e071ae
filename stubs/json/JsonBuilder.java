// Stand-in for kotlinx.serialization.json.JsonBuilder under its shipped name json.JsonBuilder: its settings as fields,
// started from the real configuration of the Json it copies.
package json;

import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Unlike the real builder, whose settings are Kotlin properties with setters, these are plain
 * public fields copied once from the given Json, and nothing here builds a Json from them.
 */
public final class JsonBuilder {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public boolean prettyPrint;
    public boolean explicitNulls;
    public String prettyPrintIndent;
    public boolean coerceInputValues;
    public boolean useArrayPolymorphism;
    public String classDiscriminator;
    public boolean allowSpecialFloatingPointValues;
    public boolean useAlternativeNames;
    public JsonNamingStrategy namingStrategy;
    public SerializersModule serializersModule;

    public JsonBuilder(Json from) {
        kotlinx.serialization.json.JsonConfiguration c = from.real.getConfiguration();
        encodeDefaults = c.getEncodeDefaults();
        ignoreUnknownKeys = c.getIgnoreUnknownKeys();
        isLenient = c.isLenient();
        allowStructuredMapKeys = c.getAllowStructuredMapKeys();
        prettyPrint = c.getPrettyPrint();
        explicitNulls = c.getExplicitNulls();
        prettyPrintIndent = c.getPrettyPrintIndent();
        coerceInputValues = c.getCoerceInputValues();
        useArrayPolymorphism = c.getUseArrayPolymorphism();
        classDiscriminator = c.getClassDiscriminator();
        allowSpecialFloatingPointValues = c.getAllowSpecialFloatingPointValues();
        useAlternativeNames = c.getUseAlternativeNames();
        namingStrategy = c.getNamingStrategy();
        serializersModule = from.real.getSerializersModule();
    }
}
