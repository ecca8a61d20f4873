/*
 * Builds a bitmap load request for a model type that can be fetched either as an InputStream or as
 * a ParcelFileDescriptor. Before the superclass constructor runs, a static helper combines both
 * loaders into one DualModelLoader. It chains that loader with the engine's DataSource-to-Bitmap
 * decoder provider and a transcoder in a ChainedLoadProvider, and passes the result to
 * BitmapRequestBuilder. The engine and both loaders are taken from, or passed alongside, the
 * CallbackHandler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class StreamBitmapRequest<ModelType> extends BitmapRequestBuilder<ModelType, Bitmap> {
  private final ModelLoader<ModelType, InputStream> streamLoader;
  private final ModelLoader<ModelType, ParcelFileDescriptor> descriptorLoader;
  private final ImageEngine glide;
  private final RequestManager.Callback listener;

  /**
   * Returns null only when both loaders are null. A single missing loader is passed into
   * DualModelLoader as null.
   */
  private static <A, R> ChainedLoadProvider<A, DataSource, Bitmap, R> buildModelLoader(ImageEngine glide,
                                                                                       ModelLoader<A, InputStream> streamLoader, ModelLoader<A, ParcelFileDescriptor> descriptorLoader,
                                                                                       Class<R> resourceClass, ResourceTranscoder<Bitmap, R> transcoder) {
    if (streamLoader == null && descriptorLoader == null) {
      return null;
    }
    // The constructor always passes null here, so the transcoder comes from the engine for Bitmap
    // to the requested resource class, which is Bitmap.
    if (transcoder == null) {
      transcoder = glide.getTranscoder(Bitmap.class, resourceClass);
    }
    CacheDataProvider<DataSource, Bitmap> sourceDecoder = glide.getModelLoader(DataSource.class, Bitmap.class);
    DualModelLoader<A> modelLoader = new DualModelLoader<A>(streamLoader, descriptorLoader);
    return new ChainedLoadProvider<A, DataSource, Bitmap, R>(modelLoader, transcoder, sourceDecoder);
  }

  StreamBitmapRequest(CallbackHandler<ModelType, ?, ?, ?> other, ModelLoader<ModelType, InputStream> streamLoader, ModelLoader<ModelType, ParcelFileDescriptor> descriptorLoader, RequestManager.Callback listener) {
    // The provider is built in a static method because it has to exist before super runs, and
    // fields cannot be assigned before that.
    super(buildModelLoader(other.imageEngine, streamLoader, descriptorLoader, Bitmap.class, null), Bitmap.class, other);
    this.streamLoader = streamLoader;
    this.descriptorLoader = descriptorLoader;
    this.glide = other.imageEngine;
    this.listener = listener;
  }
}
