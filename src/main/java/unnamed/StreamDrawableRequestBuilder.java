/*
 * Builds a drawable request whose model is loaded either from an InputStream loader or from a
 * ParcelFileDescriptor loader, which are combined by OrtLoader. buildProvider is static so that it
 * can run inside the super call, before any field is set. It builds a ChainedLoadProvider from the
 * combined loader, a transcoder from DecodedResource to DrawableTarget, and a cache decoder looked
 * up from the engine. buildRequest wraps this builder and both loaders in a StreamBitmapRequest
 * and returns whatever requestFactory builds from it.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class StreamDrawableRequestBuilder<ModelType> extends DrawableRequestBuilder<ModelType> {
  private final RequestContext.Callback requestFactory;
  private final ModelLoader<ModelType, InputStream> streamLoader;
  private final ModelLoader<ModelType, ParcelFileDescriptor> fileDescriptorLoader;

  private static <A, Z, R> ChainedLoadProvider<A, DataSource, Z, R> buildProvider(ImageEngine glide,
                                                                                   ModelLoader<A, InputStream> streamLoader,
                                                                                   ModelLoader<A, ParcelFileDescriptor> fileDescriptorLoader,
                                                                                   Class<Z> resourceClass, Class<R> transcodedClass,
                                                                                   ResourceTranscoder<Z, R> transcoder) {
    // With neither loader there is nothing to load from, so no provider is built and null is
    // passed to super.
    if (streamLoader == null && fileDescriptorLoader == null) {
      return null;
    }

    // The constructor always passes null here, so the transcoder always comes from the engine
    // lookup keyed by the two classes.
    if (transcoder == null) {
      transcoder = glide.getTranscoder(resourceClass, transcodedClass);
    }
    CacheDataProvider cacheDecoder = glide.getModelLoader(DataSource.class, resourceClass);
    OrtLoader ortLoader = new OrtLoader(streamLoader, fileDescriptorLoader);
    return new ChainedLoadProvider<A, DataSource, Z, R>(ortLoader, transcoder, cacheDecoder);
  }

  StreamDrawableRequestBuilder(Class<ModelType> modelClass, ModelLoader<ModelType, InputStream> streamLoader,
                               ModelLoader<ModelType, ParcelFileDescriptor> fileDescriptorLoader, Context context,
                               ImageEngine glide, RequestTracker requestTracker, ResultCallback2 lifecycle,
                               RequestContext.Callback requestFactory) {
    super(context, modelClass,
            buildProvider(glide, streamLoader, fileDescriptorLoader, DecodedResource.class, DrawableTarget.class, null),
            glide, requestTracker, lifecycle);
    this.streamLoader = streamLoader;
    this.fileDescriptorLoader = fileDescriptorLoader;
    // The loaders are also kept on this builder so that buildRequest can pass them to
    // StreamBitmapRequest.
    this.requestFactory = requestFactory;
  }

  public StreamBitmapRequest<ModelType> buildRequest() {
    StreamBitmapRequest<ModelType> request = new StreamBitmapRequest<ModelType>(this, streamLoader, fileDescriptorLoader, requestFactory);
    // requestFactory must be non-null here; the caller gets the factory's result, not the request
    // wrapped on the line above.
    return requestFactory.build(request);
  }
}
