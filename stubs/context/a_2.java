// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement; it extends the real class under its shipped name context.a_2.
package context;

public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    protected a_2(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
