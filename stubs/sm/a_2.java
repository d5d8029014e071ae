// Stand-in for org.koin.core.module.Module under its shipped name sm.a_2 (the wrapper definitions.KoinModule, which holds the
// real module).
package sm;

public class a_2 extends definitions.KoinModule {
    public a_2(boolean createdAtStart) {
        super(createdAtStart);
    }
}
