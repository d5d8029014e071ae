// Stand-in for okhttp3.Request under its shipped name kc.b_2: holds the real request.
package kc;

public final class b_2 {
    public final okhttp3.Request real;

    public b_2(okhttp3.Request real) {
        this.real = real;
    }
}
