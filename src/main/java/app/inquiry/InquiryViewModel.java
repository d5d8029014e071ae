/*
 * Holds the inquiry screen's state: the use cases for sending an inquiry and fetching user
 * information, a coroutine scope, and four d0_2 holders for user information, loading, sent state
 * and error message. The scope is created together with the object and cancelled in c().
 */
package app.inquiry;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.domain.usecase.FetchUserInformationUseCase;
import com.pelvavio.safieviewer.domain.usecase.SendInquiryUseCase;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.DispatcherHolder;

import jobs.Jobs;

import runtime.Scopes;

public final class InquiryViewModel extends u0_2 {
    public final SendInquiryUseCase sendInquiryUseCase;
    public final FetchUserInformationUseCase fetchUserInformationUseCase;
    public final CoroutineScope viewModelScope;
    public final d0_2 userInformation;
    public final d0_2 isLoading;
    public final d0_2 inquirySent;
    public final d0_2 errorMessage;

    public InquiryViewModel(SendInquiryUseCase sendInquiryUseCase, FetchUserInformationUseCase fetchUserInformationUseCase) {
        this.sendInquiryUseCase = sendInquiryUseCase;
        this.fetchUserInformationUseCase = fetchUserInformationUseCase;
        // The scope's context combines a new job with DispatcherHolder.dispatcher through u3_2.P.
        this.viewModelScope = Scopes.create(u3_2.P(Jobs.newJob(), DispatcherHolder.dispatcher));
        this.userInformation = new d0_2();
        this.isLoading = new d0_2();
        this.inquirySent = new d0_2();
        this.errorMessage = new d0_2();
    }

    @Override
    public final void c() {
        // Cancelling with a null cause stops any coroutine still running in the scope.
        Scopes.cancel(this.viewModelScope, null);
    }
}
