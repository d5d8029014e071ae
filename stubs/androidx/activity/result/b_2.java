// Stand-in for androidx.activity.result.ActivityResultCallback under its shipped name b_2: b = onActivityResult.
package androidx.activity.result;

public interface b_2<O> extends ActivityResultCallback<O> {
    void b(O result);

    @Override
    default void onActivityResult(O result) {
        b(result);
    }
}
