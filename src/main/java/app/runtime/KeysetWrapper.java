/*
 * Holds one key bundle in a final field, assigned once at construction.
 */
package app.runtime;

import keystore.KeyBundle;

public final class KeysetWrapper {
    public final KeyBundle keyset;

    public KeysetWrapper(KeyBundle keyBundle) {
        this.keyset = keyBundle;
    }
}
