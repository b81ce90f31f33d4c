/*
 * Encrypts a UTF-8 string with AES, using the key string's bytes as the key, and returns the
 * ciphertext as single-line Base64. encrypt returns the input as it is when the text or the key is
 * empty, and returns "" when any step throws. Because of this, a failure shows up as an empty
 * result rather than as an exception.
 */
package com.hb.zhiwenshouji.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static final String ALGORITHM = "AES";
    public static final String TRANSFORMATION = "AES/ECB/PKCS7Padding";

    public static String encrypt(String plainText, String key) {
        String cipherText = "";
        try {
            if (TextUtils.isEmpty(plainText)) {
                return plainText;
            }
            if (key == null || key.isEmpty()) {
                return plainText;
            }

            byte[] cipherBytes = encryptBytes(key, plainText);
            String base64encodedValue = Base64.encodeToString(cipherBytes, Base64.DEFAULT);
            // Base64.DEFAULT wraps output into lines, so the newlines are stripped to leave one
            // unbroken string.
            if (base64encodedValue.contains("\n")) {
                base64encodedValue = base64encodedValue.replace("\n", "");
            }
            cipherText = base64encodedValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipherText;
    }

    public static byte[] encryptBytes(String key, String plainText) throws Exception {

        // key.getBytes() uses the platform default charset, and the resulting byte count must be a
        // valid AES key length (16, 24 or 32), or init throws.
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        cipher.init(Cipher.ENCRYPT_MODE, keySpec);

        return cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
    }

}
