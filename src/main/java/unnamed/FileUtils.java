/*
 * Two string helpers: a test for null, empty or whitespace-only text, and a reader that returns a
 * whole file as one string decoded as UTF-8.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class FileUtils {

    /**
     * Returns true for null, for "" and for text made only of whitespace, such as " \t\n". The
     * first non-whitespace character returns false.
     */
    public static boolean isBlank(final String str) {
        if (str == null) {
            return true;
        }
        int strLen;
        if ((strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String readFile(String fileName) {
        String result = null;
        BufferedReader bufferedReader = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            File file = new File(fileName);
            // A missing file returns null. A read failure instead returns the text read so far,
            // which may be empty.
            if (!file.exists()) {
                return result;
            }
            InputStream inputStream = new FileInputStream(fileName);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;

            // readLine strips line terminators, so lines are joined with no separator: a file
            // holding "a", a newline and "b" yields "ab".
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // return whatever was read before the failure
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable e) {
                    // ignore close failures
                }
            }
        }
        result = stringBuilder.toString();
        return result;
    }
}
