package results;

import app.binding.LoginBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer bodies merged into one class; kind 19 is the login screen's cached e-mail: the address
 * the last session left goes into the e-mail field.
 */
public final class ResultCallback extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public ResultCallback(Object owner, int kind, Object target) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            default:
                ((LoginBaseBinding) target).emailField.setText((String) value);
                return Unit.INSTANCE;
        }
    }
}
