package app.login;

import androidx.lifecycle.ViewModel;

import app.coroutines.DispatcherHolder;
import app.media.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import app.util.CoroutineScopeFunctions;

import com.google.android.gms.internal.measurement.u3_2;

// ViewModel holding a coroutine scope that is cancelled when the ViewModel is cleared
public final class CoroutineScopeViewModel extends ViewModel {
 /**
  * Lives exactly as long as this ViewModel. onCleared cancels it so no coroutine outlives the
  * screen.
  */
 public final CoroutineScope scope = CoroutineScopeFunctions.toScope(u3_2.P(CommonUtils.newEmptyJob(), DispatcherHolder.dispatcher));

 @Override
 public final void onCleared() {
     CoroutineScopeFunctions.cancel(scope, null);
 }
}
