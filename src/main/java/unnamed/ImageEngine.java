/*
 * Keeps one process-wide image engine that owns the shared pools, the memory cache and a
 * main-thread handler. It also owns the registries that map model types to loaders, data types to
 * decoders and resource types to transcoders. getInstance builds the engine once from the
 * application context. Each module named in the manifest adjusts the builder before construction
 * and registers its components afterwards. The constructor fills the registries in a fixed order,
 * and later callers reach loaders, transcoders and encoders through the package-level getters.
 * Cache and pool maintenance and request cancellation must run on the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * A singleton to present an interface for loading and caching images into
 * {@link android.widget.ImageView}s.
 */
public class ImageEngine {
    /**
     * Volatile so that the unsynchronized first null check in getInstance sees an engine that
     * another thread has fully built and published.
     */
    private static volatile ImageEngine instance;
    private final Engine engine;
    private final BitmapPool bitmapPool;
    private final Cache2 memoryCache;
    private final ResultDispatcher decodePathFactory;
    private final ArrayPool arrayPool;
    /**
     * Holds loader factories keyed by (model class, data class). replaceModelLoaderFactory writes
     * here and loadModelLoader reads from here.
     */
    private final ModelLoaderRegistry resourceRecycler;
    /**
     * Holds decoders keyed by (data class, resource class). The constructor fills it and
     * getModelLoader reads it.
     */
    private final ModelRegistry modelLoaderRegistry;
    private final ViewTargetFactory viewTargetFactory = new ViewTargetFactory();
    private final TranscoderRegistry transcoderRegistry = new TranscoderRegistry();
    private final StreamEncoder streamEncoder;
    private final ResourceDecoder streamDecoder;
    private final FitCenterTransformation bitmapEncoder;
    private final ResourceDecoder fileDecoder;
    private final Handler mainHandler;

