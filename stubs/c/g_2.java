// Stand-in for an R8 lambda group of the shipped build (c.g_2); kind 22 is kotlinx.coroutines' bindCancellationFun for an
// undelivered element: on cancellation it calls the handler with the element and hands what it throws to the context's
// exception handler.
package c;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1<Throwable, Unit> {
    public final int kind;
    private final Function1<Object, Unit> onUndeliveredElement;
    private final Object element;
    private final CoroutineContext context;

    @SuppressWarnings("unchecked")
    public g_2(int kind, Function1<?, Unit> onUndeliveredElement, Object element, CoroutineContext context) {
        this.kind = kind;
        this.onUndeliveredElement = (Function1<Object, Unit>) onUndeliveredElement;
        this.element = element;
        this.context = context;
    }

    @Override
    public Unit invoke(Throwable cause) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable ex) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, ex);
        }
        return Unit.INSTANCE;
    }
}
