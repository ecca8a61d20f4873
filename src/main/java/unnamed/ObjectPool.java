package unnamed;

import java.util.Queue;

/**
 * Re-uses previously created objects so that they don't need to be reallocated, keeping at most
 * {@link #MAX_SIZE} of them.
 */
abstract class ObjectPool<T extends Poolable> {
    private static final int MAX_SIZE = 20;
    private final Queue<T> pool = CollectionUtil.createQueue(MAX_SIZE);

    protected T acquire() {
        T acquired = pool.poll();
        if (null == acquired) {
            acquired = create();
        }
        return acquired;
    }

    public void release(T instance) {
        if (pool.size() < MAX_SIZE) {
            pool.offer(instance);
        }
    }

    protected abstract T create();

}
