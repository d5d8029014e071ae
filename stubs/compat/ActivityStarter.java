// Stand-in for androidx.core.content.ContextCompat under the name compat.ActivityStarter: start = startActivity.
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
