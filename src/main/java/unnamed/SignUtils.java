/*
 * Signs a string with an RSA private key and returns the signature encoded by Base642, or null
 * when any step throws.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {

    public static String sign(String content, String privateKey) {
        String ret = null;
        try {
            // The key text is decoded by Base642 into PKCS#8 bytes, and the RSA key factory from
            // the provider named BC then builds the private key.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base642.decode(privateKey));
            PrivateKey privateKey2 = KeyFactory.getInstance("RSA", "BC").generatePrivate(priPKCS8);
            // SHA1WithRSA hashes the UTF-8 bytes of content and signs the digest with that key.
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(privateKey2);
            signature.update(content.getBytes("UTF-8"));
            return Base642.encode(signature.sign());
        } catch (Exception e) {
            e.printStackTrace();
            return ret;
        }
    }

}
