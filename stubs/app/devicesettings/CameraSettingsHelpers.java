// Stand-in for the Koin module DSL's inlined registration (org.koin.core.module.Module.single / factory) under its shipped name
// app.devicesettings.CameraSettingsHelpers; the same registration as app.devicesettings.DefinitionRegistry.
package app.devicesettings;

public final class CameraSettingsHelpers {
    private CameraSettingsHelpers() {
    }

    /** single { }: a SingleInstanceFactory of the definition, indexed in the module. */
    public static qm.c_2 createWith(definition.InstanceDefinition definition, dsl.ModuleDsl module) {
        return DefinitionRegistry.registerSingle(definition, module);
    }

    /** factory { }: a FactoryInstanceFactory of the definition, indexed in the module. */
    public static qm.a_2 invokeWithNew(definition.InstanceDefinition definition, dsl.ModuleDsl module) {
        return DefinitionRegistry.registerFactory(definition, module);
    }

    /** The shipped name of Kotlin's string concatenation helper: kotlin.jvm.internal.Intrinsics.stringPlus. */
    public static String joinStrings(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }
}
