/*
 * Computes SHA digests of strings and checks a message against an expected digest, given either as
 * raw bytes or as Base64 text.
 */
package com.ixvalio.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.catalina.util.Base64;

public class STCiphering {

	public static byte[] getSHADigestFromString(String message)
			throws NoSuchAlgorithmException {
		// The JDK maps the name "SHA" to SHA-1.
		MessageDigest sha = MessageDigest.getInstance("SHA");
		// getBytes() uses the platform default charset, so a non-ASCII message can hash
		// differently under different defaults.
		sha.update(message.getBytes());
		return sha.digest();
	}

	public static String getBase64SHADigestFromString(String message)
			throws NoSuchAlgorithmException {
		return new String(Base64.encode(getSHADigestFromString(message)));
	}

	public static boolean messageConformsToSHADigest(String message,
			byte[] binaryDigest) throws NoSuchAlgorithmException {
		byte[] hash = getSHADigestFromString(message);
		return areDigestsEqual(binaryDigest, hash);
	}

	public static boolean messageConformsToBase64SHADigest(String message,
			String base64Digest) throws NoSuchAlgorithmException {
		// Input that is not Base64 raises IllegalArgumentException instead of returning false.
		if (!Base64.isBase64(base64Digest)) {
			throw new IllegalArgumentException("Not a base64 encoded string.");
		}
		String hash = getBase64SHADigestFromString(message);
		// Compares the encoded text rather than the decoded bytes, so the expected string must
		// match this encoder's output exactly.
		return MessageDigest.isEqual(base64Digest.getBytes(), hash.getBytes());
	}

	public static boolean areDigestsEqual(byte[] digest1, byte[] digest2) {
		// A length mismatch returns false before the byte comparison. A null array throws
		// NullPointerException at this check.
		if (digest1.length != digest2.length)
			return false;
		return MessageDigest.isEqual(digest1, digest2);
	}
}
