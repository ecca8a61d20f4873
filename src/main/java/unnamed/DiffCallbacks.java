/*
 * Holds the abstract callback that a diffing routine uses both to order and compare items and to
 * report position changes.
 */
package unnamed;

import java.util.Comparator;

public class DiffCallbacks<T> {
    /**
     * compare orders items, areItemsTheSame and areContentsTheSame test identity and content
     * separately, and the on methods receive position and count updates.
     */
    public abstract static class DiffCallback<T> implements Comparator<T> {
        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public abstract boolean areItemsTheSame(T item1, T item2);

        @Override
        public abstract int compare(T o1, T o2);

        public abstract void onChanged(int position, int count);

        public abstract void onInserted(int position, int count);

        public abstract void onMoved(int fromPosition, int toPosition);

        public abstract void onRemoved(int position, int count);
    }
}
