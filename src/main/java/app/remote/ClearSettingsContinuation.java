/*
 * Holds the state of a suspended UserRepositoryImpl.clearSettings call so it can be resumed.
 */
package app.remote;

import com.pelvavio.safieviewer.domain.model.ServiceResponse;

import context.e_2;
import ek.c_2;

public final class ClearSettingsContinuation extends c_2 {
    public ServiceResponse.Companion responseCompanion;
    public Object result;
    public int label;
    public final UserRepositoryImpl outer;

    public ClearSettingsContinuation(UserRepositoryImpl userRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.outer = userRepositoryImpl;
    }

    /**
     * Saves the resumed value in result, then calls clearSettings again with this object, whose
     * label and result tell it where to continue.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.outer.clearSettings(null, this);
    }
}
