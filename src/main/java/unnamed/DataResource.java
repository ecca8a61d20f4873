/*
 * Wraps a single non-null object as a Resource. The constructor rejects null with
 * NullPointerException, get returns that same object, size is always 1 and recycle does nothing.
 */
package unnamed;

public class DataResource<T> implements Resource<T> {

    protected final T data;

    public DataResource(T data) {
        if (data == null) {
            throw new NullPointerException("Data must not be null");
        }
        this.data = data;
    }

    @Override
    public final T get() {
        return data;
    }
    @Override
    public final int getSize() {
        return 1;
    }
    @Override
    public void recycle() {

    }
}
