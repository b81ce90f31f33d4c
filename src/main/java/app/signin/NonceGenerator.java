package app.signin;

import android.util.Base64;

import java.security.SecureRandom;

public final class NonceGenerator {
	public static final SecureRandom secureRandom = new SecureRandom();

	public static String generateNonce() {
		// 16 bytes encode to a 22-character unpadded string.
		byte[] bytes = new byte[16];
		secureRandom.nextBytes(bytes);
		// 11 = NO_PADDING | NO_WRAP | URL_SAFE
		return Base64.encodeToString(bytes, 11);
	}

}
