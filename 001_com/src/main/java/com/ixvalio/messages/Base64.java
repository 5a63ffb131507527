package com.ixvalio.messages;

/**
 * Base64 text (standard alphabet, with padding) of byte arrays.
 */
public class Base64 {

	/**
	 * Holds only static helpers and cannot be instantiated.
	 */
	private Base64() {
	}

	public static String byteArrayToBase64(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}

	/**
	 * @throws IllegalArgumentException
	 *             if the text is not Base64
	 */
	public static byte[] base64ToByteArray(String base64) {
		// The basic decoder rejects line breaks, so MIME-wrapped text fails.
		return java.util.Base64.getDecoder().decode(base64);
	}
}
