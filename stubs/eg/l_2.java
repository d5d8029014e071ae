// Stand-in for a shipped class (eg.l_2) holding an inlined Koin helper: k is Module.single's registration of a
// definition (a SingleInstanceFactory indexed under its primary type), handed on to the real module.
package eg;

public final class l_2 {
    private l_2() {
    }

    public static qm.c_2 k(om.a_2 definition, sm.a_2 module) {
        qm.c_2 factory = new qm.c_2(definition);
        module.a(factory);
        return factory;
    }
}
