/*
 * Loader that turns a Uri or an asset path into a ParcelFileDescriptor fetcher, with the shared
 * loading steps in AbstractResourceLoader. The nested factory builds it with a GenericUrl loader
 * taken from the registry and hands that to the superclass. One buildFetcher overload wraps the
 * Uri in a ContentUriFetcher. The other opens the named asset through the application context's
 * AssetManager.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class UriDescriptorLoader extends AbstractResourceLoader<ParcelFileDescriptor>
        implements ParcelDescriptorLoader<Uri> {

    /**
     * Holds no state, so teardown has nothing to release.
     */
    public static class UriDescriptorFactory implements LoaderFactory<Uri, ParcelFileDescriptor> {

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(Context context,
                                                        ModelLoaderRegistry modelLoaderRegistry) {
            return new UriDescriptorLoader(context,
                    modelLoaderRegistry.build(GenericUrl.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public UriDescriptorLoader(Context context,
                               ModelLoader<GenericUrl, ParcelFileDescriptor> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    protected DataFetcher<ParcelFileDescriptor> buildFetcher(Context context, Uri uri) {
        return new ContentUriFetcher(context, uri);
    }

    @Override
    protected DataFetcher<ParcelFileDescriptor> buildFetcher(Context context, String asset) {
        // Uses the application context's AssetManager rather than the passed context's own.
        return new AssetFetcher2(context.getApplicationContext().getAssets(), asset);
    }
}
