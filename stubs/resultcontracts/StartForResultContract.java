// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (a final class) under the name
// resultcontracts.StartForResultContract; it hands on to the real contract.
package resultcontracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class StartForResultContract extends ActivityResultContract<Intent, ActivityResult> {
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    public StartForResultContract() {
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
