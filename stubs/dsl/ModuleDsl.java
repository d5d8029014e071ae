// Stand-in for org.koin.core.module.Module under its shipped name dsl.ModuleDsl: the same wrapper as sm.a_2 / sm.Module (the
// module the app's module builder app.media.k_2.z creates is one of these, so it meets each declared type).
package dsl;

public class ModuleDsl extends sm.Module {
    /** Module._createdAtStart */
    public final boolean createdAtStart;

    public ModuleDsl(boolean createdAtStart) {
        super(createdAtStart);
        this.createdAtStart = createdAtStart;
    }

    /** Module.prepareForCreationAtStart */
    public void addEagerInstance(qm.c_2 factory) {
        b(factory);
    }
}
