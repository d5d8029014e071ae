// Stand-in for retrofit2.Platform under its shipped name zm.n0_2 (package-private in Retrofit): the Android platform, whose
// callback executor posts to the main looper; a tells whether Java 8 types (Optional, CompletableFuture) are there.
package zm;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class n0_2 {
    public static final n0_2 c = new n0_2();
    public final boolean a = true;

    public Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
