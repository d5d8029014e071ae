// Stand-in for org.koin.core.module.Module under its shipped name sm.Module; the same wrapper as sm.a_2.
package sm;

public class Module extends a_2 {
    public Module(boolean createdAtStart) {
        super(createdAtStart);
    }
}
