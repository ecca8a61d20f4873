/*
 * Computes MD5 digests of bytes or of UTF-8 text as lowercase hex strings.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {

	public static String md5(byte[] data) {
		// Stays empty if the MD5 algorithm is unavailable.
		String raw = "";
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(data);
			raw = toHex(md5.digest());
		} catch (NoSuchAlgorithmException e) {
		}
		return raw;
	}

	/**
	 * MD5 of the text's UTF-8 bytes.
	 */
	public static String md5(String text) {
		return md5(text.getBytes(java.nio.charset.Charset.forName("UTF-8")));
	}

	private static String toHex(byte[] data) {
		// Each byte becomes two hex digits, high nibble first: the byte -1 (0xFF) gives "ff" and
		// 0x0A gives "0a", so a 16-byte digest yields 32 characters.
		StringBuffer reuslt = new StringBuffer(data.length * 2);
		for (int i = 0; i < data.length; i++) {
			reuslt.append(Character.forDigit((data[i] & 0xf0) >> 4, 16));
			reuslt.append(Character.forDigit(data[i] & 0xf, 16));
		}
		return reuslt.toString();
	}
}
