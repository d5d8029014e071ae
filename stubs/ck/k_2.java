// Stand-in for kotlin.coroutines.Continuation; it extends the real interface, and Of lets a real Continuation stand as this type under its shipped name ck.k_2.
package ck;

public interface k_2<T> extends kotlin.coroutines.Continuation<T> {
    /** A real Continuation seen as k_2: every call hands on to it. */
    final class Of<T> implements k_2<T> {
        private final kotlin.coroutines.Continuation<T> real;

        private Of(kotlin.coroutines.Continuation<T> real) {
            this.real = real;
        }

        @SuppressWarnings("unchecked")
        public static <T> k_2<T> of(kotlin.coroutines.Continuation<?> continuation) {
            if (continuation == null || continuation instanceof k_2) {
                return (k_2<T>) continuation;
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
