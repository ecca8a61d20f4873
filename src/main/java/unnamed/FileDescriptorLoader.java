package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

/**
 * A {@link ModelLoader} for translating {@link java.io.File} models into loaded resources using
 * an underlying, wrapped loader that translates {@link android.net.Uri Uris} into loaded resources.
 */
public class FileDescriptorLoader extends FileDescriptorBaseLoader<ParcelFileDescriptor>
        implements ParcelDescriptorLoader<File> {

    public FileDescriptorLoader(ModelLoader<Uri, ParcelFileDescriptor> fileDescriptorLoader) {
        super(fileDescriptorLoader);
    }

    /**
     * Factory for {@link FileDescriptorLoader}s.
     */
    public static class FileDescriptorLoaderFactory implements LoaderFactory<File, ParcelFileDescriptor> {

        @Override
        public ModelLoader<File, ParcelFileDescriptor> build(Context context,
                                                             ModelLoaderRegistry ModelLoaderRegistry) {
            return new FileDescriptorLoader(
                    ModelLoaderRegistry.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
