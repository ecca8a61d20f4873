/*
 * Decodes a file by opening it through a FileOpener and passing the stream, together with the
 * requested width and height, to the wrapped stream decoder. The stream is closed after decoding,
 * even when decoding fails.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileStreamDecoder<T> implements KeyedLoader<File, T> {
  private static final FileOpener defaultOpener = new FileOpener();

  private KeyedLoader<InputStream, T> decoder;
  private final FileOpener opener;

  public FileStreamDecoder(KeyedLoader<InputStream, T> streamDecoder) {
    this(streamDecoder, defaultOpener);
  }

  FileStreamDecoder(KeyedLoader<InputStream, T> decoder, FileOpener opener) {
    this.decoder = decoder;
    this.opener = opener;
  }

  @Override
  public Resource<T> load(File source, int width, int height) throws IOException {
    InputStream is = null;
    try {
      is = opener.open(source);
      // The stream is closed in finally after this returns, so the decoder must finish reading
      // before it returns.
      return decoder.load(is, width, height);
    } finally {
      // is stays null when opening fails, for example for a missing file; the
      // FileNotFoundException then propagates.
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // Ignored.
        }
      }
    }
  }

  @Override
  public String getKey() {
    return "";
  }

  /**
   * Opening files is kept in its own class so that the package-private constructor can receive a
   * different opener.
   */
  static class FileOpener {
    public InputStream open(File file) throws FileNotFoundException {
      return new FileInputStream(file);
    }
  }
}
