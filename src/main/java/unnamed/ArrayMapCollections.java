/*
 * Feeds the abstract collection views of MapCollectionViews from a FeedbackCallback map, passing
 * each lookup and each change straight to that map.
 */
package unnamed;

import java.util.Map;

class ArrayMapCollections extends MapCollectionViews {
    final FeedbackCallback map;

    ArrayMapCollections(FeedbackCallback map) {
        this.map = map;
    }

    @Override
    protected int size() {
        return map.size;
    }

    @Override
    protected Object getEntry(int index, int offset) {
        // Reads a flat array at index times two plus offset; index 3 with offset 1 reads array[7].
        return map.array[(index<<1) + offset];
    }

    @Override
    protected int indexOfKey(Object key) {
        return map.indexOfKey(key);
    }

    @Override
    protected int indexOfValue(Object value) {
        return map.indexOfValue(value);
    }

    @Override
    protected Map getMap() {
        return map;
    }

    @Override
    protected void          put(Object key,Object value) {
        map.put(key, value);
    }

    @Override
    protected Object         setValue(int index, Object value) {
        return map.setValue(index, value);
    }

    @Override
    protected void          removeAt(int index) {
        map.removeAt(index);
    }

    @Override
    protected void          clear() {
        map.clear();
    }
}
