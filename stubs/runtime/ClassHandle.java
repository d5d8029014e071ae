// Stand-in for kotlin.reflect.KClass under its shipped name runtime.ClassHandle; it extends the real interface (kk.d_2, the
// class reference runtime.JvmClassMapping gives, implements it).
package runtime;

public interface ClassHandle<T> extends kotlin.reflect.KClass<T> {
}