    ImageEngine(Engine engine, Cache2 memoryCache, BitmapPool bitmapPool, Context context, ArrayPool arrayPool) {
        this.engine = engine;
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.arrayPool = arrayPool;
        // Must be assigned before the replaceModelLoaderFactory calls below, because they register
        // into this field.
        resourceRecycler = new ModelLoaderRegistry(context);
        // Bound to the main looper, so work posted through getMainHandler runs on the UI thread
        // whatever thread posts it.
        mainHandler = new Handler(Looper.getMainLooper());
        decodePathFactory = new ResultDispatcher(memoryCache, bitmapPool, arrayPool);
        modelLoaderRegistry = new ModelRegistry();

        /** 给各种类型的资源加载器构造工厂类 **/

        StreamBitmapDecoder streamBitmapDecoder = new StreamBitmapDecoder(bitmapPool, arrayPool);
        // The same InputStream data type is registered below for Bitmap, GifDrawable and File
        // results, so the result class is what tells these entries apart.
        modelLoaderRegistry.register(InputStream.class, Bitmap.class, streamBitmapDecoder);

        FileDescriptorBitmapDecoder fileDescriptorBitmapDecoder = new FileDescriptorBitmapDecoder(bitmapPool, arrayPool);
        modelLoaderRegistry.register(ParcelFileDescriptor.class, Bitmap.class, fileDescriptorBitmapDecoder);

        // The combined decoder reuses the stream and file-descriptor decoders registered above, so
        // both must exist first.
        BitmapDecoder bitmapDecoder = new BitmapDecoder(streamBitmapDecoder, fileDescriptorBitmapDecoder);
        modelLoaderRegistry.register(DataSource.class, Bitmap.class, bitmapDecoder);

        StreamImageLoaderFactory streamImageLoaderFactory = new StreamImageLoaderFactory(context, bitmapPool);
        modelLoaderRegistry.register(InputStream.class, GifDrawable.class, streamImageLoaderFactory);

        modelLoaderRegistry.register(DataSource.class, DecodedResource.class, new DecodedResourceDecoder(bitmapDecoder, streamImageLoaderFactory, bitmapPool));
        modelLoaderRegistry.register(InputStream.class, File.class, new StreamFileLoadProvider());

        // Each call registers a factory for a (model, data) pair. Any factory already held under
        // that pair is torn down.
        replaceModelLoaderFactory(File.class, ParcelFileDescriptor.class, new FileDescriptorLoader.FileDescriptorLoaderFactory());
        replaceModelLoaderFactory(File.class, InputStream.class, new FileLoader.Factory());
        // int and Integer are registered separately because a primitive class and its boxed class
        // are distinct keys.
        replaceModelLoaderFactory(int.class, ParcelFileDescriptor.class, new ResourceDescriptorLoader.ResourceDescriptorLoaderFactory());
        replaceModelLoaderFactory(int.class, InputStream.class, new IntegerResourceLoader.Factory());
        replaceModelLoaderFactory(Integer.class, ParcelFileDescriptor.class, new ResourceDescriptorLoader.ResourceDescriptorLoaderFactory());
        replaceModelLoaderFactory(Integer.class, InputStream.class, new IntegerResourceLoader.Factory());
        replaceModelLoaderFactory(String.class, ParcelFileDescriptor.class, new StringDescriptorLoader.StringDescriptorLoaderFactory());
        replaceModelLoaderFactory(String.class, InputStream.class, new StringStreamLoader.Factory());
        replaceModelLoaderFactory(Uri.class, ParcelFileDescriptor.class, new UriDescriptorLoader.UriDescriptorFactory());
        replaceModelLoaderFactory(Uri.class, InputStream.class, new UriStreamLoader.Factory());
        replaceModelLoaderFactory(URL.class, InputStream.class, new UrlDirectStreamLoader.Factory());
        replaceModelLoaderFactory(GenericUrl.class, InputStream.class, new UrlStreamLoader.Factory());
        replaceModelLoaderFactory(byte[].class, InputStream.class, new ByteArrayLoader.ByteArrayLoaderFactory());

        /** 设置数据转码类 **/
        transcoderRegistry.register(Bitmap.class, DrawableResource.class, new BitmapDrawableTranscoder(context.getResources(), bitmapPool));
        // The DrawableTranscoder wraps its own BitmapDrawableTranscoder instance, not the one
        // registered on the line above.
        transcoderRegistry.register(DecodedResource.class, DrawableTarget.class, new DrawableTranscoder(new BitmapDrawableTranscoder(context.getResources(), bitmapPool)));

        streamEncoder = new StreamEncoder(bitmapPool);
        // Each encoder is created before the decoder that takes it: streamDecoder uses
        // streamEncoder, and fileDecoder uses the fit-center transformation.
        streamDecoder = new ResourceDecoder(bitmapPool, streamEncoder);
        bitmapEncoder = new FitCenterTransformation(bitmapPool);
        fileDecoder = new ResourceDecoder(bitmapPool, bitmapEncoder);
    }

