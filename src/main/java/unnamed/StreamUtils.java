package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    public static String readToString(InputStream inputStream) {
        try {
            // Reads only as many bytes as available() reports at the start. A stream reporting 0
            // gives an empty string.
            byte[] buffer = new byte[inputStream.available()];
            int alreadyRead = 0;
            int count;
            int length = buffer.length;
            while (alreadyRead < length
                    && (count = inputStream.read(buffer, alreadyRead, length - alreadyRead)) != -1) {
                alreadyRead += count;
            }
            // Bytes are decoded as UTF-8; a read failure returns null.
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
