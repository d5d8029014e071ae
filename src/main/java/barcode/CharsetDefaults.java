/*
 * Reads the JVM default charset name once at class load and records whether it is Shift_JIS or
 * EUC-JP, ignoring case.
 */
package barcode;

import java.nio.charset.Charset;

public abstract class CharsetDefaults {
    public static final String DEFAULT_CHARSET_NAME = Charset.defaultCharset().name();
    public static final boolean IS_SHIFT_JIS_OR_EUC_JP = "Shift_JIS".equalsIgnoreCase(DEFAULT_CHARSET_NAME) || "EUC-JP".equalsIgnoreCase(DEFAULT_CHARSET_NAME);
}
