// Stand-in for androidx.security.crypto.EncryptedSharedPreferences (androidx.security:security-crypto,
// not on the class path). The real class encrypts keys and values with a key from the device's Android
// key store, which Robolectric does not provide; this one hands out the app's own SharedPreferences
// file of that name, unencrypted, so the code that stores its tokens runs.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedSharedPreferences {
    private EncryptedSharedPreferences() {
    }

    public enum PrefKeyEncryptionScheme {
        AES256_SIV
    }

    public enum PrefValueEncryptionScheme {
        AES256_GCM
    }

    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey,
            PrefKeyEncryptionScheme prefKeyEncryptionScheme,
            PrefValueEncryptionScheme prefValueEncryptionScheme) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
