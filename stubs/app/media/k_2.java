// Stand-in for kotlinx.coroutines.SupervisorKt (SupervisorJob()), merged by the shipped build with Koin helpers (ModuleDSLKt.module, ModuleExtKt.androidContext) under its shipped name app.media.k_2.
package app.media;

public final class k_2 {
    private k_2() {
    }

    public static vk.k1_2 a() {
        return new vk.k1_2(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }

    /** Koin's module(createdAtStart = false, moduleDeclaration): a new module, filled by the declaration. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static sm.Module z(kotlin.jvm.functions.Function1 moduleDeclaration) {
        dsl.ModuleDsl module = new dsl.ModuleDsl(false);
        moduleDeclaration.invoke(module);
        return module;
    }

    /** Koin's androidContext() inside a definition: the Context the context module registered. */
    public static android.content.Context b(wm.a_2 scope) {
        return (android.content.Context) scope.a(null, kk.v_2.a(android.content.Context.class), null);
    }

    /** KoinComponent.getKoin(): the started (global) Koin. */
    public static n.h_2 s() {
        return new n.h_2(q8.l_2.koin());
    }
}
