/*
 * Wraps a Resource and reports its size as its data length plus CollectionUtil.sizeOf of its
 * entries. Recycling stops the Resource, then releases it.
 */
package unnamed;

public class SizedResourceWrapper extends ResourceWrapper<Resource> {

    public SizedResourceWrapper(Resource wrapped) {
        super(wrapped);
    }


    @Override
    public int getSize() {
        final int length = wrapped.getData().length;
        return CollectionUtil.sizeOf(wrapped.getEntries()) + length;
    }

    @Override
    public void recycle() {
        wrapped.stop();
        wrapped.release();
    }
}
