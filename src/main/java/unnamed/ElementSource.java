/*
 * Abstract serializable source that exposes an index array and returns an IdProvider for a given
 * index.
 */
package unnamed;

import java.io.Serializable;

public abstract class ElementSource implements Serializable {
    public abstract int[] getIndices();

    public abstract IdProvider getElement(int index);
}
