// Stand-in for org.koin.core.component.KoinComponent under its shipped name mm.a_2: e = getKoin.
package mm;

public interface a_2 {
    n.h_2 e();
}
