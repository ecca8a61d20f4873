/*
 * Encrypts UTF-8 text with an RSA public key given as Base643-encoded X.509 bytes, using PKCS#1
 * padding, and returns the ciphertext Base643-encoded, or null if any step throws.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaUtils {
	
	public static String encryptRsa(String message, String publicKeyString) {
		ByteArrayOutputStream byteArrayStream = null;
		try {
			byte[] publicKeyBuffer = Base643.decode(publicKeyString);
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBuffer);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			PublicKey publicKey = keyFactory.generatePublic(keySpec);
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			byte[] plainTextBuffer = message.getBytes("UTF-8");
			// The plaintext goes in chunks of at most getBlockSize bytes, each through its own
			// doFinal, with the outputs joined; with a block size of 117, 250 bytes go as 117, 117
			// and 16.
			int maxBlockSize = cipher.getBlockSize();
			int blockSize = 0;
			byteArrayStream = new ByteArrayOutputStream();
			while (blockSize < plainTextBuffer.length) {
				int thisBlockSize = (plainTextBuffer.length - blockSize < maxBlockSize) ? plainTextBuffer.length - blockSize : maxBlockSize;
				byte[] block = cipher.doFinal(plainTextBuffer, blockSize, thisBlockSize);
				byteArrayStream.write(block);
				blockSize += thisBlockSize;
			}
			// Empty text skips the loop, so an empty array is encoded.
			return new String(Base643.encode(byteArrayStream.toByteArray()));
		} catch (Exception err) {
			return null;
		} finally {
			if (byteArrayStream != null) {
				try {
					byteArrayStream.close();
				} catch (IOException err) {
				}
			}
		}
	}
}
