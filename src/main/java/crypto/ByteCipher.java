/*
 * One-method contract transforming bytes under an integer mode, which may fail with
 * GeneralSecurityException.
 */
package crypto;

import java.security.GeneralSecurityException;

public interface ByteCipher {

    byte[] process(int mode, byte[] in) throws GeneralSecurityException;
}
