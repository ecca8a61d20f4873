/*
 * Declares an interface that adds nothing to Glide's ModelLoader.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

public interface SecurityService extends ModelLoader {
}
