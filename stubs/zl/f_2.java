// Stand-in for okio.Buffer under its shipped name zl.f_2: holds a real buffer; J is its size, kept up to date by the
// source wrapper that reads into it (ll.j0_2.Source).
package zl;

import okio.Buffer;

public class f_2 {
    public final Buffer real;
    public long J;

    public f_2() {
        this(new Buffer());
    }

    public f_2(Buffer real) {
        this.real = real;
        this.J = real.size();
    }
}
