// Stand-in for androidx.activity.result.ActivityResultCallback under its shipped name b_2: a = onActivityResult.
package androidx.activity.result;

public interface b_2<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
