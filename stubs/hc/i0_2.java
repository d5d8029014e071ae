// Stand-in for kotlin.LazyKt (lazy(mode, initializer)); it hands on to the real one through yj.m_2, merged by the shipped build with CoroutineScope(context), CoroutineScopeKt.cancel and MapsKt.mapOf (other merged members are not here) under its shipped name hc.i0_2.
package hc;

public final class i0_2 {
    private i0_2() {
    }

    public static <T> yj.m_2<T> S(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return yj.m_2.of(mode, initializer);
    }

    public static al.d_2 d(kotlin.coroutines.CoroutineContext context) {
        return new al.d_2(context);
    }

    public static void w(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    public static <K, V> java.util.Map<K, V> W(yj.i_2<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toKotlin());
    }

    /** Okio.buffer(sink), under the shipped name u. */
    public static BufferedSinkHandle u(okio.Sink sink) {
        return new BufferedSinkHandle(okio.Okio.buffer(sink));
    }

    /** The real buffered sink under its shipped member names: J = getBuffer(), K = emitCompleteSegments(). */
    public static final class BufferedSinkHandle {
        public final okio.BufferedSink real;
        public final okio.Buffer J;

        BufferedSinkHandle(okio.BufferedSink real) {
            this.real = real;
            this.J = real.getBuffer();
        }

        public void K() throws java.io.IOException {
            real.emitCompleteSegments();
        }

        public void flush() throws java.io.IOException {
            real.flush();
        }

        public void close() throws java.io.IOException {
            real.close();
        }
    }

    // The app's own composables merged into this name by the shipped build: f is the backup-code sign-in screen
    // (app.login.LoginBackupCodeScreen; view model, Composer, $changed, $default).
    public static void f(Object viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.login.LoginBackupCodeScreenKt.LoginBackupCodeScreen((app.login.LoginViewModel) viewModel, composer, changed, defaults);
    }
}
