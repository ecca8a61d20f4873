/*
 * Builds one set of image codecs for a CacheDataProvider and returns the same instances on every
 * call. The stream decoder reads source InputStreams, and a wrapper built on it reads cached
 * files. A StreamEncoder writes the source data, and the FrameDecoder is returned as the result
 * encoder.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

public class StreamImageLoaderFactory implements CacheDataProvider<InputStream, ImageResult> {
	private final StreamDecoder streamDecoder;
	private final FileStreamDecoder<ImageResult> wrapperDecoder;
	private final FrameDecoder frameDecoder;
	private final StreamEncoder sourceEncoder;

	public StreamImageLoaderFactory(Context context, BitmapPool bitmapPool) {
		streamDecoder = new StreamDecoder(context, bitmapPool);
		// Wrapping streamDecoder makes cached files decode with the same context and bitmap pool
		// as source streams.
		wrapperDecoder = new FileStreamDecoder<>(streamDecoder);
		frameDecoder = new FrameDecoder(bitmapPool);
		sourceEncoder = new StreamEncoder();
	}

	@Override
	public KeyedLoader<File, ImageResult> getCacheDecoder() {
		return wrapperDecoder;
	}

	@Override
	public KeyedLoader<InputStream, ImageResult> getSourceDecoder() {
		return streamDecoder;
	}

	@Override
	public DataEncoder<InputStream> getSourceEncoder() {
		return sourceEncoder;
	}

	@Override
	public ResourceProvider<ImageResult> getEncoder() {
		return frameDecoder;
	}
}
