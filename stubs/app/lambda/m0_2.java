// Stand-in for Compose foundation's size modifiers (SizeKt) under a shipped name (app.lambda.m0_2): c() is
// Modifier.fillMaxSize(), handed on to androidx.compose.foundation.layout.SizeKt.
package app.lambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class m0_2 {
    private m0_2() {
    }

    public static Modifier c() {
        return SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
    }
}
