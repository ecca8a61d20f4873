package unnamed;

/**
 * A {@link ModelLoader} layer for identifying loaders that provide
 * {@link android.os.ParcelFileDescriptor}s.
 */
public interface ParcelDescriptorLoader<T> extends ModelLoader<T, ParcelFileDescriptor> {
    // This class intentionally left blank.
}
