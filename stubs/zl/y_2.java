// Stand-in for okio.Timeout under its shipped name zl.y_2: it extends the real class.
package zl;

public class y_2 extends okio.Timeout {
}
