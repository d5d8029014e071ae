// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (a final class) under the name
// contracts.ResultContract, the shipped merged contract class whose constructor argument picks the contract; the app only
// builds kind 0, the StartActivityForResult contract. It hands on to the real contract.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class ResultContract extends ActivityResultContract<Intent, ActivityResult> {
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    public ResultContract(int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<ActivityResult> getSynchronousResult(Context context, Intent input) {
        return contract.getSynchronousResult(context, input);
    }
}
