/*
 * Holds the signup use case, a LiveData for results and a coroutine scope. Clearing the ViewModel
 * cancels that scope.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.coroutines.DispatcherHolder;
import app.media.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import app.util.CoroutineScopeFunctions;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.domain.usecase.SignupUseCase;

// Signup view model class
public final class SignupViewModel extends ViewModel {
 public final CoroutineScope scope = CoroutineScopeFunctions.toScope(u3_2.P(CommonUtils.newEmptyJob(), DispatcherHolder.dispatcher));
 public final SignupUseCase signupUseCase;
 /**
  * A MutableLiveData built with no argument starts with no value, so observers get nothing until a
  * result is set.
  */
 public MutableLiveData resultLiveData = new MutableLiveData();

 public SignupViewModel(SignupUseCase signupUseCase) {
     this.signupUseCase = signupUseCase;
 }

 @Override
 public final void onCleared() {
     // Cancelling here ties the scope's lifetime to the ViewModel, which is cleared once its owner
     // is gone for good.
     CoroutineScopeFunctions.cancel(scope, null);
 }
}
