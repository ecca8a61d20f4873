package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * A {@link ModelLoader} for translating String models into loaded resources using an underlying,
 * wrapped loader that translates {@link android.net.Uri Uris} into loaded resources.
 */
public class StringDescriptorLoader extends StringDescriptorBaseLoader<ParcelFileDescriptor>
        implements ParcelDescriptorLoader<String> {

    public StringDescriptorLoader(ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    /**
     * Factory class for producing concrete {@link StringDescriptorLoader} instances.
     */
    public static class StringDescriptorLoaderFactory
            implements LoaderFactory<String, ParcelFileDescriptor> {

        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(Context context,
                                                               ModelLoaderRegistry ModelLoaderRegistry) {
            return new StringDescriptorLoader(
                    ModelLoaderRegistry.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
