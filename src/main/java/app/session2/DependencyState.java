/*
 * Continuation object passed into DependencyResolver.resolve. When resumed, it stores the result,
 * sets the sign bit of label and re-enters resolve with itself. Its fields let resolve keep its
 * maps, iterator, scope, mutex and current item between suspensions.
 */
package app.session2;

import java.util.Iterator;
import java.util.Map;

public final class DependencyState extends ek.c_2 {
    public Map sourceMap;
    public Iterator iterator;
    public DependencyScope scope;
    public cl.a_2 mutex;
    public Map resultMap;
    public Object current;
    public Object result;
    public int label;
    public final DependencyResolver resolver;

    public DependencyState(DependencyResolver dependencyResolver, ck.e_2 continuation) {
        super(continuation);
        this.resolver = dependencyResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so resolve can read the value it was resumed with.
        this.result = result;
        // The sign bit marks this frame as resumed for the suspending call.
        this.label |= 0x80000000;
        return this.resolver.resolve(this);
    }
}
