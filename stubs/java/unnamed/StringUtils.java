// Stand-in for the Alipay SDK's string helper that its embedded RPC and log code call.
package unnamed;

public final class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The text with surrounding blanks removed; null gives "".
     */
    public static String normalize(String s) {
        return s == null ? "" : s.trim();
    }
}
