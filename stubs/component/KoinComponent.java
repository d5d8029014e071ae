// Stand-in for org.koin.core.component.KoinComponent under its shipped name component.KoinComponent: getKoin() answers the
// Koin wrapper under its shipped name di.KoinInstance.
package component;

public interface KoinComponent {
    di.KoinInstance getKoin();
}
