package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * A {@link ModelLoader} for translating Integer models into loaded resources using an underlying,
 * wrapped loader that translates {@link android.net.Uri Uris} into loaded resources.
 */
public class ResourceDescriptorLoader extends ResourceDescriptorBaseLoader<ParcelFileDescriptor>
        implements ParcelDescriptorLoader<Integer> {
    public ResourceDescriptorLoader(Context context,
                                    ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }

    /**
     * Factory for {@link ResourceDescriptorLoader}s.
     */
    public static class ResourceDescriptorLoaderFactory
            implements LoaderFactory<Integer, ParcelFileDescriptor> {

        @Override
        public ModelLoader<Integer, ParcelFileDescriptor> build(Context context,
                                                                ModelLoaderRegistry ModelLoaderRegistry) {
            return new ResourceDescriptorLoader(context,
                    ModelLoaderRegistry.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
