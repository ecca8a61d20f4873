package unnamed;

import android.text.TextUtils;

/**
 * The pay service's answer, "resultStatus={..};memo={..};result={..}", split into its parts.
 */
public class AlipayResult {

    private final String resultStatus;
    private final String result;

    public AlipayResult(String raw) {
        resultStatus = part(raw, "resultStatus");
        result = part(raw, "result");
    }

    private static String part(String raw, String key) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        int start = raw.indexOf(key + "={");
        if (start == -1) {
            return "";
        }
        start += key.length() + 2;
        int end = raw.indexOf('}', start);
        return end == -1 ? raw.substring(start) : raw.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
