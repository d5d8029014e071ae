// Stand-in for okio.Source under its shipped name zl.w_2: it extends the real interface; F is the shipped name of read.
package zl;

public interface w_2 extends okio.Source {
    default long F(okio.Buffer sink, long byteCount) throws java.io.IOException {
        return read(sink, byteCount);
    }
}
