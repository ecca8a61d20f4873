package unnamed;

import android.text.TextUtils;

public class IntParser {
    /**
     * @param  str
     * @return if str is NOT empty, parse str as a integer.
     */
    public static int parseIntOrZero(String str) {
        // Null or empty gives 0; other non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(str) ? 0 : Integer.parseInt(str);
    }
}
