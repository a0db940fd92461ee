/*
 * Base class for font loaders, with callbacks for an applied typeface and for status changes, plus
 * a static DES decryption helper.
 */
package app.chat2;

import app.font.TypefaceCallback;

import android.graphics.Typeface;
import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public abstract class SecureFontLoader {
    public static TypefaceCallback callback;

    public SecureFontLoader() {}

    public SecureFontLoader(int i) {}

    public abstract void onFontApplied(Typeface typeface, boolean z);

    public abstract void onStatusChanged(int i);

    /**
     * Key and content are both Base64 text; the decoded content is decrypted with the decoded key,
     * read in the platform default charset and trimmed, and any failure goes out through
     * sneakyThrow.
     */
    public static String decryptDes(String content, String key) {
        try {
            DESKeySpec desKeySpec = new DESKeySpec(Base64.decode(key, 0));
            Cipher cipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec));
            byte[] decode = Base64.decode(content, 0);
            return new String(cipher.doFinal(decode), Charset.defaultCharset()).trim();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
