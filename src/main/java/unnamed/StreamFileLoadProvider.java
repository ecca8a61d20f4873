/*
 * Supplies the codecs for caching InputStream data as File resources. Cached files are read back
 * with FileResourceDecoder, streams are written with StreamEncoder, and the encoder is the
 * EmptyConverter singleton. Decoding a stream directly into a file is refused.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;

/**
 * InputStream 到 File 的加载提供者，默认的源解码器不可用.
 */
public class StreamFileLoadProvider implements CacheDataProvider<InputStream, File> {

    /**
     * Holds no state, so one static instance serves every provider.
     */
    private static final UnsupportedStreamDecoder unsupportedDecoder = new UnsupportedStreamDecoder();
    private final KeyedLoader<File, File> cacheDecoder;
    private final DataEncoder<InputStream> sourceEncoder;

    public StreamFileLoadProvider() {
        this.cacheDecoder = new FileResourceDecoder();
        this.sourceEncoder = new StreamEncoder();
    }

    @Override
    public KeyedLoader<File, File> getCacheDecoder() {
        return cacheDecoder;
    }

    @Override
    public KeyedLoader<InputStream, File> getSourceDecoder() {
        return unsupportedDecoder;
    }

    @Override
    public DataEncoder<InputStream> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public ResourceProvider<File> getEncoder() {
        return EmptyConverter.getInstance();
    }

    private static class UnsupportedStreamDecoder implements KeyedLoader<InputStream, File> {

        @Override
        public Resource<File> decode(InputStream source, int width, int height) {
            // Throws java.lang.Error rather than an exception, so catch blocks for Exception do
            // not intercept it. Any load path that reaches source decoding fails here.
            throw new Error(
                    "You cannot decode a File from an InputStream by default, try either #diskCacheStratey(DiskCacheStrategy.SOURCE) "
                            + "to avoid this call or #decoder(ResourceDecoder) to replace this Decoder");
        }

        @Override
        public String getKey() {
            return "";
        }
    }
}
