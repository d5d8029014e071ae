// Stand-in for androidx.security.crypto.MasterKey (androidx.security:security-crypto, not on the class
// path): the real key lives in the device's Android key store, which Robolectric does not provide, so
// this one only records the chosen scheme.
package androidx.security.crypto;

import android.content.Context;

public final class MasterKey {
    public static final String DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public enum KeyScheme {
        AES256_GCM
    }

    private final String alias;
    private final KeyScheme keyScheme;

    MasterKey(String alias, KeyScheme keyScheme) {
        this.alias = alias;
        this.keyScheme = keyScheme;
    }

    public String getKeyAlias() {
        return alias;
    }

    public KeyScheme getKeyScheme() {
        return keyScheme;
    }

    public static final class Builder {
        private final String alias;
        private KeyScheme keyScheme;

        public Builder(Context context) {
            this(context, DEFAULT_MASTER_KEY_ALIAS);
        }

        public Builder(Context context, String alias) {
            this.alias = alias;
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            this.keyScheme = keyScheme;
            return this;
        }

        public MasterKey build() {
            return new MasterKey(alias, keyScheme);
        }
    }
}
