// Stand-in for kotlin.coroutines.Continuation; it extends the real interface, and Of lets a real Continuation stand as this type under its shipped name context.Continuation.
package context;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    /** A real Continuation seen as Continuation: every call hands on to it. */
    final class Of<T> implements Continuation<T> {
        private final kotlin.coroutines.Continuation<T> real;

        private Of(kotlin.coroutines.Continuation<T> real) {
            this.real = real;
        }

        @SuppressWarnings("unchecked")
        public static <T> Continuation<T> of(kotlin.coroutines.Continuation<?> continuation) {
            if (continuation == null || continuation instanceof Continuation) {
                return (Continuation<T>) continuation;
            }
            return new Of<T>((kotlin.coroutines.Continuation<T>) continuation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
