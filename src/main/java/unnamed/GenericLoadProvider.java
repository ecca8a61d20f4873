/*
 * Specializes CallbackHandler for loads whose transcoded type is the resource type itself. It
 * builds the load provider it needs from an ImageEngine before handing everything to the
 * superclass. The model loader, the data and resource classes and the request listener are also
 * kept in final fields.
 */
package unnamed;

import android.content.Context;

public class GenericLoadProvider<ModelType, DataType, ResourceType> extends CallbackHandler<ModelType, DataType, ResourceType,
        ResourceType> {
    private final ModelLoader<ModelType, DataType> modelLoader;
    private final Class<DataType> dataClass;
    private final Class<ResourceType> resourceClass;
    private final RequestContext.Callback requestListener;

    /**
     * Must be static because it runs inside the super call, before the instance is initialized. It
     * asks the engine for the cache data provider that matches the data and resource classes, then
     * chains that provider with the model loader and transcoder.
     */
    private static <A, T, Z, R> LoadProvider<A, T, Z, R> buildProvider(ImageEngine imageEngine, ModelLoader<A, T> modelLoader, Class<T> dataClass,
            Class<Z> resourceClass, ResourceTranscoder<Z, R> transcoder) {
        CacheDataProvider<T, Z> cacheDataProvider = imageEngine.getModelLoader(dataClass, resourceClass);
        return new ChainedLoadProvider<A, T, Z, R>(modelLoader, transcoder, cacheDataProvider);
    }

    GenericLoadProvider(Context context, ImageEngine imageEngine, Class<ModelType> modelClass, ModelLoader<ModelType, DataType> modelLoader,
            Class<DataType> dataClass, Class<ResourceType> resourceClass, RequestTracker requestTracker, ResultCallback2 resultCallback,
            RequestContext.Callback requestListener) {
        // ChainedLoadProvider封装了三个元素：modelLoader,cacheData以及transcoder
        super(context, modelClass, buildProvider(imageEngine, modelLoader, dataClass, resourceClass, TranscoderRegistry.getInstance()), resourceClass,
                imageEngine, requestTracker, resultCallback);
        this.modelLoader = modelLoader;
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.requestListener = requestListener;
    }
}
