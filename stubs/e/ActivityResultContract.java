// Stand-in for androidx.activity.result.contract.ActivityResultContracts.RequestPermission (a final class) under the name
// e.ActivityResultContract, the shipped merged contract class whose constructor argument picks the contract; the app only
// builds kind 0, the RequestPermission contract. It hands on to the real contract.
package e;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityResultContract extends androidx.activity.result.contract.ActivityResultContract<String, Boolean> {
    private final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    public ActivityResultContract(int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        return contract.getSynchronousResult(context, input);
    }
}
