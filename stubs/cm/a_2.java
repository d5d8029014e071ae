// Stand-in for Koin's androidContext definition lambdas (org.koin.android.ext.koin.KoinExtKt$androidContext$1 and $2) under
// the shipped name cm.a_2: the definition answers the Android context given to Koin (kind 0 as an Application).
package cm;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2<Object, Object, Object> {
    private final Context context;
    private final int kind;

    public a_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return kind == 0 ? (Application) context : context;
    }
}
