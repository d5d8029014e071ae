// Stand-in for kotlinx.coroutines.internal.Segment under its shipped name al.t_2: a segment of a concurrent linked list with
// its id.
package al;

public abstract class t_2 {
    public final long id;

    protected t_2(long id) {
        this.id = id;
    }
}
