/*
 * Holds the dependencies and observable state for the change password screen: three d0_2 fields
 * for success, error and loading, and a coroutine scope built from CommonUtils.newEmptyJob() and
 * DispatcherHolder.DEFAULT. The scope belongs to this view model and is cancelled in onCleared.
 */
package app.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.domain.usecase.ChangePasswordUseCase;

import app.media.CommonUtils;

import common.Extensions;

import app.di3.AppSettingsRepository;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.DispatcherHolder;

/**
 * A view model for changing the password.
 */
public final class ChangePasswordViewModel extends ViewModel {
	public final AppSettingsRepository accountStore;
	public final ChangePasswordUseCase changePasswordUseCase;

    public final d0_2 successEvent;

    public final d0_2 errorEvent;

    public final d0_2 loadingState;

    public final CoroutineScope viewModelScope;

    @Override
    public final void onCleared() {
        // Cancelling the scope here ends coroutines launched in it when the view model is cleared.
        Extensions.cancelScope(viewModelScope, null);
    }

    public ChangePasswordViewModel(AppSettingsRepository accountStore, ChangePasswordUseCase changePasswordUseCase) {
        CoroutineScope scope = Extensions.createScope(u3_2.P(CommonUtils.newEmptyJob(),
                DispatcherHolder.DEFAULT));

        viewModelScope = scope;
        successEvent = new d0_2();
        errorEvent = new d0_2();
        loadingState = new d0_2();

        this.accountStore = accountStore;
        this.changePasswordUseCase = changePasswordUseCase;
    }

}
