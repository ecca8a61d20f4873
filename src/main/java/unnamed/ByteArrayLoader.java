/*
 * Turns a byte array model into a stream fetcher by wrapping the bytes, together with this
 * loader's key, in a ByteArrayDataFetcher. The nested factory builds loaders with the no-argument
 * constructor, so registered loaders use its default key.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;

public class ByteArrayLoader implements StreamModelLoader<byte[]> {

  private final String key;

  public ByteArrayLoader() {
    this("");
  }

  @Deprecated
  public ByteArrayLoader(String key) {
    this.key = key;
  }

  @Override
  public DataFetcher<InputStream> buildLoadData(byte[] model, int width, int height) {
    // Width and height are ignored; the fetcher depends only on the bytes and the key.
    return new ByteArrayDataFetcher(model, key);
  }


  public static class ByteArrayLoaderFactory implements LoaderFactory<byte[], InputStream> {

    public ByteArrayLoaderFactory() {
    }

    @Override
    public ModelLoader<byte[], InputStream> build(Context context, ModelLoaderRegistry factories) {
      return new ByteArrayLoader();
    }

    @Override
    public void teardown() {
    }
  }
}
