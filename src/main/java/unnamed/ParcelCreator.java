package unnamed;

import android.os.Parcel;

/**
 * Builds instances of T from a Parcel using the given class loader.
 */
public interface ParcelCreator<T> {
    T createFromParcel(Parcel parcel, ClassLoader loader);

    T[] newArray(int size);
}
