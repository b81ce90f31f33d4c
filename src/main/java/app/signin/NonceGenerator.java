/*
 * Produces random nonces from 16 bytes of a shared SecureRandom, Base64-encoded URL-safe with no
 * padding or line breaks, which gives 22 characters.
 */
package app.signin;

import android.util.Base64;

import java.security.SecureRandom;

public final class NonceGenerator {
	public static final SecureRandom secureRandom = new SecureRandom();

	public static String generateNonce() {
		byte[] bytes = new byte[16];
		secureRandom.nextBytes(bytes);
		return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
	}

}
