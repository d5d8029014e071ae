// Stand-in for kotlinx.serialization.json's deferred descriptor (JsonElementSerializersKt.defer) under its shipped name il.n_2:
// a SerialDescriptor that hands every call on to the descriptor the function gives, computed once.
package il;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class n_2 implements SerialDescriptor {
    private final Function0<? extends SerialDescriptor> deferred;
    private SerialDescriptor original;

    public n_2(Function0<? extends SerialDescriptor> deferred) {
        this.deferred = deferred;
    }

    /**
     * Caches the first descriptor the function returns without any lock, so two threads may each
     * call the function once; the real deferred descriptor holds it in Kotlin's default
     * synchronized lazy, which calls it only once.
     */
    private SerialDescriptor original() {
        if (original == null) {
            original = deferred.invoke();
        }
        return original;
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return original().getAnnotations();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
