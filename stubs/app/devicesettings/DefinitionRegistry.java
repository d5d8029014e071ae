// Stand-in for the Koin module DSL's inlined registration (org.koin.core.module.Module.single / factory: an instance factory
// of the definition, indexed under its primary type) under its shipped name app.devicesettings.DefinitionRegistry.
package app.devicesettings;

public final class DefinitionRegistry {
    private DefinitionRegistry() {
    }

    /** single { }: a SingleInstanceFactory of the definition, indexed in the module. */
    public static qm.c_2 registerSingle(om.a_2 definition, sm.a_2 module) {
        qm.c_2 factory = new qm.c_2(definition);
        module.a(factory);
        return factory;
    }

    /** factory { }: a FactoryInstanceFactory of the definition, indexed in the module. */
    public static qm.a_2 registerFactory(om.a_2 definition, sm.a_2 module) {
        qm.a_2 factory = new qm.a_2(definition);
        module.a(factory);
        return factory;
    }
}
