/*
 * Returns the lowercase hex SHA-1 of a string's UTF-8 bytes. It returns null when
 * StringUtils.isEmpty accepts the input or when hashing throws.
 */
package unnamed;

import java.security.MessageDigest;

public final class Sha1Util {

    public static String sha1(String in) {
        String result = null;
        try {
            if (!StringUtils.isEmpty(in)) {
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                md.update(in.getBytes("UTF-8"));
                byte[] digest = md.digest();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    // Each byte becomes two hex digits, so the 20-byte digest gives 40 characters.
                    // %02x keeps the leading zero, so byte 0x0a gives "0a".
                    sb.append(String.format("%02x", digest[i]));
                }
                result = sb.toString();
            }
        } catch (Exception e) {
        }
        return result;
    }

}
