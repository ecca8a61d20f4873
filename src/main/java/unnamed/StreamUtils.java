/*
 * Reads an InputStream to its end into memory and decodes the bytes as UTF-8. On an IOException it
 * prints the trace and returns null. Closing the stream is left to the caller.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    public static String readToString(InputStream inputStream) {
        try {
            // Reads until the end of the stream is reached.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Bytes are copied in chunks of up to 4096. A short read simply writes fewer bytes.
            byte[] buffer = new byte[4096];
            int count;
            while ((count = inputStream.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, count);
            }
            return new String(output.toByteArray(), "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, so null means the read failed.
        return null;
    }

}