    /**
     * Uses double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two racing threads from both building an engine.
     */
    public static ImageEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageEngine.class) {
                if (instance == null) {
                    // The application context keeps the singleton from referencing the caller's
                    // possibly short-lived context.
                    Context appContext = context.getApplicationContext();
                    List<ImageModule> modules = new ManifestParser(appContext).parse();

                    ClientBuilder builder = new ClientBuilder(appContext);
                    for (ImageModule module : modules) {
                        // Every module adjusts the builder before build, so its options are in
                        // place when the constructor runs.
                        module.applyOptions(appContext, builder);
                    }
                    ImageEngine built = builder.build();
                    for (ImageModule module : modules) {
                        // Registration needs a built engine, so it runs after build.
                        module.registerComponents(appContext, built);
                    }
                    // Published only after all modules have registered, so no thread taking the
                    // fast path sees a half-configured engine.
                    instance = built;
                }
            }
        }

        return instance;
    }


    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> resourceClass, Class<R> transcodeClass) {
        return transcoderRegistry.get(resourceClass, transcodeClass);
    }

    <T, Z> CacheDataProvider<T, Z> getModelLoader(Class<T> modelClass, Class<Z> resourceClass) {
        return modelLoaderRegistry.get(modelClass, resourceClass);
    }

    <R> Target<R> createViewTarget(ImageView view, Class<R> transcodeClass) {
        return viewTargetFactory.buildTarget(view, transcodeClass);
    }

    Engine getEngine() {
        return engine;
    }

    StreamEncoder getStreamEncoder() {
        return streamEncoder;
    }

    FitCenterTransformation getBitmapEncoder() {
        return bitmapEncoder;
    }

    ResourceDecoder getFileDecoder() {
        return fileDecoder;
    }

    ResourceDecoder getStreamDecoder() {
        return streamDecoder;
    }

    Handler getMainHandler() {
        return mainHandler;
    }

    ArrayPool getArrayPool() {
        return arrayPool;
    }

    /**
     * Private accessor that lets the static loadModelLoader reach the loader-factory registry of
     * the singleton.
     */
    private ModelLoaderRegistry getResourceRecycler() {
        return resourceRecycler;
    }

    public void clearMemory() {
        CollectionUtil.assertMainThread();
        memoryCache.clearMemory();
        bitmapPool.clearMemory();
    }

    /**
     * Passes the same level to the cache and to the pool, and each decides how much to release.
     */
    public void trimMemory(int level) {
        CollectionUtil.assertMainThread();
        memoryCache.trimMemory(level);
        bitmapPool.trimMemory(level);
    }

    /**
     * Clears the target's request and then detaches it from the target. A target without a request
     * is left unchanged.
     */
    public static void cancelRequest(Target<?> target) {
        CollectionUtil.assertMainThread();

        Request request = target.getRequest();
        if (request != null) {
            request.clear();
            target.setRequest((Request) null);
        }
    }

    /**
     * The registry returns the factory it displaced, if any, and that factory is torn down so that
     * only the new one stays registered.
     */
    public <T, Y> void replaceModelLoaderFactory(Class<T> modelClass, Class<Y> resourceClass, LoaderFactory<T, Y> factory) {
        LoaderFactory<?, ?> removed = resourceRecycler.register(modelClass, resourceClass, factory);
        if (removed != null) {
            removed.teardown();
        }
    }

    /**
     * For a null model class, logs at debug level under the Glide tag when that is enabled and
     * returns null. Otherwise it builds a loader from the singleton's factory registry, creating
     * the singleton on first use.
     */
    public static <T, Y> ModelLoader<T, Y> loadModelLoader(Class<T> modelClass, Class<Y> resourceClass, Context context) {
        if (modelClass == null) {
            if (Log.isLoggable("Glide", Log.DEBUG)) {
                Log.d("Glide", "Unable to load null model, setting placeholder only");
            }
            return null;
        } else {
            return getInstance(context).getResourceRecycler().buildModelLoader(modelClass, resourceClass);
        }
    }

    /**
     * Shortcut for loadModelLoader with InputStream as the data type.
     */
    public static <T> ModelLoader<T, InputStream> getStreamModelLoader(Class<T> modelClass, Context context) {
        return loadModelLoader(modelClass, InputStream.class, context);
    }

    /**
     * Shortcut for loadModelLoader with ParcelFileDescriptor as the data type.
     */
    public static <T> ModelLoader<T, ParcelFileDescriptor> getFileDescriptorModelLoader(Class<T> modelClass, Context context) {
        return loadModelLoader(modelClass, ParcelFileDescriptor.class, context);
    }

    /**
     * Both retrievers delegate to the RequestManagerProvider singleton and never touch the engine
     * instance.
     */
    public static RequestContext getRequestManagerRetriever(Context context) {
        return RequestManagerProvider.getInstance().get(context);
    }

    public static RequestContext getRequestManagerRetrieverForFragment(android.support.v4.app.u2cd fragment) {
        return RequestManagerProvider.getInstance().get(fragment);
    }
}
