/*
 * Abstract serializable key whose subclasses supply its string form through getKey.
 */
package unnamed;

import java.io.Serializable;

public abstract class CacheKey implements Serializable {
    public abstract String getKey();
}
