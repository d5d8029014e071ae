// Stand-in for okhttp3.Headers under its shipped name ll.q_2 (made from its names and values); it is the http.Headers wrapper.
package ll;

public class q_2 extends http.Headers {
    public q_2(String[] namesAndValues) {
        super(okhttp3.Headers.of(namesAndValues));
    }
}
