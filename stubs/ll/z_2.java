// Stand-in for okhttp3.OkHttpClient under its shipped name ll.z_2; it extends the real client, built from ll.y_2's settings.
package ll;

public class z_2 extends okhttp3.OkHttpClient {
    public z_2() {
        super();
    }

    public z_2(y_2 builder) {
        super(builder.toReal());
    }
}
