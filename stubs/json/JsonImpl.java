// Stand-in for kotlinx.serialization.json.JsonImpl under its shipped name json.JsonImpl: builds the real Json with the
// given settings through kotlinx.serialization.json.JsonKt.Json and hands on to it.
package json;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonImpl extends Json {
    public JsonImpl(JsonConfiguration c, SerializersModule module) {
        super(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, b -> {
            b.setEncodeDefaults(c.encodeDefaults);
            b.setIgnoreUnknownKeys(c.ignoreUnknownKeys);
            b.setLenient(c.isLenient);
            b.setAllowStructuredMapKeys(c.allowStructuredMapKeys);
            b.setPrettyPrint(c.prettyPrint);
            b.setExplicitNulls(c.explicitNulls);
            // The real builder rejects a custom indent without prettyPrint, so unlike the real
            // JsonImpl, an indent given with prettyPrint off is dropped.
            if (c.prettyPrint) {
                b.setPrettyPrintIndent(c.prettyPrintIndent);
            }
            b.setCoerceInputValues(c.coerceInputValues);
            b.setUseArrayPolymorphism(c.useArrayPolymorphism);
            b.setClassDiscriminator(c.classDiscriminator);
            b.setAllowSpecialFloatingPointValues(c.allowSpecialFloatingPointValues);
            b.setUseAlternativeNames(c.useAlternativeNames);
            b.setNamingStrategy(c.namingStrategy);
            b.setSerializersModule(module);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
